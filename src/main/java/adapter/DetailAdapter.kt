package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jalsazo.camvideo.live.R

/**
 * Shows the settle breakdown rows of the call-end screen: label on the left, value with its
 * currency icon on the right. The list is fixed for the adapter's life; the screen builds a new
 * adapter for each update.
 */
class DetailAdapter(
    private val context: Context?,
    private val items: List<DetailItem>,
) : RecyclerView.Adapter<DetailAdapter.DetailHolder>() {

    class DetailHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tvDetailTitle)
        val valueText: TextView = view.findViewById(R.id.tvDetailValue)
        val iconView: ImageView = view.findViewById(R.id.ivDetailIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return DetailHolder(inflater.inflate(R.layout.item_settle_detail, parent, false))
    }

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        val item = items[position]
        holder.titleText.text = item.title
        holder.valueText.text = item.value
        if (item.valueColorRes != 0) {
            holder.valueText.setTextColor(ContextCompat.getColor(holder.itemView.context, item.valueColorRes))
        }
        // A row without a currency (the duration) shows no icon.
        if (item.iconRes != 0) {
            holder.iconView.setImageResource(item.iconRes)
            holder.iconView.visibility = View.VISIBLE
        } else {
            holder.iconView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = items.size
}
