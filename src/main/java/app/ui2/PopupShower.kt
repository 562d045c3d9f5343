/*
 * Opens a toggle popup under BagTabsFragment's second toolbar image, rebuilding it on each click.
 * The popup's checked state comes from the fragment view model's enabled flag. Its listener sends
 * a package config update to the live service, with results going to AutoWearToggleAction and
 * errors to PackageConfigUpdateLogger. The request runs in the view model's scope.
 */
package app.ui2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.bag.tabs.BagTabsFragment
import app.bag2.AutoWearToggleAction
import app.bag2.PackageConfigUpdateLogger
import app.config13.ClickUtils
import app.kv.DeviceUtils
import app.liveroom.LiveRoomFlows
import app.lifecycle2.ResourceHolder
import app.draw.AppUtils
import app.popup2.IconTogglePopup
import app.popup2.TabToggleClick
import app.ui.binding.ItemToolbarBinding
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

class PopupShower(private val owner: BagTabsFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // Nothing is built when the owner is destroyed, so no popup is attached to a dead
        // fragment.
        if (!DeviceUtils.isDestroyed(owner)) {
            val popup = IconTogglePopup(owner)
            val binding = DataBindingUtil.inflate<ItemToolbarBinding>(
                InflaterHelper.from(owner),
                R.layout.lfg,
                null,
                false,
                null
            )
            popup.binding = binding

            // Clicks on the root layout are throttled and handed to TabToggleClick, which is given
            // this popup.
            ClickUtils.setThrottledClickListener(binding.rootLayout, TabToggleClick(popup))

            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popup.setContentView(binding.root)

            // Focusable and outside-touchable are set together so a touch outside the popup
            // reaches it, and the transparent background keeps the content's own look.
            popup.isFocusable = true
            popup.isOutsideTouchable = true

            popup.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            popup.contentView.measuredHeight

            popup.listener = {
                owner.viewModel.run {
                    val key: String
                    val value: String
                    // The branch reads enabled when the listener fires, not when the popup opened.
                    // The string sent therefore depends on the state at that moment.
                    if (enabled) {
                        key = "f"
                        value = "of"
                    } else {
                        key = "on"
                        value = ""
                    }
                    val request = AppUtils.wrapFlow(LiveRoomFlows.getLiveService().updatePackageConfig(value + key))
                    // Both observers are attached before startWith launches the request in
                    // viewModelScope.
                    request.dataEvents.observe(null, AutoWearToggleAction(this))
                    request.errorEvents.observe(null, PackageConfigUpdateLogger)
                    ResourceHolder.startWith(request, viewModelScope)
                }
            }
            // The checked state shown is a snapshot of enabled at open time.
            popup.setChecked(owner.viewModel.enabled)
            // The popup is anchored directly below secondImageView, with zero x and y offset.
            popup.showAsDropDown(owner.binding.secondImageView, 0, 0)
        }
    }
}
