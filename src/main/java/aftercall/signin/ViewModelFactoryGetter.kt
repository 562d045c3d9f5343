/*
 * Supplies ViewModelLazy with the activity's default ViewModelProvider.Factory, read again on each
 * invocation.
 */
package aftercall.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val owner: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
                return owner.defaultViewModelProviderFactory
        }
}
