package jalsazo.camvideo.live.app.report;

/**
 * Report steps that ReportService handles, one per kind of output.
 */
public interface ReportActions {
    void handleBuilder(long time, String text);

    void handleProgress(int count, float scale);

    void handleGrid(long start, long end, long interval, int count);

    void handleCode(double value, boolean flag, String text, long time);

    void handleFormats(double first, double second, boolean flag, String text, long time, int count);

    void handleDates(float scale, long time);

    void handleThread(String text, int count, String first, String second, float scale);

    void handleCheckBox(String text, double value, long start, long end, boolean flag, long interval, boolean enabled, String label, float scale);
}
