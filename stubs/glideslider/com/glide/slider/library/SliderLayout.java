// Stand-in for the GlideSlider library (com.glide.slider.library), not the library: a FrameLayout holding a
// ViewPager with one page per slide added, cycling through them until stopAutoCycle().
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.Animations.SliderAnimationInterface;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.Transformers.BaseTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only the Default and Accordion page transformers, while the library's Transformer enum
 * has many more, and it cycles on a plain pager rather than the library's endless one.
 */
public class SliderLayout extends FrameLayout {

    public enum Transformer { Default, Accordion }

    public enum PresetIndicators { Center_Bottom, Right_Bottom, Left_Bottom }

    private static final long CYCLE_MS = 4000;

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final ViewPager pager;
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return sliders.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v = sliders.get(position).getView();
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };
    private SliderAnimationInterface animation;
    private boolean cycling = true;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // After the last slide this scrolls back to the first, for example with 3 slides from
            // index 2 to (2 + 1) % 3 = 0. The library's endless pager instead keeps moving forward
            // past the last slide.
            if (sliders.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % sliders.size(), true);
            postDelayed(this, CYCLE_MS);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // the pager has no height of its own: keep the slider visible under wrap_content
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View v = pager.findViewWithTag(sliders.get(position));
                if (animation != null && v != null) animation.onNextItemAppear(v);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        sliders.add(slider);
        adapter.notifyDataSetChanged();
    }

    public void removeAllSliders() {
        sliders.clear();
        adapter.notifyDataSetChanged();
    }

    public void setCurrentPosition(int position) {
        pager.setCurrentItem(position, false);
    }

    public void stopAutoCycle() {
        cycling = false;
        removeCallbacks(cycle);
    }

    public void setPresetTransformer(Transformer transformer) {
        setPagerTransformer(false, transformer == Transformer.Accordion ? new BaseTransformer() {
            @Override
            protected void onTransform(View view, float position) {
                view.setPivotX(position < 0 ? 0 : view.getWidth());
                view.setScaleX(position < 0 ? 1f + position : 1f - position);
            }
        } : null);
    }

    /** Page indicators are not drawn by this stand-in. */
    public void setPresetIndicator(PresetIndicators presetIndicator) {
    }

    public void setCustomAnimation(SliderAnimationInterface animation) {
        this.animation = animation;
    }

    public void setPagerTransformer(boolean reverseDrawingOrder, BaseTransformer transformer) {
        pager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) postDelayed(cycle, CYCLE_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
