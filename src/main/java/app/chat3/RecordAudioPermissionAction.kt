/*
 * Starts a private call when RECORD_AUDIO is already granted. Otherwise it flags the fragment and
 * asks for the permission through EasyPermissions with request code 5007.
 */
package app.chat3

import androidx.core.content.ContextCompat
import pub.devrel.easypermissions.EasyPermissions
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.R

class RecordAudioPermissionAction(
        @JvmField val fragment: ChatFragment,
    ) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            val i = ChatFragment.DEFAULT_INDEX
            val chatFragment = this.fragment
            val context = chatFragment.requireActivity()
            val permissions = arrayOf("an" + "droid.permission.RECORD_AUDIO")
            val result = ContextCompat.checkSelfPermission(context, permissions[0])
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (result == 0) {
                chatFragment.startPrivateCall()
                return
            }

            // Set only on the request path, never when the permission was already granted.
            chatFragment.awaitingCallRestart = true
            val message = chatFragment.getString(R.string.sd7)
            val activity = chatFragment.requireActivity()
            val requestCode = 5007
            val recordPermission = "an" + "droid.permission.RECORD_AUDIO"
            EasyPermissions.requestPermissions(activity, message, requestCode, recordPermission)
        }
    }
