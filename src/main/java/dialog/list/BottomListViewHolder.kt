package dialog.list

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row: the data binding of the row when it has one, else only the plain view.
 */
open class BottomListViewHolder(itemView: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView) {

    constructor(binding: ViewDataBinding) : this(binding.root, binding)

    constructor(view: View) : this(view, null)
}
