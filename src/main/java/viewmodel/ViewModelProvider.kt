/*
 * Returns the ViewModel stored under a key, or builds one with the factory and stores it. An
 * existing instance of the requested class is reused after an onRequery callback. Otherwise the
 * extras are copied with the key added, and creation falls back through three factory.create
 * overloads.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class ViewModelProvider(val store: ViewModelStore, val factory: Factory, val extras: CreationExtras) {
    fun <T : ViewModel> getOrCreate(modelClass: KClass<T>, key : String): T {
        val viewModelStore = store
        val existing = viewModelStore.get(key)
        if (modelClass.isInstance(existing)) {
            if (factory is OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        val modelExtras = MutableCreationExtras(extras)
        modelExtras[androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY] = key
        var viewModel : ViewModel

        // AbstractMethodError means the factory implementation lacks this overload, so the
        // Class-based variants are tried next, ending with the one without extras.
        try {
            viewModel = factory.create(modelClass, modelExtras)
        } catch(e : AbstractMethodError) {
            try {
                viewModel = factory.create((modelClass as kotlin.jvm.internal.ClassReference).jClass as Class<ViewModel>, modelExtras)
            } catch (e : AbstractMethodError) {
                viewModel = factory.create((modelClass as kotlin.jvm.internal.ClassReference).jClass as Class<ViewModel>)
            }
        }

        // put() clears the view model that held the key before.
        viewModelStore.put(key, viewModel)
        return viewModel as T
    }
}
