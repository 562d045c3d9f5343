/*
 * Casts the produced fragment to ViewModelStoreOwner. The cast holds for an androidx Fragment,
 * which implements that interface.
 */
package app.callend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: () -> Fragment) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
