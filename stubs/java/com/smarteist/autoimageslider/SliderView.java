// Stand-in for the smarteist AutoImageSlider library: a slider that shows one page at a time and,
// once started, moves to the next page every few seconds, wrapping round.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView pagerIndicator;
    private SliderViewAdapter<?> adapter;
    private View page;
    private int position;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                showPage((position + 1) % adapter.getCount());
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagerIndicator = new TextView(context);
        pagerIndicator.setTextColor(Color.WHITE);
        pagerIndicator.setShadowLayer(2, 1, 1, Color.BLACK);
        addView(pagerIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** Shows the first page of the adapter. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public void setScrollTimeInSec(int time) {
        scrollTimeInSec = time;
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, scrollTimeInSec * 1000L);
    }

    /** Pages change without animation in this stand-in, so the type has no effect. */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    /** A text "page / count" at the bottom of the slider. */
    public View getPagerIndicator() {
        return pagerIndicator;
    }

    public int getCurrentPagePosition() {
        return position;
    }

    private void showPage(int newPosition) {
        if (page != null) {
            removeView(page);
            page = null;
        }
        position = newPosition;
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 0) {
            page = adapter.createPage(this, position);
            addView(page, 0);
            pagerIndicator.setText((position + 1) + " / " + count);
        } else {
            pagerIndicator.setText("");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
