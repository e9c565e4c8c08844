package app.concurrency;

import java.util.concurrent.Executor;

/**
 * Gives access to the main-thread executor and a shared serial executor.
 */
public interface TaskRunner {
    /**
     * The returned {@link Executor} will post to the main thread and run on the main thread, using
     * {@link android.os.Handler#post(Runnable)}.
     */
    Executor getMainExecutor();

    /**
     * Hands the runnable to the serial executor.
     */
    void runSerially(Runnable r);

    /**
     * The same instance runSerially hands work to, so tasks sent either way share one order.
     */
    GuardedExecutor getSerialExecutor();
}
