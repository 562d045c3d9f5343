package app.dordario

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.LanguageInfo

/**
 * The rows of the language screen: one per language, the row of the pending choice drawn as
 * selected. setNewData marks the row whose code is currentLanguage; the screen moves the mark
 * through items and redraws the two rows with a payload, which only redraws the selection state.
 */
class LanguageAdapter(
    private val layoutResId: Int,
    data: List<LanguageInfo>?,
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /** One language row; isSelected is the pending choice of the screen. */
    class LanguageItem(
        val languageCode: String,
        val languageName: String,
        var isSelected: Boolean = false,
    )

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView? = view.findViewById(android.R.id.text1)
    }

    /** The code of the language in use; its row starts out selected. */
    var currentLanguage: String = ""

    /** Called with the adapter, the row view and its position when a row is tapped. */
    var onItemClick: ((LanguageAdapter, View, Int) -> Unit)? = null

    val items: MutableList<LanguageItem?> = ArrayList()

    init {
        data?.let { setNewData(it) }
    }

    fun setNewData(data: List<LanguageInfo>?) {
        items.clear()
        data?.forEach {
            items.add(LanguageItem(it.languageCode, it.languageName, it.languageCode == currentLanguage))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return LanguageHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = items[position] ?: return
        holder.nameText?.text = item.languageName
        holder.itemView.isSelected = item.isSelected
        holder.itemView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(this, view, pos)
            }
        }
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int, payloads: MutableList<Any>) {
        // A payload means only the selection changed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.itemView.isSelected = items[position]?.isSelected == true
        }
    }

    override fun getItemCount(): Int = items.size
}
