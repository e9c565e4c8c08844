/*
 * Routes a runnable to whatever serial executor the given runner returns.
 */
package app.concurrency;

public abstract class TaskRunnerUtil {
    public static void executeSerially(final TaskRunner taskRunner, final Runnable r) {
        taskRunner.getSerialExecutor().execute(r);
    }
}
