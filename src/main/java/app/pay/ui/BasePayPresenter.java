/*
 * Base presenter that logs its own destruction and holds a map of background tasks, walked once
 * when it is destroyed.
 */
package app.pay.ui;

import app.flags.StringAppender;

import android.os.AsyncTask;

import app.fragment.DestroyListener;

import PayLibrary.Logger;

import app.support.TaskHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BasePayPresenter implements DestroyListener {

    /**
     * The tag is the literal with its last two characters moved in front of its first twenty-two.
     */
    public final Logger.LogTag logger = new Logger.LogTag("stractBasePayPresenterAb".substring(22, 24).concat("stractBasePayPresenterAb".substring(0, 22)));
    public final HashMap tasks = new HashMap();

    @Override
    public void onDestroy() {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSwapped("Destroy :on", 9, 11, "Destroy :on".substring(0, 9), builder);
        Logger.log(this.logger, builder.append(this).toString());
        // Each value is cast to TaskHolder.BaseTask, so a value of any other type throws
        // ClassCastException here.
        for (Map.Entry entry : (Set<Map.Entry>) this.tasks.entrySet()) {
            AsyncTask task = (TaskHolder.BaseTask) entry.getValue();
            if (task != null) {
                task.getStatus();
            }
        }
    }
}
