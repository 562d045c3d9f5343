/*
 * Thin subclass of JsBridgeImpl that passes the activity and callback to the superclass and adds
 * no behavior.
 */
package app.game.bridge2;

import androidx.fragment.app.FragmentActivity;

import app.coroutine.JsBridgeImpl;
import kotlin.jvm.functions.Function1;

public final class RalroLixDialog extends JsBridgeImpl {
    public RalroLixDialog(FragmentActivity activity, Function1 function1) {
        super(activity, function1);
    }
}
