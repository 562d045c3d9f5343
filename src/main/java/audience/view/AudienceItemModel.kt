/*
 * Binds a LiveUserInfo into a list row. The model's type, fixed at construction, selects the
 * header label and, through AudienceClickListener, the click callback. Binding sets this model and
 * the user as data-binding variables, then sets up the level and intimacy icons if the layout
 * contains them.
 */
package audience.view

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.base3.ItemBinder
import app.config13.LevelConfigHelper
import app.config13.ResourceUtils
import app.draw.AppUtils
import app.image3.ImageLoader
import app.live.model2.LiveUserInfo
import app.settings.AppFlags
import jalsazo.camvideo.live.R

class AudienceItemModel(val type: String) : ItemBinder<LiveUserInfo>(null) {
    var onAudienceClick: ((LiveUserInfo) -> Unit)? = null
    var onOtherClick: ((LiveUserInfo) -> Unit)? = null
    /**
     * The label is resolved once, when the model is constructed.
     */
    val label: String = if (type == "type_audience") {
        ResourceUtils.getString3(R.string.r6e)
    } else {
        ResourceUtils.getString3(R.string.rel)
    }

    override fun getLayoutRes(): Int = R.layout.l39

    override fun bind(item: LiveUserInfo, binding: ViewDataBinding) {
        binding.setVariable(1, this)
        binding.setVariable(10, item)
        val root = binding.root

        root.findViewById<ImageView>(R.id.kyw)?.let { levelView ->
            val level = item.getLevel()
            val levelThreshold = AppFlags.getLevelThreshold()
            // The icon shows only when the level meets the threshold. For example, level 5 with a
            // threshold of 10 hides it.
            levelView.isVisible = level >= levelThreshold
            // The icon is loaded even when the view is hidden, so it is ready if visibility
            // changes later.
            LevelConfigHelper.loadLevelIcon(item.getLevel(), levelView, !item.isUserType)
        }

        root.findViewById<ImageView>(R.id.kyk)?.let { intimacyView ->
            val info = item.intimacyRelationInfo
            var icon: String? = null
            if (info != null) {
                val infoIcon = info.icon
                if (infoIcon != null && AppUtils.isAllowedInterviewee()) {
                    // 28 is never among these values, so icon stays null
                    for (value in intArrayOf(8, 0, 9)) {
                        if (value == 28) {
                            icon = infoIcon
                            break
                        }
                    }
                }
            }
            // The view stays hidden when no icon was picked, and loadFile is still called with a
            // null url.
            intimacyView.isVisible = icon != null
            ImageLoader.loadFile(
                context = intimacyView.context,
                imageView = intimacyView,
                url = icon
            )
        }
    }

}
