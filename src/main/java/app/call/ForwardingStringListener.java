/*
 * Forwards each text callback to the owner's current event handler as a fixed event name plus the
 * text, turning null into an empty string; nothing happens while no handler is set.
 */
package app.call;

import app.evronex.TextCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingStringListener implements TextCallback {
    public final BackgroundDialogListener owner;

    public ForwardingStringListener(BackgroundDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onText(String text) {
        Function2<String, String, Unit> handler = owner.getOnEvent();
        if (handler != null) {
            int split = 4 - 2 % 4;
            String head = "aypl".substring(0, split);
            handler.invoke("aypl".substring(split, 4).concat(head), text == null ? "" : text);
        }
    }
}
