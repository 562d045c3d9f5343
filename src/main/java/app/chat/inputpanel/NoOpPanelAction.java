/*
 * Implements PanelAction with empty onAction and dismiss.
 */
package app.chat.inputpanel;

public final class NoOpPanelAction implements PanelAction {
    @Override // app.chat.inputpanel.PanelAction
    public final void onAction(BuildState buildState) {
    }

    @Override // app.chat.inputpanel.PanelAction
    public final void dismiss() {
    }
}
