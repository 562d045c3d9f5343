/*
 * Looks the effect view up in the binding's activity on each call and returns null when no view
 * has that id.
 */
package live.room.ui

import com.opensource.svgaplayer.SVGAImageView
import jalsazo.camvideo.live.R

/**
 * 从 Activity 中查找礼物特效动画视图
 */
class SvgaViewProvider(val binding: GiftBinding) : () -> SVGAImageView? {

    override fun invoke(): SVGAImageView? = binding.activity.findViewById<SVGAImageView>(R.id.j0e)
}
