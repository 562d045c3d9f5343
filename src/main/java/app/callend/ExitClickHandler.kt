/*
 * Exit click that finishes the host activity and then asks the CallNavigator from ServiceLocator
 * to initialise the call engine.
 */
package app.callend

import android.view.View
import app.core4.AppContext
import com.jalsazo.lib.ralratia.ServiceLocator
import app.liveroom.audit.CallNavigator

class ExitClickHandler(private val fragment: CallEndFragment) : (View)->Unit
{
    override fun invoke(view: View)
    {
        // If the fragment is detached, activity is null and nothing is finished, but
        // initCallEngine still runs.
        fragment.activity?.finish()
        val navigator = ServiceLocator.get(CallNavigator::class.java)
        AppContext.application
        navigator.initCallEngine()
    }
}
