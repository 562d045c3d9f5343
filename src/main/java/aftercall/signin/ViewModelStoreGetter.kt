/*
 * Gives ViewModelLazy the activity's ViewModelStore, so the view models live as long as that
 * store.
 */
package aftercall.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
