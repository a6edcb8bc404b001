// Stand-in for the GlideSlider library (com.glide.slider.library), not the library: told when a slide's page comes into view.
package com.glide.slider.library.Animations;

import android.view.View;

public interface SliderAnimationInterface {
    void onNextItemAppear(View view);
}
