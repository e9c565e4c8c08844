/*
 * Supplies two executors: one that posts work to the main thread's Looper through a Handler, and a
 * QueuedExecutor wrapping a caller-supplied parent executor for serial work. runSerially goes
 * through TaskRunnerUtil, which hands the runnable to that serial executor.
 */
package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import executors.QueuedExecutor;

import java.util.concurrent.Executor;

public class AppTaskRunner implements TaskRunner {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable r) {
            mainHandler.post(r);
        }
    };

    public final QueuedExecutor serialExecutor;

    public AppTaskRunner(Executor parent) {
        this.serialExecutor = new QueuedExecutor(parent);
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public void runSerially(Runnable r) {
        TaskRunnerUtil.executeSerially(this, r);
    }

    /**
     * Returning QueuedExecutor where the interface asks for GuardedExecutor compiles because
     * QueuedExecutor is a GuardedExecutor subtype.
     */
    @Override
    public QueuedExecutor getSerialExecutor() {
        return serialExecutor;
    }
}
