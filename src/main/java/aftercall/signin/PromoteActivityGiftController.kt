/*
 * Presents a promotional gift view bound to a FragmentActivity. It logs once on construction and
 * obtains PromoteActivityGiftViewModel through ViewModelLazy, using the three getter helpers for
 * store, factory and extras. It also starts GiftBagFlowCollector in the activity's lifecycle
 * coroutine scope.
 */
package aftercall.signin

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import app.base3.LifecycleViewPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logtext.RotatedTagLog

class PromoteActivityGiftController(rootView : View, lifecycleOwner : FragmentActivity) :
    LifecycleViewPresenter(rootView, lifecycleOwner, true) {
    /**
     * The view model is created on first access and kept in the activity's ViewModelStore, so
     * every user of that activity store gets the same instance.
     */
    val viewModel by ViewModelLazy(
        PromoteActivityGiftViewModel::class,
        ViewModelStoreGetter(lifecycleOwner),
        ViewModelFactoryGetter(lifecycleOwner),
        ExtrasGetter(lifecycleOwner)
    )
    init {
        val s = "omoteActivityGiftControllerPr".substring(0, 27)
        val tag = "omoteActivityGiftControllerPr".substring(27, 29).plus(s)
        RotatedTagLog.log(
            "it PromoteActivityGiftControllerin",
            32,
            34,
            "it PromoteActivityGiftControllerin".substring(0, 32),
            tag
        )
        // Collection starts as soon as the controller is built. It is cancelled when the
        // activity's lifecycle reaches DESTROYED, because lifecycle.coroutineScope is tied to it.
        lifecycleOwner.lifecycle.coroutineScope.launch(
            block = GiftBagFlowCollector(this, lifecycleOwner, null) as suspend CoroutineScope.() -> Unit
        )

    }
    override fun initView(rootView: View) {
    }

    override fun onDetach() {
    }
}
