/*
 * Renders a showcase with a cling drawable loaded from resources. eraseBitmap fills a bitmap with
 * a stored colour, drawToBitmap paints a circle of the dimension radius at a point and centres the
 * drawable on that point, and drawBitmap copies a bitmap onto a canvas at the origin. Width and
 * height are the drawable's intrinsic size.
 */
package app.showcase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public class ShowcaseDrawable implements ShowcaseDrawer {
    public final Drawable clingDrawable;
    /**
     * Stays 0 until setEraseColor is called.
     */
    public int eraseColor;
    public final Paint fillPaint;
    public final Paint bitmapPaint = new Paint();
    public final float radius;

    public ShowcaseDrawable(Resources resources, Resources.Theme theme) {
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        this.fillPaint = new Paint();
        this.fillPaint.setColor(16777215);
        // Alpha is set after the colour because setColor also replaces the alpha channel.
        this.fillPaint.setAlpha(0);
        this.fillPaint.setXfermode(porterDuffXfermode);
        this.fillPaint.setAntiAlias(true);
        this.radius = resources.getDimension(ShowcaseDimens.showcase_radius);
        this.clingDrawable = ResourcesCompat.getDrawable(resources, ShowcaseDrawables.cling_bleached, theme);
    }

    // Clears a circle at the point and draws the cling drawable centered on it.
    @Override
    public void drawToBitmap(Bitmap bitmap, float f, float f2, float f3) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(f, f2, this.radius, this.fillPaint);
        // Example: a 200 by 150 drawable at point (300, 400) gets bounds left 200, top 325, right
        // 400, bottom 475; the shifted point is truncated to int.
        int height = getHeight() / 2;
        int width = getWidth() / 2;
        f -= (float) width;
        int i = (int) f;
        f2 -= (float) height;
        int i2 = (int) f2;
        this.clingDrawable.setBounds(i, i2, i + getWidth(), i2 + getHeight());
        this.clingDrawable.draw(canvas);
    }

    @Override
    public int getWidth() {
        return this.clingDrawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.clingDrawable.getIntrinsicHeight();
    }

    @Override
    public float getRadius() {
        return this.radius;
    }

    @Override
    public void setColor(int i) {
        // Tints only the cling drawable; the circle's fill paint keeps its own colour.
        this.clingDrawable.setColorFilter(i, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.bitmapPaint);
    }

    @Override
    public void eraseBitmap(Bitmap bitmap) {
        bitmap.eraseColor(this.eraseColor);
    }

    @Override
    public void setEraseColor(int i) {
        this.eraseColor = i;
    }
}
