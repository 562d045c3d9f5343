/*
 * A RecyclerView adapter base that gives each holder one inflated layout and its data binding.
 * Subclasses supply the layout id, one-time setup per new holder in onViewBound, and per-position
 * filling in bindItem.
 */
package app.base3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalsazo.lib.images.InflaterHelper

abstract class BindingAdapter<T : ViewDataBinding>(context: Context) :
    RecyclerView.Adapter<BindingAdapter.BindingViewHolder<T>>() {
    private val inflater by lazy {
        InflaterHelper.inflateWithAssets(context)
    }

    abstract fun getLayoutId(): Int

    final override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        bindItem(holder, position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        // Passing parent with attach false lets the row take layout params from the RecyclerView
        // without adding it there; the first read of binding.binding creates the binding.
        val binding = BindingViewHolder<T>(inflater.inflate(getLayoutId(), parent, false))
        onViewBound(binding.binding)
        binding.binding
        return binding
    }

    abstract fun onViewBound(binding: T)

    abstract fun bindItem(binding: BindingViewHolder<T>, position: Int)

    class BindingViewHolder<T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: T by lazy { DataBindingUtil.bind<T>(view) as T }
    }
}
