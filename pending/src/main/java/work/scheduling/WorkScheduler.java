package work.scheduling;

import androidx.work.f_2;

public interface WorkScheduler {

    /**
     * Reports whether work with the given id is currently scheduled.
     */
    boolean isScheduled(String id);

    void enqueueWork(String uniqueName, f_2 request);

    void cancelWork(String uniqueId);
}
