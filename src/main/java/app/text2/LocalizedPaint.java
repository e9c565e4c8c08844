/*
 * A Paint whose constructors can also take flags and a Porter-Duff mode, which is installed as the
 * paint's transfer mode.
 */
package app.text2;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class LocalizedPaint extends Paint {
    /**
     * Empty override: text locales passed here are ignored and never reach Paint.
     */
    @Override
    public void setTextLocales(LocaleList localeList) {
    }

    public LocalizedPaint() {
    }

    public LocalizedPaint(int i) {
        super(i);
    }

    public LocalizedPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public LocalizedPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
