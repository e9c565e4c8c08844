package com.example.denais.viewshaper.shapedlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ViewShaper library's shaped layout (not served by any registry): a FrameLayout
 * that clips itself and its children to the outline its subclass's {@link #getShaper()} traces for
 * the view's size.
 */
public class ViewShaper extends FrameLayout {

    public ViewShaper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** The outline to clip to; null leaves the view rectangular. */
    public PathShaper getShaper() {
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        PathShaper shaper = getShaper();
        if (shaper == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int saved = canvas.save();
        canvas.clipPath(shaper.getPath(getWidth(), getHeight()));
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
