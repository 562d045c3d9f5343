/*
 * Ignores the view it receives and only calls reportCloseResult on the given dialog.
 */
package app.chat2

import android.view.View
import kotlin.jvm.functions.Function1

class RoomVisibilityHandler (private val presenter: PayResultDialog) : Function1<View, Unit>{
        override fun invoke(it: View) {
            presenter.reportCloseResult()
        }

    }
