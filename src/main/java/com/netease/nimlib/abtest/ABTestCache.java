/*
 * Keeps an in-memory cache of A/B test experiments, each stored under a key built from its
 * experiment key and theme key, and fills that cache from the database. loadData opens the
 * database, reads all experiments and puts each into the map. saveData replaces the stored rows
 * but does not touch the map, so newly saved experiments become visible to getExperiment and
 * getVariant only after a later loadData. Both load and save log their failures and swallow them,
 * so callers never see an exception.
 */
package com.netease.nimlib.abtest;

import app.callbacks.IntLogHelper;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.config.ExperimentInfo;
import com.netease.nimlib.abtest.config.ExperimentParam;
import com.netease.nimlib.abtest.db.ABTestDBHelper;
import com.netease.nimlib.debug.DebugSwitch;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;
import com.netease.nimlib.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ABTestCache {

    /**
     * Written only by loadData and read by getExperiment and getVariant; holds at most one
     * experiment per combined key, and nothing in this class removes entries.
     */
    private Map<String, ExperimentInfo> experiments = new HashMap<>();

    /**
     * Passes the experiment key, an underscore and the theme key to IntLogHelper.concatThree;
     * loading and lookup must both use this method so that their keys match.
     */
    private String buildKey(String experimentKey, String themeKey) {
        return IntLogHelper.concatThree(experimentKey, "_", themeKey);
    }

    /**
     * 从数据库加载实验
     */
    public void loadData() {
        int split = 21 - 2 % 21;
        String head = "TestCache loadData AB".substring(0, split);
        NimLog.log("TestCache loadData AB".substring(split, 21).concat(head));
        try {

            // The database is opened with the SDK context before every query, so loadData does not
            // depend on an earlier open call.
            ABTestDBHelper.getInstance().open(SdkContext.getContext());
            List<ExperimentInfo> abTestExperiment = ABTestDBHelper.getInstance().getAllExperimentOrderByTime(SearchOrderEnum.DESC);
            // A null result leaves the map exactly as it was; an empty list also adds nothing.
            if (abTestExperiment == null) {
                int nullSplit = 44 - 2 % 44;
                String nullHead = "TestCache loadData abTestExperiment = nullAB".substring(0, nullSplit);
                NimLog.log("TestCache loadData abTestExperiment = nullAB".substring(nullSplit, 44).concat(nullHead));
                return;
            }

            // The map is not cleared first, so entries from an earlier load remain. If two rows
            // share the same experiment and theme keys, the row later in the returned list
            // replaces the earlier one.
            for (ExperimentInfo info : abTestExperiment) {
                experiments.put(buildKey(info.getExperimentKey(), info.getThemeKey()), info);
            }

            // The list is converted to JSON for logging only when the debug switch is on, so
            // normal runs skip the extra pass over it.
            if (DebugSwitch.isEnabled()) {
                JSONArray arr = new JSONArray();
                for (ExperimentInfo info : abTestExperiment) {
                    arr.put(ExperimentInfo.toJsonObject(info));
                }
                int dataSplit = 23 - 2 % 23;
                String dataHead = "TestCache loadData = AB".substring(0, dataSplit);
                NimLog.log("TestCache loadData = AB".substring(dataSplit, 23).concat(dataHead) + arr);
            }

        } catch (Exception e) {
            // Any Exception from opening, querying or filling the map ends up here; entries
            // already put into the map before the failure stay there.
            int errorSplit = 29 - 2 % 29;
            String errorHead = "TestCache loadData error = AB".substring(0, errorSplit);
            NimLog.log("TestCache loadData error = AB".substring(errorSplit, 29).concat(errorHead) + e);
        }
    }

    /**
     * 清空数据库中的实验并保存新的实验配置
     *
     * @param abTestExperiments 新的命中实验配置
     */
    public void saveData(List<ExperimentInfo> abTestExperiments) {
        int split = 21 - 2 % 21;
        String head = "TestCache saveData AB".substring(0, split);
        NimLog.log("TestCache saveData AB".substring(split, 21).concat(head));
        try {
            // Opened again here because saveData may run without any earlier loadData.
            ABTestDBHelper.getInstance().open(SdkContext.getContext());
            // Clearing before saving means the table then holds only the list passed in, not a
            // merge with the old rows.
            ABTestDBHelper.getInstance().clearExperiment();
            ABTestDBHelper.getInstance().saveExperiment(abTestExperiments);

            if (DebugSwitch.isEnabled()) {
                JSONArray arr = new JSONArray();
                // A null list reaches this loop only after saveExperiment has run, and the
                // resulting exception is caught by the Throwable handler below.
                for (ExperimentInfo info : abTestExperiments) {
                    arr.put(ExperimentInfo.toJsonObject(info));
                }
                int dataSplit = 23 - 2 % 23;
                String dataHead = "TestCache saveData = AB".substring(0, dataSplit);
                NimLog.log("TestCache saveData = AB".substring(dataSplit, 23).concat(dataHead) + arr);
            }
        } catch (Throwable e) {
            // Catches Throwable rather than Exception, so Errors raised while saving are also
            // logged and swallowed.
            int errorSplit = 29 - 2 % 29;
            String errorHead = "TestCache saveData error = AB".substring(0, errorSplit);
            NimLog.log("TestCache saveData error = AB".substring(errorSplit, 29).concat(errorHead) + e);
        }
    }

    /**
     * 获取实验
     *
     * @param experimentKey 实验key
     * @param themeKey      主题key
     * @return 实验
     */
    public ExperimentInfo getExperiment(String experimentKey, String themeKey) {
        // A null or empty key returns null before any key is built, so the map is never searched
        // for a partial key.
        if (TextUtils.isEmpty(experimentKey) || TextUtils.isEmpty(themeKey)) {
            return null;
        }

        return experiments.get(buildKey(experimentKey, themeKey));
    }

    /**
     * 获取实验的指定参数配置
     *
     * @param experimentKey 实验key
     * @param themeKey      主题key
     * @param paramKey      参数key
     * @return 参数配置
     */
    public ExperimentParam getVariant(String experimentKey, String themeKey, String paramKey) {
        try {
            // All three keys must be non-empty; otherwise the method returns null without
            // consulting the cache.
            if (TextUtils.isEmpty(experimentKey) || TextUtils.isEmpty(themeKey) || TextUtils.isEmpty(paramKey)) {
                return null;
            }

            ExperimentInfo experiment = experiments.get(buildKey(experimentKey, themeKey));

            if (experiment == null) {
                return null;
            }

            // 遍历实验的所有参数
            List<ExperimentParam> list = experiment.getParams();
            // An experiment with a null or empty parameter list yields null rather than an
            // exception.
            if (CollectionUtils.isEmpty(list)) {
                return null;
            }

            // Returns the first parameter whose key equals paramKey. Because equals is called on
            // paramKey, a parameter with a null key is simply skipped.
            for (ExperimentParam item : list) {
                if (paramKey.equals(item.getKey())) {
                    return item;
                }
            }

            return null;
        } catch (Exception e) {
            // Any unexpected exception during the lookup is logged and reported to the caller as
            // null, the same as "not found".
            int errorSplit = 40 - 2 % 40;
            String errorHead = "TestCache abTestForExperiment error = AB".substring(0, errorSplit);
            NimLog.log("TestCache abTestForExperiment error = AB".substring(errorSplit, 40).concat(errorHead) + e);
            return null;
        }
    }

}
