/*
 * Adapter for the media grid of the moment publish screen, showing the picked items and, in some
 * cases, a trailing add slot. Positions below items.size are media rows of view type 0, and
 * position items.size is the add slot of type 1. Each media row shows a thumbnail and, depending
 * on its ItemMarker, a badge, a delete button or a progress bar. onItemClick receives the position
 * of a tapped delete button.
 */
package app.moment.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.config13.ClickUtils
import app.image3.ImageLoader
import app.strings.StringUtils
import app.ui2.ClickDispatcher
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView
import jalsazo.camvideo.live.square.activity.MomentPublishActivity

class MediaPickerAdapter(activity: MomentPublishActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    val items: ArrayList<MediaItem2>

    var onAddClick: (() -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null

    init {
        this.context = activity
        this.items = ArrayList()
    }

    fun updateItem(index: Int, item: MediaItem2) {
        // Out-of-range indices are ignored; the new item is also passed as the change payload.
        if (index in items.indices) {
            items[index] = item
            notifyItemChanged(index, item)
        }
    }

    override fun getItemCount(): Int {
        // The add slot is left out when nine items are picked or the first item's type matches
        val count = if (items.size == 0) {
            1
        } else {
            if (
                items.size != 9 &&
                !StringUtils.contains(
                    items[0].media.mimeType,
                    "deovi".substring(3, 5) + "deovi".substring(0, 3),
                    false
                )
            ) {
                items.size + 1
            } else {
                items.size
            }
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Under the count rules above, position items.size exists only while the add slot is
        // shown.
        val itemViewType: Int = if (position == items.size) 1 else 0
        return itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            // 添加按钮

            holder.itemView.setOnClickListener(ClickDispatcher(this, 10))
        } else {
            // 图片项
            val viewHolder = holder as MediaViewHolder
            ImageLoader.loadFile(
                context,
                viewHolder.image,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) items[position].media.let {
                    // On Android Q and above the path falls back from androidQToPath to realPath
                    // to path; older versions use path directly.
                    it.androidQToPath ?: it.realPath ?: it.path
                } else items[position].media.path,
                R.mipmap.lij,
                8f,
            )

            val delete = viewHolder.delete
            // The listener captures the position at bind time, so it reports that index until the
            // row is bound again.
            ClickUtils.setThrottledClickListener(delete) {
                onItemClick?.invoke(position)
            }
            val badge = viewHolder.badge
            // The badge is hidden first because holders are reused, so that only the SpacerItem
            // branch shows it.
            badge.setGone()
            // SpacerItem shows the badge and delete, FooterItem shows delete only, and
            // PositionItem shows its position as progress and hides delete.
            when (items[position].state) {
                SpacerItem.INSTANCE -> {
                    viewHolder.progress.setGone()
                    badge.setVisible()
                    delete.setVisible()
                }

                FooterItem.INSTANCE -> {
                    viewHolder.progress.setGone()
                    delete.setVisible()
                }

                is PositionItem -> {
                    val progress = viewHolder.progress
                    progress.setVisible()
                    progress.setProgress((items[position].state as PositionItem).position.toFloat())
                    delete.setGone()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets a holder with no fields; every other type gets a MediaViewHolder, which
        // onBindViewHolder casts to for media rows.
        return if (viewType == 1) {
            // 添加按钮
            val view: View = InflaterHelper.inflateWithAssets(context).inflate(
                R.layout.l_x,
                parent,
                false
            )
            AddViewHolder(view)
        } else {
            // 图片项
            val view: View = InflaterHelper.inflateWithAssets(context).inflate(
                R.layout.l_u,
                parent,
                false
            )
            MediaViewHolder(view)
        }
    }

    /**
     * Looks up the four child views once, at creation, so binding reuses them.
     */
    class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView
        val delete: ImageView
        val badge: ImageView
        val progress: CustomProgressView

        init {
            image = itemView.findViewById(R.id.kz6)
            delete = itemView.findViewById(R.id.kvs)
            badge = itemView.findViewById(R.id.h6i)
            progress = itemView.findViewById(R.id.hjf)
        }
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
