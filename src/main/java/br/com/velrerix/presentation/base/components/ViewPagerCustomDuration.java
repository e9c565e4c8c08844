/*
 * Extends ViewPager with two changes. When its height is not fixed, it measures every child and
 * uses the tallest one as an exact height. setDurationScroll installs a Scroller whose scrolls
 * always last a fixed time. The scroller is swapped in by reflection, so it takes effect only if
 * that field lookup succeeds; otherwise the current page animation stays.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerCustomDuration extends ViewPager {
    public ViewPagerCustomDuration(Context context) {
        super(context);
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // When the height is not fixed, size the pager to its tallest child.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child gets the pager's width spec and an unconstrained height so that it
                // reports its natural height; with no children the height ends up 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        // Under EXACTLY the parent's height passes through untouched; otherwise this second pass
        // uses the tallest child's height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * time is in milliseconds, as Scroller measures durations; on any exception the trace is
     * printed and the pager keeps its current scroller.
     */
    public void setDurationScroll(int time) {
        try {
            // Replaces the pager's internal scroller via reflection
            Field mScroller = ViewPager.class.getDeclaredField("j");
            mScroller.setAccessible(true);
            FixedDurationScroller scroller =
                    new FixedDurationScroller(getContext(), time);
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class FixedDurationScroller extends
            Scroller {
        public int duration;

        public FixedDurationScroller(Context context, int newDuration) {
            super(context, new DecelerateInterpolator());
            duration=newDuration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            // Ignores the duration passed in and uses the fixed one, so every scroll started
            // through startScroll takes the same time and decelerates over it.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
