/*
 * Countdown timer that, when it finishes, has BilletDialog hide the owner's copied label; each
 * tick does nothing.
 */
package app.ui.dialog;

import android.os.CountDownTimer;

public class BilletCopiedTimer extends CountDownTimer {
    private final BilletDialog owner;

    public BilletCopiedTimer(BilletDialog owner, long totalMillis, long tickMillis){
        super(totalMillis, tickMillis);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        BilletDialog.onCountdownFinished( owner );
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
