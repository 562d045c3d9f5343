package app.social

import android.view.View

/**
 * A helper that a page registers in the service registry under the page's session key; the page's
 * base fragment hands each of its lifecycle steps on to it and takes its view when it makes one.
 */
interface FragmentDelegate {
    fun onAttach()
    fun onCreate()

    /** The page's view; null lets the page inflate its own layout. */
    fun createView(): View?
    fun onViewCreated()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroyView()
    fun onDestroy()
    fun onDetach()

    /** The page has left the user's sight (hidden, paused or swiped away). */
    fun notifyInvisible()
}
