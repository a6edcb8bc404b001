// Stand-in for the GlideSlider library (com.glide.slider.library), not the library: one slide, an image URL
// loaded with Glide, an optional description, and a click listener.
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public abstract class BaseSliderView {

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private String url;
    private String description;
    private RequestOptions requestOptions = new RequestOptions();
    private boolean progressBarVisible;
    private OnSliderClickListener onSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView setRequestOption(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    public BaseSliderView setProgressBarVisible(boolean visible) {
        progressBarVisible = visible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        onSliderClickListener = listener;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    /** The page shown for this slide; subclasses build it and call bindEventAndShow. */
    public abstract View getView();

    /** Makes the page clickable and loads the image into target; progress (if any) hides once it is done. */
    protected void bindEventAndShow(final View v, ImageView target) {
        v.setTag(this);
        v.setOnClickListener(view -> {
            if (onSliderClickListener != null) onSliderClickListener.onSliderClick(BaseSliderView.this);
        });
        // This stub finds the progress view by the tag "progress" and hides it whatever
        // setProgressBarVisible stored, unlike the library, which looks up the progress bar in its
        // own slide layout by view ID.
        final View progress = v.findViewWithTag("progress");
        Glide.with(mContext).load(url).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean first) {
                if (progress != null) progress.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable d, Object model, Target<Drawable> t, DataSource s, boolean first) {
                if (progress != null) progress.setVisibility(View.GONE);
                return false;
            }
        }).into(target);
    }
}
