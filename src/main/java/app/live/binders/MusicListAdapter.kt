/*
 * Shows a list of music tracks and keeps track of which one is selected and playing. setMusicList
 * sorts and loads the tracks, and bindItem draws each row according to edit mode and the current
 * selection. selectMusic, selectAdjacent and moveSelection change the selection and report it
 * through the event handler: code 1 when a track becomes selected, and code 2 when the current
 * track is chosen again. Row listeners find their track through the position stored in each
 * container's tag, so musicList must match what is on screen.
 */
package app.live.binders

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.user3.UserManager
import app.base3.BindingAdapter
import app.call.ui.MusicPanelEventHandler
import app.call.ui.RoomModeSupplier
import app.click.LongClickDispatcher
import app.config13.Logger2
import app.config13.ResourceUtils
import app.liveroom.audit.GiftPanelListener
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import app.ui.binding2.LiveMicSeatLayoutBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MusicInfo

class MusicListAdapter(
    activity: FragmentActivity,
    modeSupplier: RoomModeSupplier,
    eventHandler: MusicPanelEventHandler
) : BindingAdapter<ViewDataBinding>(activity) {

    companion object {
        /**
         * Falls back to the first element when i is past the end, so size 3 and i 5 gives list[0];
         * a null or empty list gives null.
         */
        fun getMusicAtOrFirst(i: Int, list: List<MusicInfo?>?): MusicInfo? {
            if (list != null && !list.isEmpty()) {
                return if (list.size > i) list[i] else list[0]
            }
            return null
        }
    }

    @JvmField val noPosition = -1
    @JvmField val musicList = ArrayList<MusicInfo>()

    private val analytics: GiftPanelListener =
        ServiceLocator.get(GiftPanelListener::class.java) as GiftPanelListener
    @JvmField var isEditMode = false
    @JvmField val positionProvider = modeSupplier
    var selectedMusic: MusicInfo? = null
    @JvmField var isPlaying = false
    val context: Context = activity
    @JvmField val onItemAction = eventHandler
    @JvmField var audience = "au" + "dience"
    override fun getLayoutId(): Int {
        return R.layout.l9x
    }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding as LiveMicSeatLayoutBinding?
        if (binding == null) {
            return
        }
        // Stored so that the click and long-press listeners can map the view back to its index in
        // musicList.
        binding.container.setTag(position)
        val music = musicList[position]
        val title = music.name ?: ""
        binding.nameText.setText(title)
        val numberText = binding.countText
        numberText.setVisibility(View.GONE)
        val avatarImage = binding.avatarImage
        avatarImage.setVisibility(View.GONE)
        val animationView = binding.animationView
        animationView.setVisibility(View.GONE)
        // In edit mode the avatar image acts as a marker whose icon follows tempSelect, while the
        // number and the animation stay hidden.
        if (this.isEditMode) {
            avatarImage.setVisibility(View.VISIBLE)
            val res = if (music.tempSelect) R.mipmap.m52 else R.mipmap.m55
            avatarImage.setImageResource(res)
            binding.nameText.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
        } else {
            val selected = selectedMusic
            // Outside edit mode the selected track shows the animation, which runs only while
            // isPlaying is true. Every other row shows its one-based number, so position 0 shows
            // 1.
            if (selected != null && selected.commonInfo(music)) {
                animationView.setVisibility(View.VISIBLE)
                binding.nameText.setTextColor(ResourceUtils.getAttrValue(R.color.cmq))
                if (isPlaying) {
                    animationView.playAnimation()
                } else {
                    animationView.pauseAnimation()
                }
            } else {
                numberText.setVisibility(View.VISIBLE)
                numberText.setText((position + 1).toString())
                binding.nameText.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
            }
        }
    }

    override fun onViewBound(binding: ViewDataBinding) {
        val binding2 = binding as LiveMicSeatLayoutBinding?
        if (binding2 != null) {
            val container = binding2.container
            container.setOnClickListener(
                MusicItemClickListener(
                    container,
                    binding2,
                    this
                )
            )
            val longClickHandler: (Any) -> Boolean =
                LongPressDialogListener(binding2, this)
            // Long presses go through LongClickDispatcher to LongPressDialogListener, which offers
            // to remove the row.
            container.setOnLongClickListener(LongClickDispatcher(longClickHandler, 1))
        }
    }

    /**
     * Returns a new list of the tracks whose select flag is set, in musicList order.
     */
    val selectedList: List<MusicInfo>
        get() {
            val allMusic: ArrayList<MusicInfo> = musicList
            if (allMusic != null) {
                val list = allMusic.filterNotNull()
                val arrayList = ArrayList<MusicInfo>()
                for (musicInfo in list) {
                    if (musicInfo.select) {
                        arrayList.add(musicInfo)
                    }
                }
                return arrayList
            }
            return emptyList()
        }

    fun setMusicList(list: List<MusicInfo>, isEdit: Boolean) {
        isEditMode = isEdit
        // The input is sorted with MusicNumberComparator before it replaces the contents, so row
        // positions follow that order rather than the caller's.
        val sorted: List<MusicInfo> = list.sortedWith(MusicNumberComparator<MusicInfo>())
        val collection = musicList
        collection.clear()
        collection.addAll(sorted)
        notifyDataSetChanged()
    }

    /**
     * Steps the selection one place through list and wraps around. With three items and the
     * selection at 2, forward goes to 0. With no selection the index starts at -1, so forward
     * picks 0 and backward picks the last item. An empty list selects nothing.
     */
    fun selectAdjacent(
        list: List<MusicInfo>,
        forward: Boolean
    ) {
        var index: Int = indexOfSelected(list)
        if (forward) {
            index++
        } else {
            index--
        }
        if (!list.isEmpty()) {
            if (index < 0) {
                index = list.size - 1
            } else if (index >= list.size) {
                index = 0
            }
        }
        val musicInfo: MusicInfo? =
            getMusicAtOrFirst(index, list)
        if (musicInfo != null) {
            // forcePlay is true, so stepping onto the same track restarts playback instead of
            // stopping it.
            selectMusic(musicInfo, true)
        }
    }

    /**
     * Matching uses commonInfo rather than identity, so an equal track from another list is found;
     * -1 means there is no selection or no match.
     */
    fun indexOfSelected(list: List<MusicInfo>): Int {
        if (selectedMusic == null) {
            return -1
        }
        val size = list.size
        for (i in 0 until size) {
            val musicInfo = list[i]
            val selected = selectedMusic
            if (selected != null && selected.commonInfo(musicInfo)) {
                return i
            }
        }
        return -1
    }

    fun selectMusic(
        musicInfo: MusicInfo?,
        forcePlay: Boolean
    ) {
        Logger2.logDebug(
            StringDecoder.decode("sicAdapterMu"),
            StringDecoder.decode("aying pl") + selectedMusic?.name
        )
        // Choosing the current track again without forcePlay stops playback, reports code 2 and
        // redraws only that row. Any other choice becomes the playing selection, reports code 1
        // with the track and redraws every row.
        if ((musicInfo == selectedMusic) && !forcePlay) {
            Logger2.logDebug(StringDecoder.decode("sicAdapterMu"), StringDecoder.decode("mmon musicco"))
            onItemAction.invoke(2, null, 0)
            isPlaying = false
            notifyItemChanged(
                indexOfSelected(
                    musicList
                )
            )
            return
        }
        isPlaying = true
        selectedMusic = musicInfo
        onItemAction.invoke(1, musicInfo, 0)
        notifyDataSetChanged()
    }

    val tempSelectedList: ArrayList<MusicInfo>
        get() {
            val arrayList = ArrayList<MusicInfo>()
            for (musicInfo in musicList) {
                if (musicInfo.tempSelect) {
                    arrayList.add(musicInfo)
                }
            }
            return arrayList
        }

    fun moveSelection(
        forward: Boolean
    ) {
        // In edit mode, stepping cycles only through tracks marked select; otherwise it cycles
        // through the whole list.
        if (isEditMode) {
            selectAdjacent(selectedList, forward)
        } else {
            selectAdjacent(musicList, forward)
        }
    }

    override fun getItemCount(): Int {
        return musicList.size
    }

    /**
     * Yields "1" when the analytics service reports gifts enabled for the current user id,
     * otherwise "0".
     */
    val audienceFlag: String
        get() {
            val uid: String = UserManager.getUid()
            return if (analytics.isGiftEnabled(uid)) "1" else "0"
        }
}
