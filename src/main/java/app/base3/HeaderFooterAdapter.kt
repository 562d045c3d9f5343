/*
 * Wraps a BindingListAdapter so header views come before its rows and footer views come after
 * them, all in one RecyclerView list. Positions run headers, then data rows, then footers. For
 * data rows, create, bind and view-lifecycle calls go to the wrapped adapter, with positions
 * shifted by the header count. For headers and footers, the wrapper builds holders itself from
 * weakly held views. View types keep the three groups apart: header and footer types are their
 * keys in headerViews and footerViews, while data types come from the wrapped adapter. Attaching
 * also registers dataObserver on the wrapped adapter and widens header and footer rows in grid
 * layouts.
 */
package app.base3

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dialog.list.BottomListViewHolder
import app.moment.adapter.CommentDiffCallback
import app.ui.resource.BinarySearchUtil
import app.thumbnail.StringDecoder
import java.lang.ref.WeakReference
import unnamed.MediaExtractorFactory
import util.map.SparseArrayList

class HeaderFooterAdapter<T>(dataAdapter: CommentDiffCallback) : RecyclerView.Adapter<BottomListViewHolder>() {

    /**
     * The argument must be a BindingListAdapter at runtime, or this cast throws
     * ClassCastException.
     */
    val dataAdapter: BindingListAdapter<T> = dataAdapter as BindingListAdapter<T>
    @JvmField
    val headerViews = SparseArrayList<ExtraView>(0)
    val footerViews = SparseArrayList<ExtraView>(0)
    /**
     * Always true, so an extra view with no layout params is given full-width params in
     * createExtraViewHolder.
     */
    val fillWidth = true
    val dataObserver = HeaderOffsetObserver(this)


    /**
     * Undoes the registration made in onAttachedToRecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        val adapter = dataAdapter
        adapter.onDetachedFromRecyclerView(recyclerView)
        adapter.unregisterAdapterDataObserver(dataObserver)
    }

    override fun onViewAttachedToWindow(viewHolder: BottomListViewHolder) {
        // Lifecycle callbacks reach the wrapped adapter only for data rows; a header or footer in
        // a staggered grid is set to span all columns instead.
        if (!isHeaderOrFooter(viewHolder.getLayoutPosition())) {
            dataAdapter.onViewAttachedToWindow(viewHolder)
            return
        }
        val layoutParams = viewHolder.itemView.getLayoutParams()
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (layoutParams).setFullSpan(true)
        }
    }

    override fun onViewRecycled(viewHolder: BottomListViewHolder) {
        if (!isHeaderOrFooter(viewHolder.getLayoutPosition())) {
            dataAdapter.onViewRecycled(viewHolder)
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: BottomListViewHolder) {
        if (!isHeaderOrFooter(viewHolder.getLayoutPosition())) {
            dataAdapter.onViewDetachedFromWindow(viewHolder)
        }
    }

    /**
     * Example: 2 headers and 5 data rows make positions 0-1 headers, 2-6 data and 7 onward
     * footers, so 1 and 7 return true and 4 returns false.
     */
    fun isHeaderOrFooter(i: Int): Boolean {
        val headerViewsCount = headerViews.size
        return i < headerViewsCount || i >= dataAdapter.size() + headerViewsCount
    }

    override fun onFailedToRecycleView(viewHolder: BottomListViewHolder): Boolean {
        return if (isHeaderOrFooter(viewHolder.getLayoutPosition())) super.onFailedToRecycleView(viewHolder) else dataAdapter.onFailedToRecycleView(
            viewHolder
        )
    }

    override fun getItemCount(): Int {
        return dataAdapter.size() + headerViews.size + footerViews.size
    }

    fun addHeaderView(headerView: View?) {
        val headerViews2 = headerViews
        val headerViewsSize = headerViews2.size
        // Linear scan comparing the referenced views; i ends at -1 when the view is not present,
        // and adding a view that is already present does nothing.
        var i = 0
        while (true) {
            if (i >= headerViewsSize) {
                i = -1
                break
            }
            if (headerViews2.valueAt(i).viewRef.get() == headerView) {
                break
            }
            i++
        }
        if (i != -1) {
            return
        }
        Log.d(
            "tendAdapterEx".substring(13 - 2 % 13, 13) + "tendAdapterEx".substring(0, 13 - 2 % 13),
            "dHeaderView ad".substring(14 - 2 % 14, 14) + "dHeaderView ad".substring(0, 14 - 2 % 14) + i
        )
        // Keys start at 100000 and grow by one per header; for example, the third header gets
        // 100002. After the put, the new header is the last one, at position size - 1.
        headerViews2.put(headerViews2.size + 100000, ExtraView(WeakReference(headerView)))
        notifyItemInserted(headerViews2.size - 1)
    }

