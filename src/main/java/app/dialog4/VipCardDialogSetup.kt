/*
 * Suspend function that builds the monthly-card reward dialog and then decides whether to schedule
 * a VIP reminder. The titles come from response.data, the reward grid from monthListData, and the
 * colour scheme from cardType. After setup, two conditions gate launching MonthlyCardCalendarJob
 * on Dispatchers.IO in the activity's lifecycle scope: a purchase timestamp stored in KvStore, and
 * the user config's vipRemind switch. If either is missing, an error is logged instead.
 */
package app.dialog4

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.config13.ConfigHolder
import app.config13.DialogHelper
import app.config13.Logger2
import app.config13.ResourceUtils
import app.kv.DeviceUtils
import app.kv.KvStore
import app.kv.ViewUtils
import app.dordario.MonthlyAwardAdapter
import app.network9.ApiResponse
import app.strings.StringDecoder
import app.ui.binding.VipRewardBaseBinding
import app.ui4.ViewUtils as ViewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MonthlyCardList
import jalsazo.camvideo.live.lib_commons.model.VipCardModel
import jalsazo.camvideo.live.lib_commons.widget.list.WrapGridLayoutManager
import ui.action.AnimatorUtil

class VipCardDialogSetup(
    val monthListData: MonthlyCardList,
    val response: ApiResponse<VipCardModel>,
    val activity: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 获取数据
        val mainTitle = response.data.mainTitle ?: ""
        val subTitle = response.data.subTitle ?: ""
        //使用databinding
        val binding = VipRewardBaseBinding.inflate(activity.layoutInflater)
        val dialog = DialogHelper.showCenterDialog(
            activity,
            binding.root, false, false, false, false, false, false, 0f, 508
        )
        // Outside taps close the dialog, and the dismiss listener set below then unbinds the
        // views.
        dialog.setCanceledOnTouchOutside(true)
        // With an empty main title, the subtitle view keeps whatever text its layout gives it.
        if (mainTitle.isNotEmpty()) {
            binding.subtitle.setText(mainTitle)
        }
        val isSubTitle = subTitle.isNotEmpty()
        // The visibility call receives true exactly when subTitle is non-empty; the caption text
        // is set even when empty.
        ViewUtils.setGoneIfHidden(binding.caption, isSubTitle)
        binding.caption.setText(subTitle)
        // A non-empty subtitle hides both the reward list and the note. The grid below is still
        // built and given its adapter, but it is not visible in that case.
        if (subTitle.isNotEmpty()) {
            ViewHelper.setGone(binding.list)
            ViewHelper.setGone(binding.note)
        }
        val awardAdapter = MonthlyAwardAdapter(activity, monthListData)
        // 每行最多显示3个Item
        val span = if (monthListData.todayAwardList.size > 2) {
            3
        } else {
            monthListData.todayAwardList.size.coerceAtLeast(1)
        }
        binding.list.layoutManager =
            WrapGridLayoutManager(activity, span, RecyclerView.VERTICAL, false, false)
        binding.list.adapter = awardAdapter

        // 设置UI
        when (monthListData.cardType) {
            "super_monthly_card" -> {
                // Each cardType branch styles the same seven views. Any cardType other than these
                // two strings falls to the else styling, so a new card type needs its own branch
                // here to look different.
                binding.badge.setImageResource(R.mipmap.md5)
                binding.divider.setBackgroundResource(R.mipmap.lte)
                binding.title.setBackgroundResource(R.drawable.g0e)
                binding.title.setTextColor(activity.getColor(R.color.cm_))
                binding.note.setTextColor(activity.getColor(R.color.cuv))
                binding.subtitle.setTextColor(activity.getColor(R.color.cvj))
                binding.caption.setTextColor(activity.getColor(R.color.cuv))
            }

            "luxury_monthly_card" -> {
                binding.badge.setImageResource(R.mipmap.md2)
                binding.divider.setBackgroundResource(R.mipmap.lth)
                binding.note.setTextColor(activity.getColor(R.color.cxt))
                binding.title.setBackgroundResource(R.drawable.g0h)
                binding.title.setTextColor(activity.getColor(R.color.cot))
                binding.subtitle.setTextColor(activity.getColor(R.color.cw_))
                binding.caption.setTextColor(activity.getColor(R.color.cxt))
            }

            else -> {
                binding.badge.setImageResource(R.mipmap.mcz)
                binding.divider.setBackgroundResource(R.mipmap.ltg)
                binding.title.setBackgroundResource(R.drawable.g0g)
                binding.title.setTextColor(activity.getColor(R.color.co1))
                binding.note.setTextColor(activity.getColor(R.color.cwb))
                binding.subtitle.setTextColor(activity.getColor(R.color.cxm))
                binding.caption.setTextColor(activity.getColor(R.color.cwb))
            }
        }


        // 设置事件监听器
        AnimatorUtil.setSafeClickListener(binding.icon, DismissDialogAction1(dialog))
        AnimatorUtil.setSafeClickListener(binding.title, MonthlyCardClickAction(monthListData, activity, dialog))
        // Unbinding in the dismiss listener releases the binding however the dialog is closed.
        dialog.setOnDismissListener {
            binding.unbind()
        }
        // The dialog is shown here only when DeviceUtils.isSupported returns false; otherwise it
        // is built with its listeners but left unshown.
        if (!DeviceUtils.isSupported(activity)) {
            dialog.show()
        }
        //vip会员
        val MONTHLY_CARD_PURCHASE_TIMESTAMP = StringDecoder.decode("y_vip_create_timeke")
        // A missing key reads as 0L, which the check below treats as no purchase timestamp stored.
        val timestamp = KvStore.mmkv.getLong(MONTHLY_CARD_PURCHASE_TIMESTAMP, 0L)

        // The reminder needs both a stored timestamp and vipRemind exactly equal to 1; a null user
        // config or switch config counts as disabled.
        val enableVipRemind = if (timestamp != 0L) {
            val appConf = ConfigHolder.getUserConfig()
            appConf?.switchConfig?.vipRemind == 1
        } else false

        if (enableVipRemind) {
            // 计算开通后经过的天数
            val currentTimestamp = System.currentTimeMillis()
            // Whole days elapsed since the timestamp, truncated by dividing by 86,400,000 ms. For
            // example, 36 hours elapsed gives 1, and a timestamp in the future gives zero or a
            // negative value.
            val remainingDays = (currentTimestamp - timestamp) / (24 * 60 * 60 * 1000)

            val remindText = ResourceUtils.getFormattedString(
                R.string.s5j,
                ResourceUtils.getString3(R.string.mv4)
            )

            // The job belongs to the activity's lifecycle scope, not the dialog's, so it keeps
            // running after the dialog closes and stops only when the activity's lifecycle is
            // destroyed.
            activity.lifecycle.coroutineScope.launch(
                Dispatchers.IO,
                block = MonthlyCardCalendarJob(remindText, remainingDays, monthListData, null) as suspend CoroutineScope.() -> Unit
            )
        } else {
            // Logged both when no timestamp is stored and when the switch is off or missing.
            Logger2.logError(
                StringDecoder.decode("s-UserDialogxh"),
                StringDecoder.decode("me error or vip remind disableti")
            )
        }
    }
}
