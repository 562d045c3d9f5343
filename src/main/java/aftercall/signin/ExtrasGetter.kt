/*
 * Supplies CreationExtras to a ViewModelLazy, falling back to the activity's default creation
 * extras when the producer field is null, as it is here.
 */
package aftercall.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasGetter(private val owner: ComponentActivity) : () -> CreationExtras {
        private val extrasProducer: (() -> CreationExtras)? = null
    
        override fun invoke(): CreationExtras {
                val producer = extrasProducer
                return producer?.invoke() ?: owner.defaultViewModelCreationExtras
        }
}
