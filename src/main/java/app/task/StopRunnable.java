package app.task;

import android.app.Application;
import android.content.Intent;

import app.core4.AppContext;

import jalsazo.camvideo.live.lib_commons.service.MediaProjectionService;

/**
 * A delayed stop task; kind picks what it stops. Kind 2 stops the screen-recording service once a
 * recording has ended and its file has been handed on.
 */
public final class StopRunnable implements Runnable {
    public final int kind;

    public StopRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                Application application = AppContext.application;
                if (application != null) {
                    application.stopService(new Intent(application, MediaProjectionService.class));
                }
                break;
            }
            default:
                break;
        }
    }
}
