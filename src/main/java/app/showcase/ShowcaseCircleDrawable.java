/*
 * Draws the showcase as two circles around one centre, sized from resource dimensions instead of
 * the parent's cling image. Width and height are the outer diameter, while getRadius reports the
 * inner radius; drawing reuses the parent's fill paint and its multiply transfer mode.
 */
package app.showcase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ShowcaseCircleDrawable extends ShowcaseDrawable {
    public final float innerRadius;
    public final float outerRadius;

    @Override
    public float getRadius() {
        return this.innerRadius;
    }

    @Override
    public int getHeight() {
        return (int) (this.outerRadius * 2.0f);
    }

    public ShowcaseCircleDrawable(Resources resources, Resources.Theme theme) {
        super(resources, theme);
        this.outerRadius = resources.getDimension(ShowcaseDimens.showcase_radius_outer);
        this.innerRadius = resources.getDimension(ShowcaseDimens.showcase_radius_inner);
    }

    // Draws a translucent outer ring and clears the inner circle.
    @Override
    public void drawToBitmap(Bitmap bitmap, float f, float f2, float f3) {
        Canvas canvas = new Canvas(bitmap);
        // 153 of 255 alpha is 60 percent opacity. Alpha is set before each circle, replacing any
        // alpha that setColor supplied.
        this.fillPaint.setAlpha(153);
        canvas.drawCircle(f, f2, this.outerRadius, this.fillPaint);
        this.fillPaint.setAlpha(0);
        canvas.drawCircle(f, f2, this.innerRadius, this.fillPaint);
    }

    @Override
    public int getWidth() {
        return (int) (this.outerRadius * 2.0f);
    }

    @Override
    public void setColor(int i) {
        this.fillPaint.setColor(i);
    }
}
