/*
 * Cancel callback for the back-to-live confirmation dialog; it only writes an info log under the
 * fragment's tag.
 */
package app.callend

import app.config13.Logger2

object CancelDialogLogger : ()->Unit
{
    override fun invoke()
    {
        Logger2.logInfo(
            "Li" + "veCallEndV2Fragment",
            "sh" + "owBackLiveSecondConfirmDialog cancel"
        )
    }
}
