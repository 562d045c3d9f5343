/*
 * Wraps a call to the fragment's loadList, passing true, as a no-argument function.
 */
package app.dalvolia

internal class RefreshAction(private val fragment: PrivateWallListFragment) : () -> Unit {

    override fun invoke() {
        fragment.loadList(true)
    }
}
