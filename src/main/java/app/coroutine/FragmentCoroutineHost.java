/*
 * Adds no behavior of its own; it passes the activity and message callback straight to the
 * JsBridgeImpl constructor.
 */
package app.coroutine;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCoroutineHost extends JsBridgeImpl {
   public FragmentCoroutineHost(FragmentActivity activity, Function1<? super BridgeMessage, Unit> callback) {
      super(activity, callback);
   }
}
