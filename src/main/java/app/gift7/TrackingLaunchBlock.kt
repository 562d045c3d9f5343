package app.gift7

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.live.user.UserInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a user's page (AppUtils.launchTracking, ProfileLauncher.open's callers): UserInfoActivity
 * with the user's uid. The cover urls, the chat source and the scene come with the click; the
 * page reads only the uid.
 */
class TrackingLaunchBlock(
    val context: Context,
    val uid: String,
    val coverUrl: String?,
    val coverUrlLow: String?,
    val extra: Any?,
    val source: ChatSource,
    val scene: TrackingScene?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val intent = Intent(context, UserInfoActivity::class.java)
                .putExtra(UserInfoActivity.EXTRA_UID, uid)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
