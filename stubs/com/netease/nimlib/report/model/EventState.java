// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.EventState of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class EventState extends com.netease.nimlib.report.constant.EventState {
    public static com.netease.nimlib.report.model.EventState ABNORMAL;
    public static com.netease.nimlib.report.model.EventState CHUNK_DISORDER;
    public static Object Failure;
    public static Object Success;
}
