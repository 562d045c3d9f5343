/*
 * Shows up to three subscription cards stacked with small horizontal offsets and lets the user
 * swipe the top one away to cycle through a list. refreshCards binds items from cards into three
 * fixed view groups, picking the top, middle and bottom items from currentIndex with wraparound.
 * Horizontal drags go through gestureDetector, whose onScroll moves the cards live, while
 * onTouchEvent decides on finger lift whether to run animateSwipe or snap back. A finished swipe
 * advances currentIndex, rebinds, restores rest positions and reports the new index, and
 * isAnimating blocks touch input meanwhile.
 */
package jalsazo.camvideo.live.internal.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.notify.ui.SwipeAnimationListener
import message.ListJoiner as ListHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.MonthlyCardList
import app.call.TextResHelper
import strings.StringDecoder
import textutil.StringBuilderHelper
import ext.setGoneIfHidden

class VipCardStackLayout : ConstraintLayoutWrapper {
    /**
     * Set by onScroll once a horizontal move arrives and cleared on finger lift, so a plain tap
     * never starts a swipe or a snap back.
     */
    var isDragging = false
    /**
     * Scaled drag distance in pixels, kept within plus or minus viewWidth and zeroed by
     * resetPositions.
     */
    var dragOffset = 0f
    /**
     * Both widths stay 0 until onSizeChanged runs; sideOffset is 5% of the width and is the gap
     * between neighbouring cards at rest.
     */
    var viewWidth = 0f
    var sideOffset = 0f

    /**
     * True from the start of a swipe or snap-back animation until it ends; touches and scrolls are
     * ignored while it is set.
     */
    var isAnimating = false
    /**
     * Sign of dragOffset from the last scroll: 1 for right, -1 for left, including the case where
     * the offset is exactly 0.
     */
    var swipeDirection = 0
    val cards = mutableListOf<MonthlyCardList>()
    /**
     * Index in cards of the item on the top card. It advances only after a swipe, and only when
     * there are at least three cards.
     */
    var currentIndex = 0

    /**
     * Called with the new currentIndex at the end of every swipe animation.
     */
    var onIndexChangeListener: ((Int) -> Unit)? = null
    /**
     * While true, bindCard leaves the visibility of the unpurchased layout and the expire text
     * untouched.
     */
    var purchaseStatusHidden: Boolean = true

