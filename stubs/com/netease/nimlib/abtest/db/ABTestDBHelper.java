// Stand-in for com.netease.nimlib.abtest.db.ABTestDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.abtest.db;

import android.content.Context;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;
import com.netease.nimlib.abtest.config.ExperimentInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ABTestDBHelper {
    private static ABTestDBHelper instance;

    /** The saved experiments, oldest first (kept in memory: the stand-in has no database). */
    private final List<ExperimentInfo> experiments = new ArrayList<>();

    public synchronized void clearExperiment() {
        experiments.clear();
    }

    public synchronized List<ExperimentInfo> getAllExperimentOrderByTime(SearchOrderEnum searchOrderEnum) {
        List<ExperimentInfo> rows = new ArrayList<>(experiments);
        if (searchOrderEnum == SearchOrderEnum.DESC) {
            Collections.reverse(rows);
        }
        return rows;
    }

    public static com.netease.nimlib.abtest.db.ABTestDBHelper getInstance() {
        if (instance == null) {
            instance = new ABTestDBHelper();
        }
        return instance;
    }

    public void open(Context context) {
    }

    public synchronized void saveExperiment(List<ExperimentInfo> abTestExperiments) {
        if (abTestExperiments != null) {
            experiments.addAll(abTestExperiments);
        }
    }
}
