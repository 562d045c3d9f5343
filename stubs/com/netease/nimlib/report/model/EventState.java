// Stand-in for com.netease.nimlib.report.model.EventState of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The same event outcomes as constant.EventState, with the AI-stream ones; get() gives the value
// that an event manager records.
package com.netease.nimlib.report.model;

public class EventState extends com.netease.nimlib.report.constant.EventState {
    public static final com.netease.nimlib.report.model.EventState Failure = new EventState(1);
    public static final com.netease.nimlib.report.model.EventState Success = new EventState(2);
    public static final com.netease.nimlib.report.model.EventState ABNORMAL = new EventState(3);
    public static final com.netease.nimlib.report.model.EventState CHUNK_DISORDER = new EventState(4);

    protected EventState(int value) {
        super(value);
    }

    public int get() {
        return getValue();
    }
}
