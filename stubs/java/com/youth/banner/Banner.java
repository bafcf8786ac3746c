/*
 * Stand-in for Banner 1.x (com.youth.banner), which no registry here serves: written from this
 * app's calls. Shows the given images one at a time through the given ImageLoader, moves to the
 * next one every delay (Handler.postDelayed, while attached) and reports taps with the position.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages change by switching their visibility, with no swiping, indicator or titles, unlike the
 * library's Banner, which pages through a ViewPager. Here pages turn only after start(), only
 * while the view is attached, and only when there is more than one page.
 */
public class Banner extends FrameLayout {

    private ImageLoader imageLoader;
    private final List<Object> images = new ArrayList<>();
    private int delayTime = 2000;
    private OnBannerListener listener;
    private final List<ImageView> pages = new ArrayList<>();
    private int current;
    private boolean started;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                showPage((current + 1) % pages.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** (Re)builds the pages from the images and starts turning them. */
    public Banner start() {
        removeCallbacks(turnPage);
        removeAllViews();
        pages.clear();
        current = 0;
        if (imageLoader != null) {
            for (int i = 0; i < images.size(); i++) {
                final int position = i;
                ImageView page = imageLoader.createImageView(getContext());
                page.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageLoader.displayImage(getContext(), images.get(i), page);
                pages.add(page);
            }
        }
        showPage(0);
        started = true;
        if (isAttachedToWindow()) {
            postDelayed(turnPage, delayTime);
        }
        return this;
    }

    private void showPage(int index) {
        current = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
