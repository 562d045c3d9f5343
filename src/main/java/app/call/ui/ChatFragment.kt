package app.call.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config13.ResourceUtils
import app.config13.SoundPlayer
import app.live.binders.GiftRankAdapter
import app.live.model2.ButtonItem
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import androidx.lifecycle.LifecycleOwner
import liveroom.controller.BaseRoomController

/** The rows that [GiftRankAdapter] shows, typed as the toolbox's buttons. */
@Suppress("UNCHECKED_CAST")
val GiftRankAdapter.items: MutableList<ButtonItem>?
    get() = data as MutableList<ButtonItem>?

/**
 * The live room's toolbox: the grid of tool buttons (host mode, translation, mic, video, mirror,
 * messages ...) that the room's "more" entry opens. Rows are found by their display name; the
 * collectors and tasks of this package change a row's icon, badge or red dot and redraw it.
 */
class ChatFragment(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner, true) {
    /** The buttons shown, in order. */
    @JvmField
    val items = ArrayList<ButtonItem>()

    @JvmField
    var adapter: GiftRankAdapter? = null

    /** Host mode of the room, as last confirmed by the server. */
    @JvmField
    var hostMode = false

    /** The live translation switch, as last confirmed by the server. */
    @JvmField
    var translateSwitch = false

    /** The room sound switch, as stored under the same key the click on the sound row writes. */
    var soundOpen = SoundPlayer.isOpenSlEnabled()

    var micEnabled = true

    /** Set once a pick-me check for this room has succeeded (MelraRaDialogTask); later clicks on
     * the pick-me row open its dialog directly. */
    var melraRaLoaded = false
    var videoEnabled = true
    var mirrorDisabled = false

    override fun bindView(view: View) {
        var recycler = view.findViewById<RecyclerView>(R.id.toolbox_list)
        if (recycler == null && view is ViewGroup) {
            recycler = LayoutInflater.from(view.context)
                .inflate(R.layout.chat_toolbox_panel, view, false) as RecyclerView
            view.addView(recycler)
        }
        val toolAdapter = GiftRankAdapter()
        toolAdapter.setNewData(items as List<Any?>)
        adapter = toolAdapter
        recycler?.layoutManager = GridLayoutManager(view.context, 4)
        recycler?.adapter = toolAdapter
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // Host mode only applies to the host of a room that is neither private nor multi-mic.
        if (!isHostModeAllowed()) {
            hostMode = false
        }
    }

    /** Whether the toolbox panel is on screen now. */
    fun isPanelVisible(): Boolean = rootView.isShown

    /** Host mode can be switched only by the host of a plain live room. */
    fun isHostModeAllowed(): Boolean = isHost && !isPrivateOrPk

    /**
     * Applies [update] to the row whose display name is [name] and redraws that row; rows with
     * another name are left alone.
     */
    fun showConfirmDialog(name: String, update: Function1<ButtonItem, Unit>) {
        items.forEachIndexed { index, item ->
            if (item.name == name) {
                update(item)
                adapter?.notifyItemChanged(index)
            }
        }
    }

    companion object {
        /** A feature toggle's value for the row [name]: the "new" badge shows while it is off. */
        @JvmStatic
        fun setToggleValue(fragment: ChatFragment, name: String, value: Boolean) {
            fragment.showConfirmDialog(name, ItemStyleSetter2(value))
        }

        /** The mirror switch: stores it and redraws the row whose icon shows it. */
        @JvmStatic
        fun applyToggle(fragment: ChatFragment, value: Boolean) {
            fragment.mirrorDisabled = value
            fragment.showConfirmDialog(ResourceUtils.getString(R.string.spa), MirrorItemInitializer(fragment))
        }

        /** Sets the icon and red dot of the row named by [nameRes]. */
        @JvmStatic
        fun setStatusIcon(fragment: ChatFragment, nameRes: Int, redDot: Boolean, iconRes: Int) {
            fragment.showConfirmDialog(ResourceUtils.getString(nameRes)) { item ->
                item.setResId(iconRes)
                item.setShowRedDot(redDot)
            }
        }
    }

    /** Shows the "new" badge while the toggle is off. */
    private class ItemStyleSetter2(private val enabled: Boolean) : Function1<ButtonItem, Unit> {
        override fun invoke(item: ButtonItem) {
            item.setNew(!enabled)
        }
    }
}
