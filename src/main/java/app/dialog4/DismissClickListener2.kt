/*
 * Click handler that requires a View argument and dismisses the fragment, allowing state loss.
 */
package app.dialog4

import android.view.View

internal class DismissClickListener2(private val dismissClick: MediaUploadFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as View)
        dismissClick.dismissAllowingStateLoss()
    }
}
