/*
 * Confirm callback for the back-to-live dialog from BottomButtonHandler. It logs the confirmation,
 * then calls the fragment's onBackToLiveClick with a StringDecoder string.
 */
package app.callend

import app.config13.Logger2
import app.util.StringDecoder

class ConfirmDialogAction(private val fragment: CallEndFragment) : ()->Unit
{
    override fun invoke()
    {
        val tag = StringDecoder.decode("veCallEndV2FragmentLi")
        val msg = StringDecoder.decode("owBackLiveSecondConfirmDialog confirmsh")

        Logger2.logInfo(tag, msg)

        fragment.onBackToLiveClick(StringDecoder.decode("ickcl"))
    }
}
