/*
 * Returns the lazily resolved owner's ViewModelStore, resolving the owner on the first call.
 */
package app.callend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
