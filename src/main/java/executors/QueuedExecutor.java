package executors;

import androidx.work.impl.utils.SerialExecutorImpl;

import app.concurrency.GuardedExecutor;

import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in the order given, on threads of the parent executor.
 */
public class QueuedExecutor extends SerialExecutorImpl implements GuardedExecutor {

    public QueuedExecutor(Executor parent) {
        super(parent);
    }

    /**
     * True while a task is queued or running.
     */
    @Override
    public boolean isExecuting() {
        return hasPendingTasks();
    }
}
