/*
 * Builds a new ProfileCardBinding each time it is invoked as a function, using headerView only as
 * the layout parent (attach false), so the caller must add the returned root view itself.
 */
package app.live.floatanim

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ui.binding2.ProfileCardBinding
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.live.view.FansRankHeaderView

class FansRankHeaderInflater(
    activity: FragmentActivity,private val headerView: FansRankHeaderView
) : () -> ProfileCardBinding {

    private val context = activity as Context

    override fun invoke(): ProfileCardBinding {
        return ProfileCardBinding.inflate(
            InflaterHelper.inflated(context),
            headerView,
            false
        )
    }
}
