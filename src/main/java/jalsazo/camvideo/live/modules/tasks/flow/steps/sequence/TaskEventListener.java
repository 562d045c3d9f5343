package jalsazo.camvideo.live.modules.tasks.flow.steps.sequence;

/**
 * Task sequence steps.
 */
public interface TaskEventListener {
    void prepareAndSchedule(boolean enabled, String label, float alpha, String tag, float speed, int count, float scale, float progress);

    void runSetupPhase(String label, boolean enabled, double ratio, float alpha, String tag, double offset, String key, int count);

    void runAllTasks();

    void dispatchEvent(boolean enabled, int count, int index, String label, double ratio, long delay);

    void handleStringUpdate(String label, long delay);

    void refreshAll();

    void runInitialization(long delay, int count);

    void runFullSequence();
}
