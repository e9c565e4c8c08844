/*
 * Records, per showcase id, whether it has been shown, as a boolean in the private shared
 * preferences file showcase_internal under the key hasShot followed by the id.
 */
package app.showcase;

import android.content.Context;

public class ShotPreferences {
    public final Context context;
    /**
     * -1 means no id: hasShot then returns false and markShown writes nothing. Example: id 7 uses
     * the key hasShot7.
     */
    public long showcaseId = -1;

    public ShotPreferences(Context context) {
        this.context = context;
    }

    public boolean hasShot() {
        if (!hasId() || !this.context.getSharedPreferences("showcase_internal", 0).getBoolean("hasShot" + this.showcaseId, false)) {
            return false;
        }
        return true;
    }

    public boolean hasId() {
        return this.showcaseId != -1;
    }

    public void setId(long j) {
        this.showcaseId = j;
    }

    public void markShown() {
        if (hasId()) {
            this.context.getSharedPreferences("showcase_internal", 0).edit().putBoolean("hasShot" + this.showcaseId, true).apply();
        }
    }
}
