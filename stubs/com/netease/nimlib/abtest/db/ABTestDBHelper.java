// draft: generated from the call sites
// Stand-in for com.netease.nimlib.abtest.db.ABTestDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.abtest.db;

import android.content.Context;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;
import java.util.List;

public class ABTestDBHelper {
    private static ABTestDBHelper instance;

    public void clearExperiment() {
    }

    public List<Object> getAllExperimentOrderByTime(SearchOrderEnum searchOrderEnum) {
        return null;
    }

    public static com.netease.nimlib.abtest.db.ABTestDBHelper getInstance() {
        if (instance == null) {
            instance = new ABTestDBHelper();
        }
        return instance;
    }

    public void open(Context context) {
    }

    public void saveExperiment(List<Object> abTestExperiments) {
    }
}