    override fun onBindViewHolder(viewHolder: BottomListViewHolder, i: Int) {
        if (!isHeaderOrFooter(i)) {
            // Data positions are shifted back by the header count; for example, with 2 headers,
            // position 3 binds data item 1. Header and footer holders are never rebound.
            dataAdapter.onBindViewHolder(viewHolder, i - headerViews.size)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BottomListViewHolder {
        val headerViews2 = headerViews
        // The view type is looked up among header keys, then among footer keys, and anything else
        // goes to the data adapter, so data view types must not equal any of those keys.
        val keys = headerViews2.keys
        return if (BinarySearchUtil.binarySearchInt(
                headerViews2.size,
                i,
                keys
            ) >= 0
        ) createExtraViewHolder(
            headerViews2[i],
            i
        ) else {
            val footerViews2 = footerViews
            val keys2 = footerViews2.keys
            if (BinarySearchUtil.binarySearchInt(
                    footerViews2.size,
                    i,
                    keys2
                ) >= 0
            ) createExtraViewHolder(
                footerViews2[i],
                i
            ) else dataAdapter.createViewHolder(
                i,
                viewGroup
            )
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val adapter = dataAdapter
        adapter.onAttachedToRecyclerView(recyclerView)
        adapter.registerAdapterDataObserver(dataObserver)
        val layoutManager = recyclerView.getLayoutManager()
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            // Captured before replacement so data rows keep the span sizes the grid already had.
            val originalLookup = gridLayoutManager.spanSizeLookup
            // headers and footers take the whole row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    return if (isHeaderOrFooter(i)) gridLayoutManager.spanCount else originalLookup.getSpanSize(
                        i
                    )
                }
            }
        }
    }

    override fun getItemViewType(i: Int): Int {
        val headerViews2 = headerViews
        val headerViewsSize = headerViews2.size
        var itemViewType: Int
        if (i < headerViewsSize) {
            // A header's view type is its key at the same index; for example, the first header
            // added reports 100000.
            itemViewType = headerViews2.keys[i]
        } else {
            itemViewType = dataAdapter.size()
            if (i >= itemViewType + headerViewsSize) {
                // Index into the footer keys; for example, 2 headers, 5 data rows and position 8
                // give footer index 1.
                itemViewType = i - headerViews.size - dataAdapter.size()
                val keys = footerViews.keys
                itemViewType = keys[itemViewType]
            } else {
                itemViewType = dataAdapter.getItemViewType(i - headerViews.size)
            }
        }
        return itemViewType
    }

    fun createExtraViewHolder(extraView: ExtraView?, i: Int): BottomListViewHolder {
        val view: View? = extraView?.viewRef?.get()
        val message = MediaExtractorFactory.buildString("tend view is recycled ex", StringBuilder(), i)
        // The view is held only weakly; once it has been collected no holder can be built, and a
        // NullPointerException whose message includes the view type is thrown.
        if (view == null) {
            throw NullPointerException(message)
        }
        val viewGroup: ViewGroup? = if (view.parent  is ViewGroup) view.parent as ViewGroup else null
        val adapter = dataAdapter
        // A view can have only one parent, so it is removed from any previous parent before
        // becoming a new holder's item view.
        if (viewGroup != null) {
            viewGroup.removeView(view)
            Log.i(
                StringDecoder.decodeText("tExtendViewHolderge"),
                StringDecoder.decodeText("ew=vi") + view + StringDecoder.decodeText("viewGroup=, ") + viewGroup +
                    StringDecoder.decodeText("dapter  a") + adapter + StringDecoder.decodeText("iewType  v") + i
            )
        }
        if (view.layoutParams == null && fillWidth) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
        // The binding path is taken only when the view has a binding and the data adapter has its
        // own lifecycle owner; otherwise the holder wraps the plain view.
        if (binding != null) {
            val lifecycleOwner = adapter.lifecycleOwner
            if (lifecycleOwner  != null) {
                binding.lifecycleOwner = lifecycleOwner
                return BottomListViewHolder(binding)
            }
        }
        return BottomListViewHolder(view)
    }


    class ExtraView(val viewRef: WeakReference<View?>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ExtraView) {
                return false
            }
            // WeakReference does not override equals, so two ExtraViews are equal only when they
            // share the same reference object, not merely the same view; addHeaderView compares
            // the referenced views directly instead.
            if (viewRef != other.viewRef) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return viewRef.hashCode()
        }

        override fun toString(): String {
            return "tendView(ref=Ex".substring(
                15 - 2 % 15,
                15
            ) + "tendView(ref=Ex".substring(
                0,
                15 - 2 % 15
            ) + viewRef + ")"
        }

    }

}
