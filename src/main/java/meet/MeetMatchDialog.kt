package meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call3.CallHelper
import app.callbacks.ClickDispatcher
import app.config11.CallScene
import app.config13.ToastUtil
import app.dordario.MeetMatchTipAdapter
import app.image3.ImageLoader
import app.kv.ViewUtils
import app.profile2.MeetMatchViewModel
import app.profile2.RequestMeetMatchInfoTask
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MeetMatchData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Meet match: the user picks one of the match tips (MeetMatchTipAdapter; a tap goes through
 * ClickDispatcher, which checks the tapped tip and shows its avatars and description), then asks
 * for an anchor of that tip; the anchor found is called with the meet match scene.
 */
class MeetMatchDialog : DialogFragment() {
    lateinit var viewModel: MeetMatchViewModel

    // The match info (price and tips) as the server last sent it.
    var matchData: MeetMatchData? = null

    val tipAdapter = MeetMatchTipAdapter()

    // The name of the checked tip: the tag that the anchor is asked for.
    var tipName: String = ""

    var avatarViews: List<ImageView> = emptyList()
    var descView: TextView? = null
    var priceView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.meet_match_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MeetMatchViewModel::class.java]
        avatarViews = listOf(
            view.findViewById(R.id.meet_match_avatar1),
            view.findViewById(R.id.meet_match_avatar2),
            view.findViewById(R.id.meet_match_avatar3)
        )
        descView = view.findViewById(R.id.meet_match_desc)
        priceView = view.findViewById(R.id.meet_match_price)
        val tipList = view.findViewById<RecyclerView>(R.id.meet_match_tips)
        tipList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        tipList.adapter = tipAdapter
        tipAdapter.setOnItemChildClickListener(ClickDispatcher(this, 0))
        view.findViewById<View>(R.id.meet_match_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.meet_match_start).setOnClickListener {
            // No tip checked yet: nothing to match on.
            if (tipName.isNotEmpty()) {
                viewModel.viewModelScope.launch(block = RequestMeetMatchInfoTask(viewModel, tipName, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        viewModel.observable.observe(viewLifecycleOwner) { data ->
            matchData = data
            priceView?.text = data?.displayCallPrice?.toString() ?: ""
            tipAdapter.setNewData(data?.list)
            // The first tip starts checked, as if it had been tapped.
            if (!data?.list.isNullOrEmpty()) {
                ClickDispatcher(this, 0).onItemChildClick(tipAdapter, view, 0)
            }
        }
        viewModel.anchorData.observe(viewLifecycleOwner) { anchor ->
            val activity = activity ?: return@observe
            @Suppress("DEPRECATION")
            val scene = arguments?.getSerializable("pa" + "yScene") as EventScene?
            CallHelper.startNetCall(
                activity = activity,
                uid = anchor.target_uid,
                eventScene = scene,
                callScene = CallScene.MeetMatch,
                pageSource = tipName
            )
            dismissAllowingStateLoss()
        }
        // The server's message is shown when there is one; the dialog stays for another try.
        viewModel.anchorError.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                ToastUtil.showLong(message)
            }
        }
        viewModel.viewModelScope.launch { MeetMatchViewModel.requestMeetMatchData(viewModel) }
    }

    /** Loads the tip's avatars into the avatar views; views without an avatar are hidden. */
    fun showAvatars(avatars: List<String>?) {
        val context = context ?: return
        avatarViews.forEachIndexed { index, imageView ->
            val url = avatars?.getOrNull(index)
            if (url == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                ImageLoader.loadPlaceholder(context, imageView, url, ViewUtils.dpToPx(1f), 0, 48)
            }
        }
    }

    fun showDesc(desc: String) {
        descView?.text = desc
    }
}
