/*
 * Declares checking, enqueueing and cancelling background work by string name.
 */
package work.scheduling;

import androidx.work.WorkRequest;

public interface WorkScheduler {

    boolean isScheduled(String id);

    void enqueueWork(String uniqueName, WorkRequest request);

    void cancelWork(String uniqueId);
}
