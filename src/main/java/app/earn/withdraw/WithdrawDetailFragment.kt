/*
 * Shows the weekly earning-task screen from a data-bound layout whose root becomes the content
 * view. setupViews creates WithdrawViewModel and starts the income and task-list loads. onPostInit
 * observes two LiveData values, and the task list fills four task rows. The header income text
 * comes through toastMessage, which the view model or a WithdrawEvent delivered on the main thread
 * can set. setupViews must run before onPostInit or onWithdraw, because both read the lateinit
 * viewModel.
 */
package app.earn.withdraw

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.bus.AutoRegister
import app.base3.BaseActivity
import app.config12.AppInfoProvider
import app.config13.ToastUtil
import app.event2.MultiActionClickListener
import app.event4.WithdrawEvent
import app.live2.ClickActionListener
import app.misc.Filler
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import app.text.StringUtils
import app.ui2.ClickDispatcher
import app.ui3.ButtonClickListener
import app.ui3.ClickHandler
import app.ui3.MiscActionClickListener
import app.ui3.ShareClickListener
import app.ui5.DialogHelper
import app.ui6.ClickDelayListener
import app.ui6.ClickListener
import app.ui6.DispatchRunnable
import app.ui6.IndexedClickListener
import app.ui6.SwitchClickListener
import app.user3.UserManager
import app.wallet.WithdrawViewModel
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.ResourceImages
import java.math.BigDecimal
import app.internal.SharedHelpers
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.ThreadMode
import ui.binding.EarnBaseBinding

@AutoRegister
class WithdrawDetailFragment : BaseActivity() {

