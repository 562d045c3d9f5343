package aftercall.signin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.base3.LifecycleViewPresenter
import app.kv.KvStore

class ChargePopController(rootView : View, lifecycleOwner: LifecycleOwner) : LifecycleViewPresenter(rootView, lifecycleOwner, true) {
    companion object {
        /**
         * Shared across all instances for the whole process, not reset per controller.
         */
        @JvmField var popShown : Boolean = false
    }
    /**
     * Both limits are read from the key-value store lazily, on first use only.
     */
    private val triggerTimes = lazy{
        KvStore.getInt("re".plus("charge_pop_config_trigger_times"))
    }
    private val totalLimit = lazy {
        KvStore.getInt("re".plus("charge_pop_config_total_limit"))
    }
    override fun initView(rootView: View) {

    }

    override fun onAttached() {

    }

    override fun onDetach() {

    }
}
