/*
 * Implements PanelAction by logging each panel action and each dismissal as the same event, with
 * the room id and event code attached. onAction uses the BuildState's action name, while dismiss
 * uses a fixed action string.
 */
package app.chat.inputpanel;

import reporting.ListJoiner;

import strings.StringDecoder;

import app.analytics4.EventLogger;

public final class RoomDialogueAction implements PanelAction {
    public final String roomId;
    public final String eventCode;

    public RoomDialogueAction(String roomId, String eventCode) {
        this.roomId = roomId;
        this.eventCode = eventCode;
    }

    @Override // app.chat.inputpanel.PanelAction
    public final void onAction(BuildState buildState) {
        String actionName = buildState.getActionName();
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("_room_dialogueim"));
        // The value returned by ListJoiner.putStringParam serves as the key under which roomId is
        // stored.
        eventLogger.putParam(ListJoiner.putStringParam("ent_actionev", eventLogger, actionName, "lero"), this.roomId);
        eventLogger.putParam(StringDecoder.decode("enesc"), this.eventCode);
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @Override // app.chat.inputpanel.PanelAction
    public final void dismiss() {
        String substring2 = "owsh".substring(0, 2);
        // The fixed action is assembled from the literal's two halves in swapped order.
        String action = "owsh".substring(2, 4).concat(substring2);

        EventLogger eventLogger = new EventLogger(StringDecoder.decode("_room_dialogueim"));
        eventLogger.putParam(ListJoiner.putStringParam("ent_actionev", eventLogger, action, "lero"), this.roomId);
        eventLogger.putParam(StringDecoder.decode("enesc"), this.eventCode);
        EventLogger.sendDefault(eventLogger, false, 3);
    }
}
