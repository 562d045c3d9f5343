package app.bag.flow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.intimacy.IntimacyApi
import app.intimacy.SettingsServiceHolder
import app.prefs3.PreferenceDelegate
import bfU.Cs
import bfU.Oz_2
import bfU.S0
import bfU.UZ_2
import bfU.aex_2
import bfU.ahk
import bfU.cn_2
import bfU.eA
import bfU.eL_2
import bfU.gO
import bfU.iN_2
import bfU.oj_2
import bfU.qm
import bfU.qw
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@Suppress("UNCHECKED_CAST")
class BagViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {
    // Bound mutable reference to the value of a MutableStateFlow.
    class FlowValueProperty(flowInstance: MutableStateFlow<Int>) : MutablePropertyReference0Impl(flowInstance, MutableStateFlow::class.java, "lueva".substring(3, 5) + "lueva".substring(0, 3), "tValue()Ljava/lang/Object;ge".substring(26, 28) + "tValue()Ljava/lang/Object;ge".substring(0, 26), 0) {
        override fun get(): Any? {
            return (receiver as MutableStateFlow<Any?>).value
        }

        override fun set(value: Any?) {
            (receiver as MutableStateFlow<Any?>).value = value
        }
    }

    // Reference to the setter of the wrapped property, used as an Int callback.
    class IntSetterReference(property: FlowValueProperty) : FunctionReferenceImpl(1, property, KMutableProperty0::class.java, "tse".substring(1, 3) + "tse".substring(0, 1), "t(Ljava/lang/Object;)Vse".substring(22, 24) + "t(Ljava/lang/Object;)Vse".substring(0, 22), 0), Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            (receiver as KMutableProperty0<Int>).set(p1)
        }
    }

    /**
     * Reads from the saved state, so the tag survives process recreation.
     */
    val wearingPrefs: PreferenceDelegate<Any> = PreferenceDelegate(savedState, "gta".substring(1, 3) + "gta".substring(0, 1))
    /**
     * -1 means no index has been reported yet.
     */
    val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)
    val selectedIndexState: StateFlow<Int> = selectedIndex.asStateFlow()
    val state: SharedFlow<Any?>
    val sharedState: SharedFlow<Any?>

    companion object {
        val properties: Array<KProperty<*>>

        init {
            val propertyArray = arrayOfNulls<KProperty<*>>(1)
            val nSubstring = 3 - 2
            // Property metadata for the delegated tag, read through properties[0] when the
            // delegate is accessed.
            propertyArray[0] = PropertyReference1Impl(BagViewModel::class.java, "gta".substring(nSubstring, 3) + "gta".substring(0, nSubstring), "tTag()Ljava/lang/String;ge".substring(26 - 2, 26) + "tTag()Ljava/lang/String;ge".substring(0, 26 - 2), 0)
            this.properties = propertyArray as Array<KProperty<*>>
        }
    }

    init {
        val intimacyApi: IntimacyApi = SettingsServiceHolder.getService()
        // A missing tag becomes an empty token rather than null.
        val token: String = this.wearingPrefs.getValue(this, properties[0]) as String? ?: ""
        // Reported indexes flow back into selectedIndex, which the UI observes through
        // selectedIndexState.
        val setter = IntSetterReference(FlowValueProperty(this.selectedIndex))
        val config = UZ_2(20, 0, 20, 54)
        // The paging source gets the api, the token and the index setter.
        val factory = StatusFlowFactory(intimacyApi, token, setter)
        // A factory that is already of type ahk is wrapped directly; any other is given a null
        // second argument.
        val cs = Cs(if ((factory as Any) is ahk) Oz_2(factory as ahk) else S0(factory, null), null, config)
        val scope = viewModelScope
        // Paging data is cached in viewModelScope, so it is dropped when the view model is
        // cleared.
        val cacheStep = eA(scope, null)
        qw.g
        val cached = aex_2.g(oj_2(cs.bo, cacheStep, null))
        val mapStep = gO(3, null)
        val mapped: Flow<Any?> = flow(qm(cached, mapStep, null) as suspend FlowCollector<Any?>.() -> Unit)
        val source: Flow<Any?> = cn_2(mapped)
        // Lazily starts the upstream on first subscriber and replays the latest value to later
        // ones.
        state = source.onStart(iN_2(2, null) as suspend FlowCollector<Any?>.() -> Unit).onCompletion(eL_2(3, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit).shareIn(scope, SharingStarted.Lazily, 1)
        // sharedState and state point to the same shared flow.
        this.sharedState = this.state
    }
}
