package app.profile2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.util.HashMap
import kotlinx.coroutines.isActive

@Deprecated("Don't use")
object ViewModelFactory : ViewModelProvider.Factory {
    // One shared instance per view model class name
    val viewModelCache = HashMap<String, ViewModel>()


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val name = modelClass.name
        // A cached instance that has not been cleared is returned as is, so every caller shares one view model per class.
        val cached = viewModelCache[name]
        if (cached != null && cached.viewModelScope.isActive)
            return cached as T
        // Requires a public no-argument constructor.
        val result = modelClass.newInstance()
        viewModelCache[name] = result
        return result
    }

    /**
     * Drops only the cached UserProfileViewModel; the next create() builds a new one.
     */
    fun clearViewModel() {
        val name = UserProfileViewModel::class.java.name
        if (viewModelCache.containsKey(name))
            viewModelCache.remove(name)
    }
}
