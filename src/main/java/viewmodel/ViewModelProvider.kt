package viewmodel

import androidx.lifecycle.Eh_2
import androidx.lifecycle.G4
import androidx.lifecycle.GF_2
import androidx.lifecycle.I3_2
import kotlin.reflect.KClass

import anchor.AnchorListFragment

class ViewModelProvider(val store: I3_2, val factory: GF_2, val extras: Extras) {
    fun <T : Eh_2> getOrCreate(modelClass: KClass<T>, key : String): T {
        val viewModelStore = store
        val existing = viewModelStore.g[key]
        if (modelClass.isInstance(existing)) {
            if (factory is G4) {
                factory.d1(existing)
            }
            return existing as T
        }
        val modelExtras = MutableExtras(extras)
        modelExtras[AnchorListFragment.viewModelKey] = key
        var viewModel : Eh_2

        try {
            viewModel = factory.g(modelClass, modelExtras)
        } catch(e : AbstractMethodError) {
            try {
                viewModel = factory.b2((modelClass as kotlin.jvm.internal.d1_2).T(), modelExtras)
            } catch (e : AbstractMethodError) {
                viewModel = factory.T((modelClass as kotlin.jvm.internal.d1_2).T())
            }
        }

        val previous = viewModelStore.g.put(key, viewModel)
        previous?.dG()
        return viewModel as T
    }
}
