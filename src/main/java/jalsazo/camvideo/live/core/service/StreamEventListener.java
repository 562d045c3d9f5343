package jalsazo.camvideo.live.core.service;

/**
 * Stream tasks: maps, sums, logs and matrices.
 */
public interface StreamEventListener {
    void runMapTasks(double first, double second, double third, float ratio, int count, int limit, boolean enabled);

    void runSumTask(long first, int count, long second, boolean enabled);

    void runLogTasks(int count, long first, float ratio, long second, long third, long fourth, float scale);

    void runMatrixTasks(long first, double value, boolean enabled, long second, float ratio, double otherValue, double thirdValue, boolean otherEnabled, long third);
}
