package app.coroutine;

import androidx.fragment.app.FragmentActivity;

import callback.BridgeCallback;

/**
 * Concrete host that only forwards its activity and callback to JsBridgeImpl.
 */
public final class FragmentCoroutineHost extends JsBridgeImpl {
   public FragmentCoroutineHost(FragmentActivity activity, BridgeCallback callback) {
      super(activity, callback);
   }
}
