/*
 * Decides whether a report event is selected. It matches when the event's action is the HTTP,
 * LOGIN or NOS event type and at least one extension has its net-connect flag explicitly false.
 * One overload reads a SendEventModel; the other reads the same data from a map that holds a
 * JSONArray of extensions. Neither overload changes its input.
 */
package com.netease.nimlib.report.netprobe;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.model.SendEventModel;
import com.netease.nimlib.report.netprobe.rule.SendRule;

import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通用规则实现
 */
public class CommonRuleImpl implements SendRule {

    @Override
    public boolean matches(SendEventModel reportEvent) {
        // 这几类事件中任一扩展未联网即命中
        if (Objects.equals(reportEvent.getAction(), String.valueOf(EventType2.HTTP.getValue())) ||
                Objects.equals(reportEvent.getAction(), String.valueOf(EventType2.LOGIN.getValue())) ||
                Objects.equals(reportEvent.getAction(), String.valueOf(EventType2.NOS.getValue()))) {
            for (EventExtension2 extension : reportEvent.getExtension()) {
                // Boolean.FALSE.equals treats a null flag as unknown rather than disconnected, so
                // only an explicit false matches.
                if (Boolean.FALSE.equals(extension.getNetConnect())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean matches(Map<String, Object> item) {
        try {
            // 这几类事件中任一扩展未联网即命中
            if (Objects.equals(item.get(CommonUtils.decodeText("tionac")), String.valueOf(EventType2.HTTP.getValue())) ||
                    Objects.equals(item.get(CommonUtils.decodeText("tionac")), String.valueOf(EventType2.LOGIN.getValue())) ||
                    Objects.equals(item.get(CommonUtils.decodeText("tionac")), String.valueOf(EventType2.NOS.getValue()))) {
                Object object = item.get(CommonUtils.decodeText("tensionex"));
                // An extension entry that is missing or is anything other than a JSONArray falls
                // through to false.
                if (object instanceof JSONArray) {
                    JSONArray extension = (JSONArray) object;
                    for (int i = 0; i < extension.length(); i++) {
                        // optJSONObject gives null for a non-object entry. The exception this
                        // causes on the next line is caught below, and the method then returns
                        // false.
                        JSONObject ext = extension.optJSONObject(i);
                        if (Boolean.FALSE.equals(ext.opt("t_connectne".substring(9, 11).concat("t_connectne".substring(0, 9))))) { // 判断是否没联网
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }
}
