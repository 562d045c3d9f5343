package jalsazo.camvideo.live.diagnostics.core.display.sync.widgets;

/**
 * Display refresh and layout.
 */
public interface DisplayUpdater {
    void refreshDisplay(float decay, int amount, String signature, int duration, double step, float strength, double ratio, int count, double multiplier);

    void configureLayout(int mode, boolean flag, String label, String description, double intensity);
}