    /**
     * Created during property initialisation, after the superclass constructor, so context is
     * already available here.
     */
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true only when a drag is allowed keeps the detector tracking the gesture;
        // otherwise the later scroll events are not handled.
        override fun onDown(e: MotionEvent): Boolean = !isAnimating && cards.size >= 3
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (isAnimating || cards.size < 3) return false
            if (abs(distanceX) > 0) {
                isDragging = true
                // distanceX is the previous x minus the current x, so moving right gives a
                // negative value and raises dragOffset. Example: width 1000, a 100 px move right
                // adds 120.
                dragOffset += -distanceX * 1.2f
                dragOffset = dragOffset.coerceIn(-viewWidth, viewWidth)
                swipeDirection = if (dragOffset > 0) 1 else -1
                // The top card rests at -sideOffset and follows the finger from there. Continuing
                // the example with sideOffset 50, it moves to 70.
                topCard.setTranslationX(-sideOffset + dragOffset)
                // progress is the share of the width dragged; middleProgress scales it onto the
                // side gap (0.12 × 50 = 6 in the example).
                val progress = abs(dragOffset) / viewWidth
                val middleProgress = progress * sideOffset
                val bottomBaseOffset = sideOffset
                // The middle card shifts half and the bottom card 30% of middleProgress in the
                // drag direction (3 and 51.8 in the example), giving depth.
                if (swipeDirection == -1) {
                    middleCard.setTranslationX(-middleProgress * 0.5f)
                    bottomCard.setTranslationX(bottomBaseOffset + (-middleProgress * 0.3f))
                } else {
                    middleCard.setTranslationX(middleProgress * 0.5f)
                    bottomCard.setTranslationX(bottomBaseOffset + (middleProgress * 0.3f))
                }
                return true
            }
            return false
        }
    })

    /**
     * These lateinit views are assigned in onFinishInflate, and reading one before that throws.
     */
    lateinit var topCard: ConstraintLayout
    lateinit var topCardIcon: ImageView
    lateinit var topCardLabel: TextView
    lateinit var topCardRewardAmount: TextView
    lateinit var topCardSubtitle: TextView
    lateinit var topCardItemAmount: TextView
    lateinit var topCardExpireText: TextView
    lateinit var topCardUnpurchasedLayout: ConstraintLayout
    lateinit var topCountDown: VipCardCountDownView

    lateinit var middleCard: ConstraintLayout
    lateinit var middleCardUnpurchasedLayout: ConstraintLayout
    lateinit var middleCardIcon: ImageView
    lateinit var middleCardTitle: TextView
    lateinit var middleCardRewardAmount: TextView
    lateinit var middleCardLabel: TextView
    lateinit var middleCardItemAmount: TextView
    lateinit var middleCardExpireText: TextView
    lateinit var middleCountDown: VipCardCountDownView

    lateinit var bottomCard: ConstraintLayout
    lateinit var bottomCardUnpurchasedLayout: ConstraintLayout
    lateinit var bottomCardIcon: ImageView
    lateinit var bottomCardTitle: TextView
    lateinit var bottomCardRewardAmount: TextView
    lateinit var bottomCardLabel: TextView
    lateinit var bottomCardItemAmount: TextView
    lateinit var bottomCardExpireText: TextView
    lateinit var bottomCountDown: VipCardCountDownView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflates the card layout into this view itself, so the lookups in onFinishInflate find
        // its children.
        inflate(context, R.layout.ldh, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        bottomCard = findViewById(R.id.k9_)
        bottomCardUnpurchasedLayout = findViewById(R.id.k99)
        bottomCardIcon = findViewById(R.id.kul)
        bottomCardTitle = findViewById(R.id.i4j)
        bottomCardRewardAmount = findViewById(R.id.i4o)
        bottomCardLabel = findViewById(R.id.i4i)
        bottomCardItemAmount = findViewById(R.id.i4p)
        bottomCountDown = findViewById(R.id.k2f)
        bottomCardExpireText = findViewById(R.id.i4l)

        middleCard = findViewById(R.id.k_e)
        middleCardUnpurchasedLayout = findViewById(R.id.k_h)
        middleCardIcon = findViewById(R.id.k1g)
        middleCardTitle = findViewById(R.id.ibf)
        middleCardRewardAmount = findViewById(R.id.ibk)
        middleCardLabel = findViewById(R.id.ibe)
        middleCardItemAmount = findViewById(R.id.ibl)
        middleCountDown = findViewById(R.id.he7)
        middleCardExpireText = findViewById(R.id.ibh)

        topCard = findViewById(R.id.k77)
        topCardUnpurchasedLayout = findViewById(R.id.k7_)
        topCardIcon = findViewById(R.id.h6b)
        topCardLabel = findViewById(R.id.iis)
        topCardSubtitle = findViewById(R.id.iin)
        topCardRewardAmount = findViewById(R.id.iit)
        topCardItemAmount = findViewById(R.id.iir)
        topCountDown = findViewById(R.id.i5z)
        topCardExpireText = findViewById(R.id.iim)

        // Higher elevation draws on top, so the three cards layer as top over middle over bottom,
        // whatever their order in the layout.
        topCard.elevation = 3f
        middleCard.elevation = 2f
        bottomCard.elevation = 1f
    }

    @SuppressLint("SetTextI18n")
    fun bindCard(cardId: Int, item: MonthlyCardList?) {
        if (item == null) return

        Log.i(StringDecoder.decode("pCardStackLayoutVi"), StringDecoder.decode("tupCardView: cardType = se") + item.cardType +
                StringDecoder.decode("is_purchased = , ") + item.isPurchased +
                StringDecoder.decode("expire_at = , ") + item.expireAt,
        )
        // Chooses the icon and text colour from cardType, with a fallback pair for any type not
        // listed.
        val (resIconId, themeColor) = when (item.cardType) {
            StringDecoder.decode("per_monthly_cardsu") -> R.mipmap.mce to R.color.cxs
            StringDecoder.decode("xury_monthly_cardlu") -> R.mipmap.mca to R.color.cn0
            StringDecoder.decode("per_weekly_cardsu") -> R.mipmap.mck to R.color.cqz
            else -> R.mipmap.mce to R.color.cqz
        }

        // Uses the amount of the first totalGet entry whose itemType is coin, or 0 if there is
        // none.
        val coinAmount = item.totalGet.find { it.itemType == "coin" }?.itemAmount ?: 0
        val expireDate = item.expireAt
        // expireAt is taken as seconds since the epoch, hence the ×1000 to milliseconds. The
        // pattern joins to yyyy-MM-dd and uses the default locale and time zone.
        val dateStr = SimpleDateFormat("yy" + "yy-MM-dd")
            .format(Date(expireDate * 1000L))
        // Only the super_weekly_card type gets the other format string; every other type shares
        // R.string.s5p.
        val expireText = TextResHelper.getFormattedString(if (item.cardType == "super_weekly_card") R.string.s79 else R.string.s5p, dateStr)
        when (cardId) {
            R.id.k77 -> {
                topCardIcon.setImageResource(resIconId)
                topCardRewardAmount.text = StringBuilderHelper.appendParts("rice p", 4, 6, "rice p".substring(0, 4), StringBuilder().append(item.instantRewardAmount))
                topCardItemAmount.text = coinAmount.toString()
                // The unpurchased layout gets !isPurchased and the expire text gets isPurchased,
                // so each card state shows one of the two.
                if (!purchaseStatusHidden) {
                    topCardUnpurchasedLayout.setGoneIfHidden(!item.isPurchased)
                    topCardExpireText.setGoneIfHidden(item.isPurchased)
                }

                val color = TextResHelper.getColor(themeColor)
                topCardSubtitle.setTextColor(color)
                topCardLabel.setTextColor(color)
                topCardItemAmount.setTextColor(color)
                topCardRewardAmount.setTextColor(color)
                topCardExpireText.setTextColor(color)

                // The expire text is written only for purchased items, so an unpurchased rebind
                // keeps whatever text the view already had.
                if (item.isPurchased) {
                    topCardExpireText.setText(expireText)
                }
            }
            // Same steps as the top branch, applied to the middle views.
            R.id.k_e -> {
                middleCardIcon.setImageResource(resIconId)
                middleCardRewardAmount.text = StringBuilderHelper.appendParts("rice p", 4, 6, "rice p".substring(0, 4), StringBuilder().append(item.instantRewardAmount))
                middleCardItemAmount.text = coinAmount.toString()

                if (!purchaseStatusHidden) {
                    middleCardUnpurchasedLayout.setGoneIfHidden(!item.isPurchased)
                    middleCardExpireText.setGoneIfHidden(item.isPurchased)
                }

                val color = TextResHelper.getColor(themeColor)
                middleCardLabel.setTextColor(color)
                middleCardTitle.setTextColor(color)
                middleCardItemAmount.setTextColor(color)
                middleCardRewardAmount.setTextColor(color)
                middleCardExpireText.setTextColor(color)

                if (item.isPurchased) {
                    middleCardExpireText.setText(expireText)
                }
            }
            // Same steps again for the bottom views.
            R.id.k9_ -> {
                bottomCardIcon.setImageResource(resIconId)
                bottomCardRewardAmount.text = StringBuilderHelper.appendParts("rice p", 4, 6, "rice p".substring(0, 4), StringBuilder().append(item.instantRewardAmount))
                bottomCardItemAmount.text = coinAmount.toString()
                if (!purchaseStatusHidden) {
                    bottomCardUnpurchasedLayout.setGoneIfHidden(!item.isPurchased)
                    bottomCardExpireText.setGoneIfHidden(item.isPurchased)
                }

                val color = TextResHelper.getColor(themeColor)
                bottomCardLabel.setTextColor(color)
                bottomCardTitle.setTextColor(color)
                bottomCardItemAmount.setTextColor(color)
                bottomCardRewardAmount.setTextColor(color)
                bottomCardExpireText.setTextColor(color)

                if (item.isPurchased) {
                    bottomCardExpireText.setText(expireText)
                }
            }
        }
    }

    /**
     * Rebinds and shows or hides the three cards to match cards.size. Call it after changing
     * cards, because apart from the end of a swipe nothing here rebinds.
     */
    fun refreshCards() {
        when (cards.size) {
            0 -> {
                topCard.visibility = View.INVISIBLE
                middleCard.visibility = View.INVISIBLE
                bottomCard.visibility = View.INVISIBLE
            }
            1 -> {
                // With one or two items the cards bind from index 0 and currentIndex is ignored.
                // These sizes also cannot be swiped.
                bindCard(R.id.k77, ListHelper.getItemAt(0, cards))
                topCard.visibility = View.VISIBLE
                middleCard.visibility = View.INVISIBLE
                bottomCard.visibility = View.INVISIBLE
            }
            2 -> {
                bindCard(R.id.k77, ListHelper.getItemAt(0, cards))
                bindCard(R.id.k_e, ListHelper.getItemAt(1, cards))
                topCard.visibility = View.VISIBLE
                middleCard.visibility = View.VISIBLE
                bottomCard.visibility = View.INVISIBLE
            }
            else -> {
                bindCard(R.id.k77, ListHelper.getItemAt(currentIndex, cards))
                // Wraps around the list. With 5 cards and currentIndex 4, the top shows 4, the
                // middle shows 0 and the bottom shows 1.
                val nextIndex = (currentIndex + 1) % cards.size
                bindCard(R.id.k_e, ListHelper.getItemAt(nextIndex, cards))
                val nextNextIndex = (currentIndex + 2) % cards.size
                bindCard(R.id.k9_, ListHelper.getItemAt(nextNextIndex, cards))
                topCard.visibility = View.VISIBLE
                middleCard.visibility = View.VISIBLE
                bottomCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Member extension, so it can read the card views and sizes. It slides the top card off to the
     * right and shifts the middle and bottom cards one place left, starting from their current
     * positions.
     */
    fun AnimatorSet.addNextAnimators() {
        val duration = 250L
        // Each animator starts from the card's current translationX value, so the motion continues
        // smoothly from where the drag left it.
        val topXAnim = ObjectAnimator.ofFloat(topCard, StringDecoder.decode("anslationXtr"), topCard.translationX, viewWidth).apply { setDuration(duration) }
        val middleXAnim = ObjectAnimator.ofFloat(middleCard, StringDecoder.decode("anslationXtr"), middleCard.translationX, -sideOffset).apply { setDuration(duration) }
        val bottomXAnim = ObjectAnimator.ofFloat(bottomCard, StringDecoder.decode("anslationXtr"), bottomCard.translationX, 0f).apply { setDuration(duration) }
        playTogether(topXAnim, middleXAnim, bottomXAnim)
    }

    /**
     * Sets isAnimating first so that no drag can start during the 250 ms run.
     */
    fun animateSwipe() {
        isAnimating = true
        val duration = 250L
        val animatorSet = AnimatorSet()
        // A left swipe sends the top card to -viewWidth. Both directions end with the middle card
        // at -sideOffset and the bottom card at 0, one slot further left.
        if (swipeDirection == -1) {
            val preRightOffset = -viewWidth
            val preMiddleOffset = -sideOffset
            val preMiddleXAnim = ObjectAnimator.ofFloat(topCard, StringDecoder.decode("anslationXtr"), topCard.translationX, preRightOffset).apply { setDuration(duration) }
            val preLeftXAnim = ObjectAnimator.ofFloat(middleCard, StringDecoder.decode("anslationXtr"), middleCard.translationX, preMiddleOffset).apply { setDuration(duration) }
            val preRightXAnim = ObjectAnimator.ofFloat(bottomCard, StringDecoder.decode("anslationXtr"), bottomCard.translationX, 0f).apply { setDuration(duration) }
            animatorSet.playTogether(preMiddleXAnim, preLeftXAnim, preRightXAnim)
        } else {
            animatorSet.addNextAnimators()
        }
        // The decelerate interpolator makes the cards ease into their end positions.
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Either swipe moves forward with wraparound, matching the card that slid to the
                // top. With 5 cards, a swipe from 4 gives 0.
                if (cards.size >= 3) {
                    // Uses the same formula as refreshCards, so the card that slid to the top is
                    // what refreshCards binds as the new top.
                    currentIndex = (currentIndex + 1) % cards.size
                    refreshCards()
                }
                // Runs after the rebind, so the cards jump back to their rest slots already
                // showing the next items, with dragOffset cleared before touch is accepted again.
                resetPositions()
                isAnimating = false
                onIndexChangeListener?.invoke(currentIndex)
            }
        })
        animatorSet.start()
    }

    /**
     * Rest layout is top at -sideOffset, middle centred and bottom at +sideOffset, and dragOffset
     * is cleared.
     */
    fun resetPositions() {
        topCard.translationX = -sideOffset
        topCard.translationY = 0f
        middleCard.translationX = 0f
        middleCard.translationY = 0f
        bottomCard.translationX = sideOffset
        bottomCard.translationY = 0f
        dragOffset = 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        // Example: a width of 1000 gives a 50 px side gap. Positions are reset because the old
        // offsets were based on the previous width.
        sideOffset = viewWidth * 0.05f

        resetPositions()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With animation running or fewer than three cards, returning false declines the gesture;
        // the detector is not fed either.
        if (isAnimating || cards.size < 3) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                event.x
            }
            // The lift is handled before the event reaches the detector below, and both a normal
            // end and a cancel settle the cards.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    // The threshold equals sideOffset, for example 50 px at width 1000. With the
                    // 1.2 drag factor that is about 42 px of finger travel.
                    val threshold = viewWidth * 0.05f

                    if (abs(dragOffset) > threshold) {
                        animateSwipe()
                    } else {
                        // Not dragged far enough: snap the cards back into place
                        isAnimating = true
                        // These targets match the rest positions set by resetPositions: top
                        // -sideOffset, middle 0, bottom +sideOffset.
                        val preRightOffset = sideOffset
                        val preMiddleOffset: Float = 0f
                        val duration = 200L
                        val preRightXAnim = ObjectAnimator.ofFloat(topCard, StringDecoder.decode("anslationXtr"), topCard.translationX, -sideOffset).apply { setDuration(duration) }
                        val preMiddleXAnim = ObjectAnimator.ofFloat(middleCard, StringDecoder.decode("anslationXtr"), middleCard.translationX, preMiddleOffset).apply { setDuration(duration) }
                        val preLeftXAnim = ObjectAnimator.ofFloat(bottomCard, StringDecoder.decode("anslationXtr"), bottomCard.translationX, preRightOffset).apply { setDuration(duration) }

                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(preRightXAnim, preMiddleXAnim, preLeftXAnim)
                        animatorSet.interpolator = DecelerateInterpolator()
                        // The listener receives this view and is the only code attached to the end
                        // of the snap-back; nothing in this block clears isAnimating.
                        animatorSet.addListener(SwipeAnimationListener(this))
                        animatorSet.start()
                    }
                }
            }
        }

        // Every accepted event reaches the detector, which drives onDown and onScroll, and its
        // result becomes the return value.
        return gestureDetector.onTouchEvent(event)
    }
}
