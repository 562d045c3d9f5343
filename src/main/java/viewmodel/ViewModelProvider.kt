package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore
import reflect.KClassRef

import anchor.AnchorListFragment

class ViewModelProvider(val store: ViewModelStore, val factory: Factory, val extras: Extras) {
    fun <T : ViewModel> getOrCreate(modelClass: KClassRef<T>, key : String): T {
        val viewModelStore = store
        val existing = viewModelStore.g[key]
        if (modelClass.isInstance(existing)) {
            if (factory is OnRequeryFactory) {
                factory.d1(existing)
            }
            return existing as T
        }
        val modelExtras = MutableExtras(extras)
        modelExtras[AnchorListFragment.viewModelKey] = key
        var viewModel : ViewModel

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
