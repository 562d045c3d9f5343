/*
 * Supplies RecyclerView rows built from data-binding layouts for a list that subclasses bind per
 * view type. submitList copies the incoming list and then notifies the adapter in one of three
 * ways, depending on isDiffCapable: a full data-set change, a range removal, or a DiffUtil result
 * passed through AdapterUpdateForwarder. createViewHolder inflates the binding and tags its root
 * with a lifecycle owner. onBindViewHolder calls bindVariables, reapplies that owner to the
 * binding and executes pending bindings at once.
 */
package app.base3

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import dialog.list.BottomListViewHolder
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

abstract class BindingListAdapter<T>(val lifecycleOwner: LifecycleOwner?) :
    RecyclerView.Adapter<BottomListViewHolder>() {
    /**
     * The adapter's own copy of the last submitted list; null until submitList runs, and again
     * after null is submitted.
     */
    var items: List<T>? = null
    /**
     * Position most recently passed to onBindViewHolder.
     */
    var currentPosition = 0
    /** Whether submitList diffs the old and new lists; adapters that compare items turn it on. */
    open val isDiffCapable: Boolean
        get() = false

    /**
     * By default no two items count as the same, so an adapter that turns on isDiffCapable without
     * overriding this has every row removed and reinserted.
     */
    open fun areItemsTheSame(oldItem: T?, newItem: T?): Boolean {
        return false
    }

    abstract fun getLayoutId(viewType: Int): Int

    fun submitList(items: List<T>?) {
        val oldData = this.items
        // Copied into a fresh ArrayList so later changes to the caller's list do not alter items.
        this.items = if (items != null) {
            val arrayList = ArrayList<T>()
            arrayList.addAll(items)
            arrayList
        } else {
            items
        }
        // When both lists are null, nothing is notified. Without diffing, going from a non-empty
        // list to null removes the old range; for example, old size 3 gives
        // notifyItemRangeRemoved(0, 3). Every other case, including null to a list, falls back to
        // notifyDataSetChanged.
        if (oldData != null || items != null) {
            if (!isDiffCapable) {
                if (oldData != null && oldData.isNotEmpty() && items == null) {
                    notifyItemRangeRemoved(0, oldData.size)
                } else {
                    notifyDataSetChanged()
                }
            } else if (oldData != null && items != null) {
                // Runs synchronously on the calling thread; old positions index into oldData and
                // new positions into the submitted list.
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldData[oldItemPosition]
                        val newItem = items[newItemPosition]
                        return this@BindingListAdapter.areItemsTheSame(oldItem, newItem)
                    }

                    override fun getOldListSize(): Int {
                        return oldData.size
                    }

                    // DiffUtil asks for a payload only for items that are the same but changed, so
                    // here the new item becomes the payload passed on to notifyItemRangeChanged.
                    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                        val newItem = items[newItemPosition]
                        return if (areContentsTheSame(
                                oldItemPosition,
                                newItemPosition
                            )
                        ) null else newItem
                    }

                    override fun getNewListSize(): Int {
                        return items.size
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldData[oldItemPosition]
                        val newItem = items[newItemPosition]
                        return this@BindingListAdapter.areContentsTheSame(
                            oldItem,
                            oldItemPosition,
                            newItemPosition,
                            newItem
                        )
                    }
                }).dispatchUpdatesTo(AdapterUpdateForwarder(this))
            } else if (oldData != null && oldData.isNotEmpty() && items == null) {
                notifyItemRangeRemoved(0, oldData.size)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Defaults to the identity check, so without an override an item that matches is also treated
     * as unchanged.
     */
    open fun areContentsTheSame(
        oldItem: T?,
        oldCurrentPosition: Int,
        newCurrentPosition: Int,
        newItem: T?
    ): Boolean {
        return areItemsTheSame(oldItem, newItem)
    }

    final override fun getItemCount(): Int {
        return size()
    }

    /**
     * With stable IDs enabled, the position itself is the ID; for example, row 4 gets ID 4.
     */
    final override fun getItemId(position: Int): Long {
        if (hasStableIds()) {
            return position.toLong()
        }
        return super.getItemId(position)
    }

    fun size(): Int {
        return items?.size ?: 0
    }

    fun createViewHolder(viewType: Int, parent: ViewGroup): BottomListViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            InflaterHelper.from(parent.context),
            getLayoutId(viewType),
            parent,
            false,
            null
        )
        // The owner given to the constructor wins; otherwise the owner found from the parent's
        // view tree is used. The tag is written only when it differs from the one already on the
        // root, and onBindViewHolder reads it back.
        val lifecycleOwner = if (lifecycleOwner != null) this.lifecycleOwner else parent.findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            var owner: LifecycleOwner? = null
            val tag = binding.root.getTag(R.id.iuj)
            if (tag is LifecycleOwner) {
                owner = tag
            }
            if (owner == null || owner != lifecycleOwner) {
                binding.root.setTag(
                    R.id.iuj,
                    lifecycleOwner
                )
            }
        }
        return BottomListViewHolder(binding)
    }

    abstract fun bindVariables(
        itemViewType: Int,
        binding: ViewDataBinding,
        item: T?
    )

    /**
     * Turns DiffUtil's update operations into the matching range notifications on the wrapped
     * adapter.
     */
    class AdapterUpdateForwarder(val mAdapter: BindingListAdapter<*>) :
        ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            mAdapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            mAdapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            mAdapter.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            mAdapter.notifyItemRangeChanged(position, count, payload)
        }
    }

    final override fun onBindViewHolder(holder: BottomListViewHolder, position: Int) {
        // Recorded even when nothing is bound below.
        currentPosition = position
        val binding = holder.binding as ViewDataBinding?
        val list = items
        if (binding == null || list == null) {
            return
        }
        // getOrNull yields null for a position outside the list, and also for a null element; in
        // both cases nothing is bound.
        list.getOrNull(position)?.let {
            bindVariables(
                getItemViewType(position),
                binding,
                it
            )
            val owner = lifecycleOwner ?: binding.root.getTag(R.id.iuj) as? LifecycleOwner
            if (binding.lifecycleOwner == null || binding.lifecycleOwner != owner) {
                binding.lifecycleOwner = owner
            }
            // Forces the binding to apply now instead of on the next frame, so the row is laid out
            // with the new item's values.
            binding.executePendingBindings()
        }

    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomListViewHolder {
        return createViewHolder(viewType, parent)
    }
}
