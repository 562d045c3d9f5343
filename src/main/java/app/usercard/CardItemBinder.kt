/*
 * Binds a CardItem into a CardViewHolder for the TypedAnimationConfig base: it loads three images,
 * fills the texts and badge, and wires dismissal. The throttled close button and the swipe touch
 * listener both receive resumeCallback, and the swipe listener also gets onCallStarted;
 * getDuration reports five seconds and createLayoutParams sets the card's margins.
 */
package app.usercard

import android.content.Context
import android.view.ViewGroup
import app.anim.TypedAnimationConfig
import app.anim.ViewHolder
import app.config13.ClickUtils
import app.image3.ImageLoader
import app.kv.ViewUtils
import app.touch.SwipeDismissTouchListener
import app.ui.binding.LiveRoomBaseBinding
import jalsazo.camvideo.live.R
import com.jalsazo.lib.images.InflaterHelper
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CardItemBinder(
    private val topSpacing: Int,
    private val item: CardViewHolder.CardItem,
    private val onCallStarted: () -> Unit
) : TypedAnimationConfig<CardViewHolder>() {

    private val timeoutMillis: Duration = 5.toDuration(DurationUnit.SECONDS)

    override fun bindHolder(holder: ViewHolder, resumeCallback: () -> Unit) {
        // Assumes the holder came from createHolder; any other ViewHolder type throws
        // ClassCastException.
        val binding = (holder as CardViewHolder).binding
        val context = binding.root.context ?: return

        // Image targets do not follow the field names: avatarUrl goes to the banner icon,
        // bottomImageUrl to the footer icon, topImageUrl to the avatar view.
        ImageLoader
            .loadWithDefaultPlaceholder(
                context,
                binding.bannerIconView,
                item.avatarUrl
            )


        ImageLoader.loadWithOptions(
            context,
            binding.footerIconView,
            item.bottomImageUrl
        )

        ImageLoader.loadWithOptions(
            context,
            binding.avatarView,
            item.topImageUrl
        )

        // Only a badgeText equal to this literal picks the green drawable; null or any other text
        // picks the other one.
        val isGreen = item.badgeText == ""
        val badgeView = binding.contentTextView
        if (isGreen) {
            badgeView.setBackgroundResource(R.drawable.gender_green_r)
        } else {
            badgeView.setBackgroundResource(R.drawable.gender_boy)
        }
        badgeView.text = item.badgeCount.toString()

        ClickUtils.setThrottledClickListener(binding.closeButton, ItemClickAction(resumeCallback))

        // Texts cross over too: name goes to subtitleView, buttonText to headerTextView, subtitle
        // to titleView.
        binding.subtitleView.text = item.name
        binding.headerTextView.text = item.buttonText
        binding.titleView.text = item.subtitle

        val dismissViewListener =
            SwipeDismissTouchListener(resumeCallback, onCallStarted)

        binding.root.setOnTouchListener(dismissViewListener)
    }

    /**
     * Five seconds converts to 5000 milliseconds.
     */
    override fun getDuration(): Long = timeoutMillis.inWholeMilliseconds

    override fun createHolder(context: Context): CardViewHolder {
        val binding = LiveRoomBaseBinding.inflate(InflaterHelper.inflateWithAssets(context))
        return CardViewHolder(binding)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup
            .MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .apply {
                // topSpacing is added as given; only the 8 passes through dpToPxInt.
                topMargin = ViewUtils.dpToPxInt(8) + topSpacing
                marginStart = ViewUtils.dpToPxInt(12)
                marginEnd = ViewUtils.dpToPxInt(12)
            }
    }
}
