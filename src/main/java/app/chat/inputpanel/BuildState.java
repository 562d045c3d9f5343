package app.chat.inputpanel;

import java.util.Locale;

/**
 * The input panel's clicks that its PanelAction is told of (send, expression, picture); the action
 * name that the room log records is the constant's name in lower case.
 */
public enum BuildState {
    CLICK_SEND,
    CLICK_EXPRESSION,
    CLICK_PICTURE;

    public String getActionName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
