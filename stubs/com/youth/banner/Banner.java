// Small replacement for the banner library's Banner (1.x API), which no registry serves under this
// name. It shows the images one at a time through the ImageLoader under a row of dots, turns to the
// next one every delay while auto play is on, and reports a click with the shown position.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private final TextView indicator;
    private List<?> images;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private boolean autoPlay;
    private int style, delayTime = 2000, current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setOnClickListener(v -> listener.OnBannerClick(current));
        addView(imageView);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Returns void here, unlike the library's Banner, whose setters and start return the Banner
     * for chaining.
     */
    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setBannerStyle(int style) {
        this.style = style;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void start() {
        indicator.setVisibility(style == BannerConfig.CIRCLE_INDICATOR ? VISIBLE : GONE);
        removeCallbacks(next);
        // There is no swiping, so the image changes only through auto play, unlike the library,
        // whose pages scroll in a ViewPager the user can drag.
        show(0);
        if (autoPlay) {
            postDelayed(next, delayTime);
        }
    }

    private void show(int position) {
        current = position;
        imageLoader.displayImage(getContext(), images.get(position), imageView);
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            dots.append(i == position ? " ● " : " ○ ");
        }
        indicator.setText(dots);
    }
}
