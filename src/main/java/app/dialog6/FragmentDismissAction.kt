/*
 * Click handler that dismisses the CmsBannerDialog it was built with.
 */
package app.dialog6

import android.view.View

internal class FragmentDismissAction(private val fragment: CmsBannerDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
