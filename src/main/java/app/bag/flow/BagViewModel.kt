/*
 * Builds the paged item flow for the bag screen and tracks an index that the paging source reports
 * back. On construction, the view model reads a token through a PreferenceDelegate built on the
 * saved-state handle. It wraps selectedIndex in a bound property reference so that a plain Int
 * callback can write it. It then passes the API service, the token and that callback to
 * StatusFlowFactory, and the Pager calls the factory for every TabPagingSource it needs. The
 * resulting flow is cached in viewModelScope and exposed as both state and sharedState.
 */
package app.bag.flow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.intimacy.IntimacyApi
import app.intimacy.SettingsServiceHolder
import app.prefs3.PreferenceDelegate
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("UNCHECKED_CAST")
class BagViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {
    // Bound mutable reference to the value of a MutableStateFlow.
    class FlowValueProperty(flowInstance: MutableStateFlow<Int>) : MutablePropertyReference0Impl(flowInstance, MutableStateFlow::class.java, "lueva".substring(3, 5) + "lueva".substring(0, 3), "tValue()Ljava/lang/Object;ge".substring(26, 28) + "tValue()Ljava/lang/Object;ge".substring(0, 26), 0) {
        /**
         * Reads through the receiver, which is the MutableStateFlow given to the constructor, so
         * the reference always reflects the flow's current value.
         */
        override fun get(): Any? {
            return (receiver as MutableStateFlow<Any?>).value
        }

        /**
         * Assigning here sets the flow's value, so collectors of selectedIndexState observe it;
         * assigning a value equal to the current one emits nothing.
         */
        override fun set(value: Any?) {
            (receiver as MutableStateFlow<Any?>).value = value
        }
    }

    // Reference to the setter of the wrapped property, used as an Int callback.
    class IntSetterReference(private val property: FlowValueProperty) : Function1<Int, Unit> {
        /**
         * Forwards the Int to the wrapped property, so a paging source calling this callback ends
         * up setting selectedIndex.
         */
        override fun invoke(p1: Int) {
            property.set(p1)
        }
    }

    val wearingPrefs: PreferenceDelegate<Any> = PreferenceDelegate(savedState, "gta".substring(1, 3) + "gta".substring(0, 1))
    /**
     * Holds -1 until the paging source's callback writes an index.
     */
    val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)
    val selectedIndexState: StateFlow<Int> = selectedIndex.asStateFlow()
    val state: Flow<PagingData<Any>>
    val sharedState: Flow<PagingData<Any>>

    companion object {
        // Holds a single property reference, passed to wearingPrefs.getValue as its property
        // argument.
        val properties: Array<KProperty<*>>

        init {
            val propertyArray = arrayOfNulls<KProperty<*>>(1)
            val nSubstring = 3 - 2
            propertyArray[0] = PropertyReference1Impl(BagViewModel::class.java, "gta".substring(nSubstring, 3) + "gta".substring(0, nSubstring), "tTag()Ljava/lang/String;ge".substring(26 - 2, 26) + "tTag()Ljava/lang/String;ge".substring(0, 26 - 2), 0)
            this.properties = propertyArray as Array<KProperty<*>>
        }
    }

    init {
        val intimacyApi: IntimacyApi = SettingsServiceHolder.getService()
        // A null from the delegate is replaced by a non-null fallback before the token reaches the
        // factory.
        val token: String = this.wearingPrefs.getValue(this, properties[0]) as String? ?: ""
        val setter = IntSetterReference(FlowValueProperty(this.selectedIndex))
        // Pages hold 20 items, and the first load is also 20 rather than Paging's default of three
        // page sizes.
        val config = PagingConfig(pageSize = 20, initialLoadSize = 20)
        val factory = StatusFlowFactory(intimacyApi, token, setter)
        val scope = viewModelScope
        // Paging data is cached in viewModelScope, so it is dropped when the view model is
        // cleared; the cache starts on the first subscriber and replays the latest value to later
        // ones.
        state = Pager(config, null) { factory.invoke() as PagingSource<Any, Any> }.flow.cachedIn(scope)
        // Points to the same cached flow, not a second Pager, so collectors of either property
        // share one load.
        this.sharedState = this.state
    }
}
