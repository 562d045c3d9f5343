/*
 * Shows GalleryItem entries as fixed-size GalleryItemView cells in a RecyclerView. ListAdapter
 * diffs each submitted list with the callback below, then binds each item's image URL and media
 * type into its cell.
 */
package jalsazo.camvideo.live.internal.widget.user

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.kv.ViewUtils

class GalleryAdapter : ListAdapter<GalleryItem, GalleryAdapter.GalleryViewHolder>(
    object : DiffUtil.ItemCallback<GalleryItem>() {
        /**
         * Items with the same getId are treated as one entry that moved or changed, not as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            return oldItem.getId() == newItem.getId()
        }

        override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            // This relies on data class equality, so any change in id, URL or type rebinds the
            // cell.
            return oldItem == newItem
        }
    }
) {
    // There is a single view type, so viewType is ignored.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(parent.context)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = getItem(position)
        // The when needs no else because GalleryItem is sealed. A VideoItem is always bound with
        // MediaType.IMAGE.
        holder.galleryView.bind(
            item.imageUrl,
            when (item) {
                is GalleryItem.PhotoItem -> item.type
                is GalleryItem.VideoItem -> GalleryItemView.MediaType.IMAGE
            }
        )
    }

    // The cell is built in code, not inflated, and sized 66dp square through ViewUtils.
    class GalleryViewHolder(context: Context) : RecyclerView.ViewHolder(
        GalleryItemView(context, null)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewUtils.dpToPxInt(66),
                    ViewUtils.dpToPxInt(66)
                )
            }
    ) {

        // The cast holds because the constructor above always creates a GalleryItemView as
        // itemView.
        val galleryView: GalleryItemView = itemView as GalleryItemView
    }
}
