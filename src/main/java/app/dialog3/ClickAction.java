/*
 * One click listener runs one of two actions chosen by kind, so dialog buttons need no class of
 * their own. Target and payload are cast differently for each kind, so the values passed at
 * construction must match the kind.
 */
package app.dialog3;

import android.view.View;

import app.base3.LtrDialog;

import jalsazo.camvideo.live.live.view.VerticalMarqueeView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared click listener; kind selects which action runs.
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 expects an LtrDialog and a Function0. The dialog is dismissed before the
            // action runs, so the action runs with the dialog already closed.
            case 0: {
                LtrDialog ltrDialog = (LtrDialog) this.target;
                Function0 action = (Function0) this.payload;
                ltrDialog.dismiss();
                action.invoke();
                return;
            }
            // Any other kind expects a Function1 target and a VerticalMarqueeView payload, and
            // passes the view's marqueeText to the function.
            default: {
                ((Function1) this.target).invoke(((VerticalMarqueeView) this.payload).marqueeText);
                return;
            }
        }
    }
}
