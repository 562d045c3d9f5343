package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.TotalGet

/**
 * The reward grid of the VIP card page: one cell per reward of the selected card (the coins are
 * shown apart by the page), with the reward's picture, amount and description. The page fills
 * [items] and [cardType] and redraws; the amount takes the colour of the card's count text.
 */
class CardAdapter(private val context: Context?) : RecyclerView.Adapter<CardAdapter.CardHolder>() {

    val items = ArrayList<TotalGet>()

    /** The card type of the rewards shown (super_monthly_card, luxury_monthly_card, ...). */
    var cardType: String? = null

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.ivVipRewardIcon)
        val amountText: TextView = view.findViewById(R.id.tvVipRewardAmount)
        val describeText: TextView = view.findViewById(R.id.tvVipRewardDescribe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return CardHolder(inflater.inflate(R.layout.item_vip_card_reward, parent, false))
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.iconView).load(item.itemDisplayURL).into(holder.iconView)
        holder.amountText.text = item.itemAmount.toString()
        holder.describeText.text = item.itemDescribe
        // Same colours as the page's count text for each card type.
        holder.amountText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                when (cardType) {
                    "super_monthly_card" -> R.color.cu8
                    "luxury_monthly_card" -> R.color.cq1
                    else -> R.color.cw4
                }
            )
        )
    }

    override fun getItemCount(): Int = items.size
}
