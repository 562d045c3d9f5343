/*
 * Presents a sign-in entrance inside a lifecycle-bound root view. A SignInEnterView is created
 * lazily, and a floating controller that hosts it is attached to the root view on first access. On
 * construction it launches EntranceFetcher on Dispatchers.IO in the lifecycle scope, so the fetch
 * is cancelled with the lifecycle.
 */
package aftercall.signin

import kotlinx.coroutines.CoroutineScope
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.activity.Item
import app.base3.LifecycleViewPresenter
import app.ui3.ClickDispatcher2
import app.kv.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.internal.widget.SignInEnterView

class SignInEnterController(rootView: View, lifecycleOwner: LifecycleOwner) :
    LifecycleViewPresenter(rootView, lifecycleOwner, true) {
    var popupHost: Item? = null
    /**
     * Kept as a Lazy object, so callers and the float controller's setup read .value and share one
     * view instance.
     */
    @JvmField
    val signInView = lazy {
        SignInEnterView(
            activity
        )
    }
    /**
     * Built once, on first access, for example from FloatViewHider. rootView must be a ViewGroup,
     * or the cast at attach time throws ClassCastException.
     */
    val floatController: iUW.b2 by lazy {
        (iNd.b2.u().apply {
            this.eq = ViewUtils.intDpToPx(1)
            this.gp = ViewUtils.intDpToPx(-87)
            g = 0
            T = signInView.value
            jc = true
            d1 = iRf.aA_2.RIGHT_OR_BOTTOM
            d1()
            dR = true
            Y = iRf.d1_2.Normal
            b2()
            // Registers a ClickDispatcher2 bound to this controller with the argument 3 on the
            // controller being built.
            iNd.av.u.Y(this, ClickDispatcher2(this@SignInEnterController, 3))
            iN = false
        }.g() as iNd.b2).T(rootView as ViewGroup)
    }

    init {
        lifecycleOwner.lifecycle.coroutineScope.launch(
            Dispatchers.IO,
            block = EntranceFetcher(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun initView(rootView: View) {
    }

    override fun onDetach() {
    }
}
