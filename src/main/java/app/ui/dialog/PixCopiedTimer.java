/*
 * Countdown timer that, when it finishes, has PixDialog hide the owner's copied label; each tick
 * does nothing.
 */
package app.ui.dialog;

import android.os.CountDownTimer;

public class PixCopiedTimer extends CountDownTimer {
    private final PixDialog owner;

    public PixCopiedTimer(PixDialog owner, long totalMillis, long tickMillis){
        super(totalMillis, tickMillis);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        PixDialog.onCountdownFinished( owner );
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
