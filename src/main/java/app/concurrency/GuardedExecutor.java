/*
 * Extends Executor with a query for whether it is currently executing.
 */
package app.concurrency;

import java.util.concurrent.Executor;

public interface GuardedExecutor extends Executor {
    boolean isExecuting();
}
