package app.dialogs

import android.view.View
import app.signin.SignInAdapter

/**
 * Handed each day cell that can be signed in today as the adapter binds it: tapping that cell signs
 * in, as the dialog's sign-in button does.
 */
class SignInItemClickListener(
    private val host: SignInDialog,
    private val adapter: SignInAdapter
) : Function1<View, Unit> {
    override fun invoke(cell: View) {
        cell.setOnClickListener(SignInClickListener(cell, host))
    }
}
