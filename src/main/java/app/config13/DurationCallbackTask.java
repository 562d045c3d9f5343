/*
 * Main-thread runnable that passes one elapsed-seconds value to the recorder's onTick callback. It
 * reads the callback when it runs, so a cleared or replaced callback takes effect.
 */
package app.config13;

public final class DurationCallbackTask
        implements Runnable {
    public final AudioRecorder2 recorder;
    public final long seconds;
    public DurationCallbackTask(
            AudioRecorder2 callback
            , long duration) {
        this.recorder = callback;
        this.seconds = duration;
    }
    @Override
    public void run() {
        if (null != recorder.onTick) {
            recorder.onTick.invoke(seconds);
        }
    }
}
