/*
 * Callback through which an input panel reports a user action, as a BuildState, and its dismissal.
 */
package app.chat.inputpanel;

public interface PanelAction {
    /**
     * Interface fields are implicitly public, static and final, so this is a shared constant.
     */
    int DEFAULT_FLAG = 0;

    void onAction(BuildState buildState);

    void dismiss();
}
