// Stand-in for com.netease.nimlib.job.JobManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.job;

import android.content.Context;

public class JobManager {
    private static JobManager instance;

    public void cancelAll(Context applicationContext) {
    }

    public static com.netease.nimlib.job.JobManager getInstance() {
        if (instance == null) {
            instance = new JobManager();
        }
        return instance;
    }

    public void start(Context context) {
    }

    public void stop(Context context) {
    }
}
