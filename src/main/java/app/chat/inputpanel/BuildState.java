package app.chat.inputpanel;

import java.util.Locale;

/**
 * The chat screen's clicks that its PanelAction is told of (send, expression, picture, and the
 * title's report and block); the action name that the room log records is the constant's name in
 * lower case.
 */
public enum BuildState {
    CLICK_SEND,
    CLICK_EXPRESSION,
    CLICK_PICTURE,
    CLICK_REPORT,
    CLICK_BLOCK;

    public String getActionName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
