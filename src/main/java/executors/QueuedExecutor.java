package executors;

import androidx.work.impl.utils.SerialExecutorImpl;

import app.concurrency.GuardedExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs its tasks one at a time, in the order given, on threads of the parent executor.
 */
public class QueuedExecutor extends SerialExecutorImpl implements GuardedExecutor {

    private final AtomicInteger executing = new AtomicInteger();

    public QueuedExecutor(Executor parent) {
        super(parent);
    }

    @Override
    public void execute(Runnable command) {
        executing.incrementAndGet();
        try {
            super.execute(() -> {
                try {
                    command.run();
                } finally {
                    executing.decrementAndGet();
                }
            });
        } catch (RuntimeException e) {
            executing.decrementAndGet();
            throw e;
        }
    }

    /**
     * True while a task is queued or running.
     */
    @Override
    public boolean isExecuting() {
        return executing.get() > 0;
    }
}
