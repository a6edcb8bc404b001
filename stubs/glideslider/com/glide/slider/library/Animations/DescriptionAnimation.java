// Stand-in for the GlideSlider library (com.glide.slider.library), not the library: fades in the description
// of the slide that comes into view.
package com.glide.slider.library.Animations;

import android.view.View;

public class DescriptionAnimation implements SliderAnimationInterface {
    @Override
    public void onNextItemAppear(View view) {
        View description = view.findViewWithTag("description");
        if (description != null) {
            description.setAlpha(0f);
            description.animate().alpha(1f).setDuration(400).start();
        }
    }
}
