/*
 * Shows a ranking settlement banner. Assigning data picks an icon by style, sets the title and
 * fills a vertical list through a new RankBadgeBinder. A throttled tap on the click area passes
 * the current data to onGameRankFloatAnimClick, if both are set.
 */
package jalsazo.camvideo.live.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.config13.ClickUtils
import app.live.binders.RankBadgeBinder
import app.live.model2.RankSettleInfo
import app.ui.binding2.AbstractRankSettleBinding
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import jalsazo.camvideo.live.R

class GameRankFloatAnimView : FrameLayoutWrapper {

    var data: RankSettleInfo? = null
        set(value) {
            // The field is stored before the !! check, so assigning null keeps null and then
            // throws.
            field = value
            value!!.let {
                // Style 0 gets one icon; any other value gets the other.
                if (it.style == 0) {
                    binding.iconView.setBackgroundResource(R.mipmap.lot)
                } else {
                    binding.iconView.setBackgroundResource(R.mipmap.loq)
                }
                binding.titleView.text = it.title
                // A fresh adapter and layout manager are made on every assignment, so old rows are
                // dropped.
                val mAdapter = RankBadgeBinder()
                binding.listView.layoutManager = LinearLayoutManager(context)
                binding.listView.adapter = mAdapter
                mAdapter.setNewData(it.rankItems)
            }
        }

    var onGameRankFloatAnimClick: ((RankSettleInfo) -> Unit)? = null

    private val binding: AbstractRankSettleBinding

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = AbstractRankSettleBinding.inflate(
            InflaterHelper.getInflateWithAssets(context),
            this,
            true
        )

        ClickUtils.setThrottledClickListener(binding.clickArea) {
            data?.let { data ->
                onGameRankFloatAnimClick?.invoke(data)
            }
        }
    }
}
