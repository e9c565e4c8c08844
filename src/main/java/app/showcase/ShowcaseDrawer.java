/*
 * Drawing contract for a showcase: size, radius, tint and erase colours, painting into a bitmap at
 * a point, and copying to a canvas.
 */
package app.showcase;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface ShowcaseDrawer {
    void drawBitmap(Canvas canvas, Bitmap bitmap);

    void drawToBitmap(Bitmap bitmap, float f, float f2, float f3);

    void eraseBitmap(Bitmap bitmap);

    int getHeight();

    float getRadius();

    int getWidth();

    void setColor(int i);

    void setEraseColor(int i);
}
