/*
 * Shows a full-screen dialog that lists one reward taken from its arguments and can be closed from
 * inside the layout. onViewReady runs after the layout is inflated. It wires the save button,
 * rebuilds the reward container from the parcelled RewardItem and binds the close control. The
 * caller must put the RewardItem in the arguments before the dialog is shown; without it the
 * container stays empty.
 */
package jalsazo.camvideo.live.internal.dialog.recharge

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base3.BaseDialogFragment2 as BaseDialogFragment
import app.image3.ImageLoader
import app.config13.ClickUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.recharge.RechargeRewardItemView

class RechargeTurntableRewardDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.nd5
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewReady() {
        // Returns without wiring anything when the fragment has no view yet.
        val view = view ?: return

        val btnSave = view.findViewById<View>(R.id.h_t)
        btnSave?.setOnClickListener(ClickListenerAdapter(this, 15))

        // 动态加载奖品
        val llContainer = view.findViewById<LinearLayout>(R.id.hi9)
        if (llContainer != null) {
            // Clearing first leaves only the entry built here, even if the layout holds
            // placeholder children or this runs again on the same view.
            llContainer.removeAllViews()
            // Only one RewardItem is read, so at most one RechargeRewardItemView is added. A
            // missing arguments bundle or key leaves the container empty.
            val rewardItem = arguments?.getParcelable<RewardItem>("re" + "wards")
            if (rewardItem != null) {
                val rewardView = RechargeRewardItemView(view.context, null)
                ImageLoader.load(rewardView.context, rewardView.imageView, rewardItem.imgUrl)
                rewardView.titleView.setText(rewardItem.label)
                llContainer.addView(rewardView)
            }
        }

        ClickUtils.setThrottledClickListener(view.findViewById<View>(R.id.ifo)) {
            dismiss()
        }
    }

    data class RewardItem(
        val imgUrl: String,
        val label: String,
        val type: String
    ) : Parcelable {
        /**
         * Fields are read in the same order writeToParcel writes them. A null string read back
         * becomes an empty string, so no property is null after unparcelling.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeString(label)
            parcel.writeString(type)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RewardItem> {
                override fun createFromParcel(parcel: Parcel) = RewardItem(parcel)
                override fun newArray(size: Int): Array<RewardItem?> = arrayOfNulls(size)
            }
        }
    }

}
