package app.dordario

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MonthlyCardList

/**
 * The award grid of the monthly-card dialog: one cell per award the card gives today
 * ([MonthlyCardList.todayAwardList]), with the award's picture, amount and description.
 */
class MonthlyAwardAdapter(
    private val context: Context,
    private val card: MonthlyCardList
) : RecyclerView.Adapter<MonthlyAwardAdapter.AwardHolder>() {

    class AwardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.ivVipRewardIcon)
        val amountText: TextView = view.findViewById(R.id.tvVipRewardAmount)
        val describeText: TextView = view.findViewById(R.id.tvVipRewardDescribe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardHolder =
        AwardHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_card_reward, parent, false))

    override fun onBindViewHolder(holder: AwardHolder, position: Int) {
        val award = card.todayAwardList[position]
        Glide.with(holder.iconView).load(award.itemDisplayURL).into(holder.iconView)
        holder.amountText.text = award.itemAmount.toString()
        holder.describeText.text = award.itemDescribe
    }

    override fun getItemCount(): Int = card.todayAwardList.size
}
