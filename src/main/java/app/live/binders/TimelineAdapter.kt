/*
 * Shows paged CountedIcon records as rows with an icon, a formatted count and a time of day. Rows
 * alternate between view types 0 and 1 by position. Binding copies that type into the entity's
 * selected flag before handing the entity to the data binding, so selected follows row parity.
 */
package app.live.binders

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NumberFormatter
import app.image3.ImageLoader
import app.live.model2.CountedIcon
import androidx.paging.PagingDataAdapter as PagingAdapter
import app.ui.binding2.FansClubBaseBinding
import com.jalsazo.lib.images.InflaterHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jalsazo.camvideo.live.R

    class TimelineAdapter : PagingAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Equality: an equal but newly fetched item counts as the same row.
            return (oldItem as CountedIcon) == (newItem as CountedIcon)
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            // Contents use the same equality check as identity, so any difference that equals
            // detects replaces the row instead of rebinding it.
            return (oldItem as CountedIcon) == (newItem as CountedIcon)
        }
    }) {

        override fun getItemViewType(position: Int): Int {
            // Even positions get type 0 and odd positions type 1, so position 3 gives 1. Both
            // types inflate the same layout.
            return if (position % 2== 0) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val inflater = InflaterHelper.inflateWithAssets(context)
            val g: FansClubBaseBinding =
                FansClubBaseBinding.inflate(inflater, parent, false)
            return TimelineViewHolder(g)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as TimelineViewHolder
            // Paging can return null for a placeholder, in which case the row keeps whatever it
            // was last bound to.
            val entity: CountedIcon? = getItem(position) as CountedIcon?
            if (entity != null) {
                val type: Int = getItemViewType(position)
                entity.selected = type == 1
                val g: FansClubBaseBinding = viewHolder.binding
                g.setVariable(10, entity)
                val instance = Calendar.getInstance()
                // createTime is in seconds, so it is scaled to milliseconds; for example, 1000
                // becomes 1,000,000.
                instance.setTimeInMillis(entity.createTime * 1000L)
                // A new formatter is built on each bind, and it uses the device's default locale
                // for the HH:mm:ss text.
                val sdf = SimpleDateFormat("HH" + ":mm:ss", Locale.getDefault())
                val time = sdf.format(instance.getTime())
                g.subtitleText.setText(time)
                val count: String = NumberFormatter.formatCount(entity.num)
                g.titleText.setText(count)
                ImageLoader.loadWithTransforms(
                    g.iconImage.context,
                    g.iconImage,
                    entity.iconUrl,
                    4f,
                    R.mipmap.lij
                )
            }
        }

        class TimelineViewHolder(@JvmField val binding: FansClubBaseBinding) :
            RecyclerView.ViewHolder(binding.getRoot()) {
            var itemClickListener: ((CountedIcon) -> Unit)? = null
        }
    }
