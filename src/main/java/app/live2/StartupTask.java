/*
 * Lets startup code run as a plain Runnable; any taskId other than 0 matches no case and returns
 * without doing work.
 */
package app.live2;

import app.telnerix.ui.SplashActivity;

import app.rtc.RtcHelper;

/**
 * Runnable whose taskId selects startup work: 0 initialises RTC.
 */
public final class StartupTask implements Runnable {
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        switch (taskId) {
            case 0:
                {
                    // The first-resume flag is read, but RTC initialisation runs regardless of its
                    // value.
                    boolean initialized = SplashActivity.Companion.getFirstResume();
                    RtcHelper.INSTANCE.rtcInit(null);
                    return;
                }
        }
    }
}
