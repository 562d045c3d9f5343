package app.registry

import androidx.fragment.app.Fragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pages whose views are alive: a page registers itself once its view is created and leaves
 * when the view is destroyed.
 */
class FragmentRegistry {
    val fragments = CopyOnWriteArrayList<Fragment>()

    fun register(fragment: Fragment) {
        fragments.addIfAbsent(fragment)
    }

    fun unregister(fragment: Fragment) {
        fragments.remove(fragment)
    }

    companion object {
        @JvmField
        val instance = FragmentRegistry()
    }
}
