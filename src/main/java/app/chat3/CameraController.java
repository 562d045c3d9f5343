/*
 * StateListener that handles the report and block choices for a chat partner. onEnter sends
 * CLICK_REPORT and onExit sends CLICK_BLOCK to the chat PanelAction of ChatFragment2's view model.
 * Each then logs an analytics event that carries reportedUserId. The two methods follow the same
 * steps and differ only in the action and the event literal.
 */
package app.chat3;

import app.core4.StateListener;
import app.chat.inputpanel.PanelAction;
import app.chat.inputpanel.BuildState;
import app.analytics4.EventLogger;

public final class CameraController implements StateListener {
    public final String reportedUserId;

    @Override
    public final void onEnter() {
        int defaultValue = ChatFragment2.$stable;

        PanelAction panelAction = this.viewModel.getViewModel().getChat();
        panelAction.onAction(BuildState.CLICK_REPORT);

        String prefix = "box_report_reportedin".substring(0, 19);
        // The event name is the literal with its last two characters moved to the front, and the
        // parameter key below is built the same way from its four-character literal.
        String eventName = "box_report_reportedin".substring(19, 21).concat(prefix);

        EventLogger logger = new EventLogger(eventName);
        String param = "omfr".substring(0, 2);
        logger.putParam("omfr".substring(2, 4).concat(param), this.reportedUserId);
        EventLogger.sendDefault$default(logger, false, 3);
    }

    @Override
    public final void onExit() {
        int defaultValue = ChatFragment2.$stable;

        PanelAction panelAction = this.viewModel.getViewModel().getChat();
        panelAction.onAction(BuildState.CLICK_BLOCK);

        String prefix = "box_report_blockedin".substring(0, 18);
        // This is the same rotation as in onEnter, split at 18 for this 20-character literal.
        String eventName = "box_report_blockedin".substring(18, 20).concat(prefix);

        EventLogger logger = new EventLogger(eventName);
        String param = "omfr".substring(0, 2);
        logger.putParam("omfr".substring(2, 4).concat(param), this.reportedUserId);
        EventLogger.sendDefault$default(logger, false, 3);
    }

    public final ChatFragment2 viewModel;

    public CameraController(ChatFragment2 chatFragment2, String str) {
        this.viewModel = chatFragment2;
        this.reportedUserId = str;
    }
}
