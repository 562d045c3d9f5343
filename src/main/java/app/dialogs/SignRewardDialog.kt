package app.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseDialogFragment2
import app.kv.DeviceUtils
import app.ui.binding.RewardClaimBaseBinding
import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward
import jalsazo.camvideo.live.lib_commons.model.signin.SignRewardData

/**
 * Shows the rewards just received (from the daily sign-in or a claimed task) in a list over the
 * reward animation; a tap anywhere closes it. Opened through RewardDialogLauncher.showRewardDialog.
 */
class SignRewardDialog : BaseDialogFragment2() {

    lateinit var binding: RewardClaimBaseBinding

    /** The rewards passed by the launcher; empty when the argument is absent. */
    val rewards: List<SignInReward> by lazy {
        arguments?.getParcelable<SignRewardData>(KEY_DATA)?.rewards ?: emptyList()
    }

    /** Where the reward came from (the sign-in dialog's source, or the task list). */
    val source: String by lazy { arguments?.getString(KEY_SOURCE) ?: "" }

    /** The kind of reward: sign-in or task. */
    val from: String by lazy { arguments?.getString(KEY_FROM) ?: "" }

    companion object RewardDialogLauncher {
        private const val KEY_DATA = "reward_data"
        private const val KEY_SOURCE = "reward_source"
        private const val KEY_FROM = "reward_from"
        private const val TAG = "SignRewardDialog"

        @JvmField
        val stableFlags: Int = 0

        /** Does nothing without a live activity. */
        @JvmStatic
        fun showRewardDialog(activity: FragmentActivity?, data: SignRewardData, source: String, from: String) {
            if (activity == null || DeviceUtils.isActivityInvalid(activity)) {
                return
            }
            val dialog = SignRewardDialog()
            dialog.arguments = Bundle().apply {
                putParcelable(KEY_DATA, data)
                putString(KEY_SOURCE, source)
                putString(KEY_FROM, from)
            }
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }

    override fun getDataBinding(): ViewDataBinding {
        binding = RewardClaimBaseBinding.inflate(layoutInflater)
        binding.setReward(this)
        return binding
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.CENTER

    override fun onBeforeInit() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = RewardListAdapter(rewards)
    }

    override fun onViewReady() {
        binding.root.setOnClickListener { dismiss() }
    }

    /** One row per reward: its name and amount ("name x count"). */
    class RewardListAdapter(private val items: List<SignInReward>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].getTips()
        }

        override fun getItemCount(): Int = items.size
    }
}
