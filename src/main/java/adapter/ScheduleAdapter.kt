package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ScheduleGetList

/**
 * The daily schedule of the selected VIP card: one row per day (its index) with the rewards of
 * that day, "type x amount" each. The page fills [items] and redraws. A row whose status is set
 * is drawn activated.
 */
class ScheduleAdapter(private val context: Context?) : RecyclerView.Adapter<ScheduleAdapter.ScheduleHolder>() {

    val items = ArrayList<ScheduleGetList>()

    class ScheduleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dayText: TextView = view.findViewById(R.id.tvVipScheduleDay)
        val rewardText: TextView = view.findViewById(R.id.tvVipScheduleReward)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ScheduleHolder(inflater.inflate(R.layout.item_vip_card_schedule, parent, false))
    }

    override fun onBindViewHolder(holder: ScheduleHolder, position: Int) {
        val item = items[position]
        holder.dayText.text = item.index.toInt().toString()
        holder.rewardText.text = item.itemList.joinToString("  ") { it.itemType + " x" + it.itemAmount }
        holder.itemView.isActivated = item.status != 0
    }

    override fun getItemCount(): Int = items.size
}
