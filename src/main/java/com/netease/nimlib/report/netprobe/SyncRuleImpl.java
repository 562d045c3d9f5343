/*
 * Two checks report whether a failed receive or a login action ran while the network was marked
 * disconnected: one over a typed ReceiveEventModel, one over a raw map. Apart from a null model,
 * which counts as disconnected, both answer true only when a connect flag is explicitly Boolean
 * false. Null or missing flags do not count.
 */
package com.netease.nimlib.report.netprobe;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.report.extension.LbsEventExtension;
import com.netease.nimlib.report.filter.netprobe.rule.ReceiveRule;
import com.netease.nimlib.report.model.ReceiveEventModel;

import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncRuleImpl implements ReceiveRule {

    @Override
    public boolean checkNetDisconnected(ReceiveEventModel receiveEventModel) {
        // Non-failed events return false. For failed ones the model's own flag is checked first,
        // then each extension entry in order.
        if (receiveEventModel == null) {
            return true;
        }
        if (receiveEventModel.isFailed()) {
            if (Boolean.FALSE.equals(receiveEventModel.getNetConnect())) {
                return true;
            }
            for (LbsEventExtension s : receiveEventModel.getExtension()) {
                if (Boolean.FALSE.equals(s.getNetConnect())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean checkLoginNetError(Map<String, Object> obj) {
        // Only the login action is examined. Any other action, a non-JSONArray extension or any
        // thrown exception gives false, and the first entry whose flag is Boolean false gives
        // true.
        try {
            if (Objects.equals(obj.get(CommonUtils.decode("tionac")), CommonUtils.decode("to_loginau"))) {
                Object extensionObj = obj.get(CommonUtils.decode("tensionex"));
                if (!(extensionObj instanceof JSONArray)) {
                    return false;
                }
                JSONArray ext = (JSONArray) extensionObj;
                for (int i = 0; i < ext.length(); i++) {
                    JSONObject json = ext.optJSONObject(i);
                    String keyHead = "t_connectne".substring(0, 9);
                    if (Boolean.FALSE.equals(json.opt("t_connectne".substring(9, 11).concat(keyHead)))) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
