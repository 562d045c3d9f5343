/*
 * Drives a two-line vertical marquee through animator callbacks. On start, it moves the second
 * line up to the first and fills the second from three pending queues on the view: text,
 * marqueeText values and user info. It also sets the border flags for both lines. On end, it
 * either schedules the next scroll after a delay or clears the view's running flag.
 */
package app.live.floatanim

import app.user3.UserManager
import android.animation.Animator
import jalsazo.camvideo.live.live.view.VerticalMarqueeView

class MarqueeAnimListener(
    val marqueeView: VerticalMarqueeView,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // The text is shifted only when a new item is waiting, and both widths are measured again
        // with textPaint so drawing uses the new strings.
        val count = marqueeView.pendingItems.size
        if (count > 0) {
            marqueeView.firstText = marqueeView.secondText
            marqueeView.firstTextWidth = marqueeView.textPaint
                .measureText(marqueeView.firstText)

            marqueeView.secondText = marqueeView.pendingItems
                .removeAt(index = 0)
            marqueeView.secondTextWidth = marqueeView.textPaint
                .measureText(marqueeView.secondText)
        }
        // The three queues are popped separately, so items line up across them only by their
        // position.
        if (marqueeView.pendingIcons.size > 0) {
            marqueeView.marqueeText = marqueeView.pendingIcons
                .removeAt(index = 0)
        }

        // With no badge pending, the else branch moves the second line's user and border to the
        // first line and leaves the second line with no user and no border.
        if (marqueeView.pendingBadges.size > 0) {
            marqueeView.showFirstBorder = marqueeView.showSecondBorder
            marqueeView.firstUserInfo = marqueeView.secondUserInfo

            val user = marqueeView.pendingBadges
                .removeAt(index = 0)
            marqueeView.secondUserInfo = user
            // The border is shown only when marqueeText equals the user's uid and the user's level
            // is at least 2. A null user never gets a border.
            marqueeView.showSecondBorder = marqueeView.marqueeText ==
                user?.uid && user != null &&
                user.level >= 2

            // 当前条目等级不足且下一条等级足够时，直接切换到下一条
            if (marqueeView.pendingItems.size > 0 && marqueeView.pendingIcons.size > 0) {
                // Example: the new second user has level 1, is not the current user, and the next
                // pending badge has level 3. The code then pops one more entry from each of the
                // three queues, so the higher-level entry is shown at once and the level-1 entry
                // is skipped.
                val current = marqueeView.secondUserInfo
                if (current == null || current.level < 2) {
                    // The skip needs a badge still pending after the pop above, because
                    // pendingBadges[0] would otherwise fail on an empty list.
                    if (marqueeView.pendingBadges.size > 0 &&
                        !UserManager.isMySelf(marqueeView.secondUserInfo?.uid) &&
                        (marqueeView.pendingBadges[0]?.level ?: 0) >= 2
                    ) {
                        marqueeView.secondText = marqueeView.pendingItems
                            .removeAt(index = 0)
                        marqueeView.secondTextWidth = marqueeView.textPaint
                            .measureText(marqueeView.secondText)
                        marqueeView.marqueeText = marqueeView.pendingIcons
                            .removeAt(index = 0)
                        val next = marqueeView.pendingBadges
                            .removeAt(index = 0)
                        marqueeView.secondUserInfo = next
                        marqueeView.showSecondBorder = marqueeView.marqueeText ==
                            next?.uid && next != null &&
                            next.level >= 2
                    }
                }
            }
        } else {
            marqueeView.showFirstBorder = marqueeView.showSecondBorder
            marqueeView.showSecondBorder = false
            marqueeView.firstUserInfo = marqueeView.secondUserInfo
            marqueeView.secondUserInfo = null
        }
    }

    /**
     * The pending text queue alone decides whether to continue. A MarqueeScrollRunnable is posted
     * after 1000 ms.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (marqueeView.pendingItems.size > 0) {
            marqueeView.postDelayed(MarqueeScrollRunnable(marqueeView),
                1000L)
        } else {
            // Clearing isRunning marks that no scroll is in progress once the text queue is empty.
            marqueeView.isRunning.set(false)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
