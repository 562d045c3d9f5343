package rewardlist

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseDialogFragment2
import app.dialog6.CampaignRewardViewModel
import app.dialog6.RewardRequestCoroutine
import app.live.binders.CampaignRewardAdapter
import jalsazo.camvideo.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The campaign reward popup that CampaignRewardLauncher opens: the user's rank in the campaign and
 * the rewards won, from the CampaignRewardDialogParams in its arguments (read by
 * CampaignRewardViewModel). Once shown, the popup is reported to the server (RewardRequestCoroutine)
 * so it is not pushed again.
 */
class RewardListDialog : BaseDialogFragment2() {
    private var viewModel: CampaignRewardViewModel? = null
    private val adapter = CampaignRewardAdapter()

    override fun getLayoutId(): Int = R.layout.dialog_campaign_reward_list
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER

    override fun onPreCreate() {
        viewModel = ViewModelProvider(this)[CampaignRewardViewModel::class.java]
    }

    override fun onBeforeInit() {
        val root = contentView ?: return
        val params = viewModel?.dialogParams ?: return
        root.findViewById<TextView>(R.id.reward_list_rank).text = params.rank.toString()
        val list = root.findViewById<RecyclerView>(R.id.reward_list_items)
        // One or two columns, as many as there are rewards.
        list.layoutManager = GridLayoutManager(requireContext(), params.items.size.coerceIn(1, 2))
        list.adapter = adapter
        adapter.setNewData(params.items)
    }

    override fun onViewReady() {
        contentView?.findViewById<ImageView>(R.id.reward_list_close)?.setOnClickListener { dismiss() }
        val model = viewModel ?: return
        // Reported once per view model, so a re-created view does not report the popup again.
        if (!model.isLoaded) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = RewardRequestCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
