/*
 * Chooses how to start a party match once a LiveConfigInfo arrives. A null config does nothing,
 * and a non-empty status starts the match with false without checking anything. Otherwise a
 * permission is checked; if granted, the match starts with true. If not, the fragment is marked
 * pending, its lastSpanCount counter is bumped and the permission is requested with code 5003.
 */
package app.dalvolia

import android.content.pm.PackageManager
import codec.StringDecoder
import androidx.core.content.ContextCompat
import jalsazo.camvideo.live.R
import app.live.model2.LiveConfigInfo
import app.permission.PermissionHelper
import app.live3.RoomReporter
import app.config13.Logger2 as LogUtils
import app.config13.ResourceUtils
import app.config13.ToastUtil

class RecordAudioPermissionCallback(private val fragment: DordaRioFragment2) : (LiveConfigInfo?) -> Unit {
    override fun invoke(p1: LiveConfigInfo?) {
        if (p1 == null) {
            return
        }
        // isStatusEmpty alone picks the path, so a non-empty status never reaches the permission
        // check or the counter.
        if (!p1.isStatusEmpty()) {
            fragment.startPartyMatch(false)
            return
        }

        val permission = StringDecoder.decode("droid.permission.RECORD_AUDIOan")
        if (ContextCompat.checkSelfPermission(fragment.requireActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            fragment.startPartyMatch(true)
            return
        }

        // count refusals; from the second one on the user is also told and it is reported
        fragment.pendingPartyStart = true
        fragment.lastSpanCount++
        LogUtils.i(StringDecoder.decode("s-LiveFragmentxh"), StringDecoder.decode(" RECORD_AUDIO permissionno"))
        // The same string serves as the request rationale here and as the toast and report text
        // below.
        val fh1 = fragment.getString(R.string.sd7)
        PermissionHelper.requestPermissions(fragment.requireActivity(), fh1, 5003, StringDecoder.decode("droid.permission.RECORD_AUDIOan"))
        // The counter is raised before this test: if it was 0, the first refusal makes it 1 and
        // skips this block, and the next makes it 2 and enters it.
        if (fragment.lastSpanCount >= 2) {
            ToastUtil.showLong(fh1)
            RoomReporter.reportRoomPreset(
                StringDecoder.decode("ick_start_livecl"),
                StringDecoder.decode("iledfa"),
                StringDecoder.decode("ror:er") + ResourceUtils.getString(R.string.sd7)
            )
        }
    }
}