    /**
     * Inflated with no parent; createContentView hands this root to the base activity, so layoutResId
     * stays 0.
     */
    val binding: EarnBaseBinding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate(layoutInflater, R.layout.n5f, null, false, null) }
    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WithdrawViewModel
    /**
     * Target of the lovey_week_5d task, parsed from its target string when the task list arrives;
     * stays 0 until then.
     */
    var weekTarget = 0
    @JvmField var fansTarget = 0
    /**
     * Created on first access, which is the show call in onPrepareData.
     */
    val loadingDialog: Dialog by lazy { SharedHelpers.g(this, false, 62) }

    override fun getLayoutResId(): Int = 0

    override fun setupViews() {
        // Scoped to this activity's ViewModelStore, so the same instance and its LiveData survive
        // a configuration change.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[WithdrawViewModel::class]
        viewModel.fetchTotalIncome()
        viewModel.loadTaskList()
    }

    override fun isTransparentStatus(): Boolean = true

    override fun onPrepareData() {
        val incomeRule = binding.root.findViewById<TextView>(R.id.i_9)
        incomeRule?.text = StringUtils.appendSlice("TC+5.5 U", 6, 8, "TC+5.5 U".substring(0, 6), StringBuilder().append(getString(R.string.r6o)))
        val userInfo = UserManager.getUserInfo2()
        // A missing user yields null, which is not equal to 0L, so it gets the r_y text; only an
        // explicit zero shows r_v.
        if (userInfo?.anchorExpire == 0L) {
            binding.headerFirstText.setText(R.string.r_v)
        } else {
            binding.headerFirstText.setText(R.string.r_y)
        }
        // Only an explicit true hides the second header; a null user leaves it shown, and
        // INVISIBLE keeps its space in the layout.
        if (UserManager.getUserInfo2()?.isMemberAnchor() == true) {
            binding.headerSecondText.visibility = View.INVISIBLE
        }
        binding.tipText.setText(R.string.r2a)
        binding.waterMarkView.run {
            val uid = UserManager.getUid()
            setWatermark(uid, null, null)
        }
        Filler.touch(0.081043124f, -19526, -28442)

        loadingDialog.show()
        // Exact match only; a null or different mode keeps the reward group visible.
        if (UserManager.getUserInfo2()?.incomeMod == "reward") {
            binding.rewardGroup.visibility = View.GONE
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun afterInitViews() {
        // Each listener is built with this activity and an integer, after the content view exists;
        // a missing kv6 view is skipped by the safe call.
        binding.root.findViewById<View>(R.id.kv6)?.setOnClickListener(ButtonClickListener(this, 1))
        binding.footerText.setOnClickListener(ClickHandler(this, 1))
        binding.headerValueText.setOnClickListener(ClickListener(this, 0))
        binding.ivTaskHelp.setOnClickListener(MiscActionClickListener(this, 1))
        binding.detailText.setOnClickListener(ShareClickListener(this, 2))
        binding.actionText.setOnClickListener(MultiActionClickListener(this, 1))
        binding.hintText.setOnClickListener(ClickActionListener(this, 3))
        binding.titleText.setOnClickListener(IndexedClickListener(this, 0))
        binding.headerIcon.setOnClickListener(ClickDispatcher(this, 2))
        binding.tipText.setOnClickListener(SwitchClickListener(this, 0))
        val agreementText = binding.progressText
        // Unlike the others, this listener also receives the view it is attached to.
        agreementText.setOnClickListener(ClickDelayListener(agreementText, this))
    }

    override fun onPostInit() {
        with(viewModel) {
            // Empty strings are ignored, so the last non-empty income text stays on screen.
            toastMessage.observe(this@WithdrawDetailFragment) { message ->
                if (message.isNotEmpty()) {
                    binding.headerValueText.text = message
                }
            }
            userTaskLiveData.observe(this@WithdrawDetailFragment) { userTask ->
                binding.headerValueText.postDelayed(DispatchRunnable(this@WithdrawDetailFragment, 0), 500L)
                // A null task object shows the rsf toast and leaves all rows as they were.
                if (userTask == null) {
                    ToastUtil.showShortRes(R.string.rsf)
                    return@observe
                }
                // Dashes inside each date become dots so the single dash between the dates marks
                // the range; a null date prints as the text null.
                binding.tvTaskTime.text = "${userTask.beginTime?.replace("-", ".")}-${userTask.endTime?.replace("-", ".")}"
                val list = userTask.list ?: return@observe
                for (taskInfo in list) {
                    val targetStr: String
                    val name: Int
                    // The online-hours counts are halved to one decimal, half up: actCount 33 and
                    // target 32 give 16.5/16.0.
                    if (taskInfo.act == "lovey_week_on_16h" && taskInfo.actCount != null && taskInfo.target != null) {
                        val one = taskInfo.actCount!!.toBigDecimal()
                        val two = taskInfo.target!!.toBigDecimal()
                        val num = BigDecimal("2")
                        targetStr = one.divide(num, 1, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "/" + two.divide(num, 1, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                    } else {
                        // Other tasks show the raw strings; when either part is null, the check
                        // below ends the loop before this text is used.
                        targetStr = taskInfo.actCount + "/" + taskInfo.target
                    }
                    // A task without progress data ends the list
                    if (taskInfo.actCount != null && taskInfo.target != null) {
                        // The null check smart-casts both strings, so toInt runs directly; toInt
                        // throws NumberFormatException on a value that is not a whole number.
                        name = if (taskInfo.actCount.toInt() < taskInfo.target.toInt()) {
                            R.drawable.g1y
                        } else R.drawable.g10
                    } else break
                    // The left icon is lqk while the task is incomplete and lqf once actCount
                    // reaches target; the background likewise switches from g1y to g10.
                    val left: Drawable? = if (taskInfo.actCount.toInt() < taskInfo.target.toInt()) ResourceImages.getDrawable(this@WithdrawDetailFragment, R.mipmap.lqk)
                    else ResourceImages.getDrawable(this@WithdrawDetailFragment, R.mipmap.lqf)
                    // The lqe icon is placed on the right of the fans and five-day rows only.
                    val right = ResourceImages.getDrawable(this@WithdrawDetailFragment, R.mipmap.lqe)

                    // Matching is exact; an unknown act changes no row and the loop moves on to
                    // the next task.
                    when (taskInfo.act) {
                        "lo"+"vey_fans_110" -> {
                            binding.statusText.text = taskInfo.desc
                            fansTarget = taskInfo.target.toInt()
                            binding.actionText.apply {
                                text = targetStr
                                this.setBackgroundResource(name)
                                setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, right, null)
                            }
                        }
                        "lo"+"vey_week_on_16h" -> {
                            binding.tvOnlineTaskDesc.text = taskInfo.desc
                            // The online-hours and connect rows get only the left icon.
                            binding.tvOnlineHourTask.apply {
                                text = targetStr
                                this.setBackgroundResource(name)
                                setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null)
                            }
                        }
                        "lo"+"vey_week_5d" -> {
                            binding.rewardText.text = taskInfo.desc
                            weekTarget = taskInfo.target.toInt()
                            binding.detailText.apply {
                                text = targetStr
                                this.setBackgroundResource(name)
                                setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, right, null)
                            }
                        }
                        "lo"+"vey_week_connect_time_5" -> {
                            binding.tvConnectTask.text = taskInfo.desc
                            taskInfo.target.toInt()
                            binding.tvCompStatus.apply {
                                text = targetStr
                                this.setBackgroundResource(name)
                                setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the nc5 layout through the asset-aware inflater, fills its title and message from
     * the two string resource ids, and shows it through DialogHelper.
     */
    fun showTipDialog(titleId: Int, messageId: Int) {
        val view = InflaterHelper.inflateWithAssets(this).inflate(R.layout.nc5, null)
        val titleText = view.findViewById<TextView>(R.id.iil)
        val messageText = view.findViewById<TextView>(R.id.tvDes)
        titleText.text = getString(titleId)
        messageText.text = getString(messageId)
        DialogHelper.showDialog(this, view)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdraw(event: WithdrawEvent) {
        viewModel.toastMessage.value = event.remainIncome
    }

    companion object {
        /**
         * Resolved on first use; initialising the URL fields below forces this lookup as soon as
         * the companion loads.
         */
        private val appInfo: AppInfoProvider by lazy { ServiceLocator.get(AppInfoProvider::class.java) }
        /**
         * Each URL is appInfo.nickname followed by a suffix that StringDecoder.decode returns.
         */
        @JvmField val detailUrl: String = appInfo.nickname + StringDecoder.decode("ift-detail/g")
        @JvmField val privacyUrl: String = appInfo.nickname + StringDecoder.decode("ithdraw/privacy/w")
        @JvmField val historyUrl: String = appInfo.nickname + StringDecoder.decode("ithdraw/history/w")
    }
}
