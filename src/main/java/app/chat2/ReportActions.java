/*
 * Reacts to the two callbacks of a StateListener. onEnter logs an inbox_report_reported event and
 * posts an ExtraEventA with code 12290. onExit logs inbox_report_blocked and posts code 12291.
 * Both posted events carry reason, and both log entries put targetId under the from key.
 */
package app.chat2;

import app.analytics4.EventLogger;

import app.core4.StateListener;

import app.event4.ExtraEventA;

import app.bus.EventBus;

/**
 * Logs report and block actions and posts the matching events
 */
public final class ReportActions implements StateListener {
    public final String targetId;
    public final String reason;

    public ReportActions(String str, String str2) {
        this.targetId = str;
        this.reason = str2;
    }

    @Override
    public final void onEnter() {
        EventLogger logger = new EventLogger("inbox_report_reported");
        logger.putParam("from", this.targetId);
        EventLogger.sendDefault(logger, false, 3);
        EventBus eventBus = EventBus.instance;
        EventBus.post(new ExtraEventA(12290, this.reason));
    }

    @Override
    public final void onExit() {
        EventLogger logger = new EventLogger("inbox_report_blocked");
        logger.putParam("from", this.targetId);
        EventLogger.sendDefault(logger, false, 3);
        EventBus eventBus = EventBus.instance;
        EventBus.post(new ExtraEventA(12291, this.reason));
    }
}
