/*
 * One draggable card: a wrapper around an adapter-made view that follows the finger, tilts with
 * horizontal drag, and on release either flings off screen or springs back. Two instances live in
 * a SwipeCardLayout, and each reads the shared CardAdapter and SwipeListener through cardParent,
 * so setCardParent must be called before touches arrive. After a fling, advanceCards brings the
 * other card to the front and rebinds both cards with the shifted items, and the flung card
 * returns to its rest pose beneath. Because this view intercepts every event, a GestureDetector
 * finds taps and they are routed by hand to the clickable child under the finger.
 */
package jalsazo.camvideo.live.internal.widget.swipecard;

import androidx.core.view.GestureDetectorCompat;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import strings.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import kotlin.Lazy;

import app.config13.ToastUtil;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout.CardAdapter;
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout.SwipeListener;

public class SwipeLayout extends FrameLayoutWrapper {
    /**
     * A screen-space rect of the card content, reused and refilled on each touch to test whether
     * the finger is on the card.
     */
    public final Rect visibleRect = new Rect();
    public final GestureDetectorCompat gestureDetector;
    /**
     * A drag distance in pixels, not dp, that separates a swipe from a spring-back. It also limits
     * rotation updates to moves whose previous translationX is at most this value, and it picks
     * the codes sent to onCardSettled.
     */
    public final int swipeThreshold = 100;
    /**
     * The time of the last ACTION_DOWN, used to ignore small moves during the first 50 ms.
     */
    public long lastTouchTime = 0L;
    /**
     * True from an animation's start until its end or cancel. While it is set, drags are ignored
     * and a release does not start a second animation.
     */
    public boolean animating;
    public SwipeCardLayout cardParent;
    /**
     * lastX and lastY hold the previous raw position for the per-move deltas; startX and startY
     * hold the down position for the tap filter.
     */
    public float lastX;
    public float lastY;
    public float startX;
    public float startY;

    public SwipeLayout(Context context) {
        super(context);
        // Long press is off, so a slow press still ends in onSingleTapUp and counts as a tap.
        gestureDetector = new GestureDetectorCompat(context, new TapListener());
        gestureDetector.setIsLongpressEnabled(false);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        viewConfiguration.getScaledTouchSlop();
    }

    /**
     * Returns null until setCardParent has been called.
     */
    private CardAdapter getCardAdapter() {
        SwipeCardLayout swipeCardLayout = this.cardParent;
        if (swipeCardLayout != null) {
            return swipeCardLayout.getAdapter();
        }
        return null;
    }

    private SwipeListener getSwipeListener() {
        SwipeCardLayout swipeCardLayout = this.cardParent;
        if (swipeCardLayout != null) {
            return swipeCardLayout.getOnSwipeListener();
        }
        return null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        float translationX;
        // The card flings away only when it was dragged beyond the
        // threshold and another card exists in the queue or in nextItem; otherwise it springs
        // back.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && !this.animating) {
            // A release reads the translation the drag left behind. For example, 150 flings the
            // card when an item is queued or nextItem is set, while 80 springs it back.
            translationX = getTranslationX();
            ViewGroup viewGroup = (RelativeLayout) getParent();
            CardAdapter cardAdapter = getCardAdapter();
            if ((translationX > swipeThreshold || translationX < -swipeThreshold) && cardAdapter != null && (cardAdapter.pendingItems.size() > 0 || cardAdapter.nextItem != null)) {
                animateSwipeFling(viewGroup, cardAdapter, translationX);
            } else {
                animateReset(cardAdapter);
            }
        }
        // The release logic above runs before this check, so lifting the finger off the card still
        // ends the drag. Other events outside the visible rect of the card content are refused,
        // letting them reach views behind.
        View cardSwipeView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        cardSwipeView.getGlobalVisibleRect(this.visibleRect);
        if (this.visibleRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return false;
    }

    private void animateReset(CardAdapter cardAdapter) {
        float translationX;
        // All three properties animate back to zero over 150 ms with an overshoot, so the card
        // bounces slightly past rest.
        PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[3];
        translationX = getTranslationX();
        propertyValuesHolderArr[0] = PropertyValuesHolder.ofFloat(StringDecoder.decode("anslationXtr"), translationX, 0);
        propertyValuesHolderArr[1] = PropertyValuesHolder.ofFloat(StringDecoder.decode("anslationYtr"), getTranslationY(), 0);
        propertyValuesHolderArr[2] = PropertyValuesHolder.ofFloat(StringDecoder.decode("tationro"), getRotation(), 0);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(
                this,
                propertyValuesHolderArr
        );
        ofPropertyValuesHolder.addListener(new Animator.AnimatorListener() {
            public final void onAnimationCancel(Animator animator) {
                SwipeLayout.this.animating = false;
            }

            public final void onAnimationEnd(Animator animator) {
                // onCardSettled with 3 fires after every completed spring-back, before the check
                // for a missing next card.
                animating = false;
                SwipeListener listener = SwipeLayout.getListenerOf(SwipeLayout.this);
                if (listener != null) {
                    listener.onCardSettled(3, SwipeLayout.this);
                }
                // No next card left: show a hint and notify the listener
                if (cardAdapter != null && cardAdapter.nextItem == null) {
                    Lazy holder = ToastUtil.INSTANCE.getMainLooper();
                    ToastUtil.showShort(getContext().getString(R.string.rsh));
                    if (listener != null) {
                        listener.onCardSwiped(5, null);
                    }
                }
            }

            public final void onAnimationRepeat(Animator animator) {
            }

            public final void onAnimationStart(Animator animator) {
                SwipeLayout.this.animating = true;
            }
        });
        ofPropertyValuesHolder.setInterpolator(new OvershootInterpolator());
        ofPropertyValuesHolder.setDuration(150);
        ofPropertyValuesHolder.start();
    }

    private void animateSwipeFling(ViewGroup viewGroup, CardAdapter cardAdapter, float translationX) {
        // A right fling travels the parent's full width. A left one ends at minus half the parent
        // width minus this card's width. For example, with parent 1080 and card 900, a right fling
        // ends at 1080 and a left one at -1440.
        int targetX = viewGroup.getWidth();
        String head = "anslationXtr".substring(0, 10);
        targetX = translationX > swipeThreshold ? targetX : (-targetX) / 2 - getWidth();
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat(
                        "anslationXtr".substring(10, 12) + head,
                        translationX,
                        targetX
                )
        );
        // Only translationX animates; rotation and translationY keep their drag values until the
        // end callback resets them.
        ofPropertyValuesHolder.setDuration(300L);
        ofPropertyValuesHolder.addListener(new Animator.AnimatorListener() {
            public final void onAnimationCancel(Animator animator) {
                SwipeLayout.this.animating = false;
            }

            public final void onAnimationEnd(Animator animator) {
                SwipeLayout swipeLayout = SwipeLayout.this;
                SwipeListener listener = SwipeLayout.getListenerOf(swipeLayout);
                if (listener != null) {
                    // The code is 2 for a right fling and 1 for a left one, reported with the item
                    // that was on top, because the cards have not advanced yet.
                    listener.onCardSwiped(translationX > swipeThreshold ? 2 : 1, cardAdapter.currentItem);
                }
                // advanceCards moves the other card to the front and rebinds both; this card's
                // pose is then cleared so it rests aligned beneath.
                SwipeLayout.advanceCards(swipeLayout);
                swipeLayout.setRotation(0.0f);
                swipeLayout.setTranslationX(0.0f);
                swipeLayout.setTranslationY(0.0f);
                swipeLayout.setScaleX(1.0f);
                swipeLayout.setScaleY(1.0f);
                swipeLayout.animating = false;
            }

            public final void onAnimationRepeat(Animator animator) {
            }

            public final void onAnimationStart(Animator animator) {
                SwipeLayout.this.animating = true;
            }
        });
        ofPropertyValuesHolder.start();
    }

    /**
     * Before the call the card at index 1 is on top. Bringing index 0 to the front swaps them, so
     * index 1 becomes the new top card, bound at position 0, and index 0 the new lower card, bound
     * at position 1. For example, with current A, next B and queue [C], the result is current B,
     * next C and an empty queue. A further fling takes the else branch and gives current C and
     * next null; there the new top card already shows C, so only the lower card is rebound, with
     * null.
     */
    public static void advanceCards(SwipeLayout swipeLayout) {
        CardAdapter cardAdapter = swipeLayout.getCardAdapter();
        ViewGroup viewGroup = (RelativeLayout) swipeLayout.getParent();
        viewGroup.getChildAt(0).bringToFront();
        ViewGroup childAt = (SwipeLayout) viewGroup.getChildAt(1);
        ViewGroup childAt2 = (SwipeLayout) viewGroup.getChildAt(0);
        if (cardAdapter != null && cardAdapter.pendingItems.size() > 0) {
            Object interviewHistoryData = cardAdapter.pendingItems.poll();
            cardAdapter.currentItem = cardAdapter.nextItem;
            cardAdapter.nextItem = interviewHistoryData;
            cardAdapter.bindItem(childAt.getChildAt(0), 0, cardAdapter.currentItem);
            cardAdapter.bindItem(childAt2.getChildAt(0), 1, cardAdapter.nextItem);
        } else {
            cardAdapter.currentItem = cardAdapter.nextItem;
            cardAdapter.nextItem = null;
            cardAdapter.bindItem(childAt2.getChildAt(0), 1, null);
        }
    }

    public void setCardParent(SwipeCardLayout swipeCardLayout) {
        this.cardParent = swipeCardLayout;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Every event is taken from the children here, so child clicks only happen through the tap
        // routing in onTouchEvent.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Touches outside the visible rect of the card content are not consumed.
        View cardSwipeView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        cardSwipeView.getGlobalVisibleRect(this.visibleRect);
        if (!this.visibleRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            return false;
        }
        // The detector reports true on a single tap's up event. clickAt first looks for a
        // clickable non-group view under the finger, and only when none fires does clickDeepestAt
        // try clickable ViewGroups.
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            if (!clickAt(this, motionEvent)) {
                clickDeepestAt(this, motionEvent);
            }
        }
        // While a fling or spring-back runs, events are consumed but do not move the card.
        if (this.animating) {
            return true;
        }
        // The start point is recorded on ACTION_DOWN, and the drag happens on ACTION_MOVE.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.lastTouchTime = System.currentTimeMillis();
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
            this.startX = this.lastX;
            this.startY = this.lastY;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            float deltaX = rawX - this.lastX;
            float deltaY = rawY - this.lastY;
            // Ignore small movements right after touch down so a tap does not move the card
            if (System.currentTimeMillis() - this.lastTouchTime < 50L) {
                // A move is skipped only when both hold: it comes within 50 ms of the down, and
                // the horizontal plus vertical travel is under 50 px. For example, 20 px right and
                // 10 px down at 30 ms is skipped. lastX is not updated on a skipped move, so the
                // next accepted move applies that distance too.
                if (Math.abs(rawX - this.startX) + Math.abs(rawY - this.startY) < 50.0f) {
                    return true;
                }
            }
            float translationX = getTranslationX();
            setTranslationX(deltaX + translationX);
            setTranslationY(getTranslationY() + deltaY);
            // The check uses the translation from before this move. Rotation is 15 degrees per 300
            // px, so at translationX 150 the card tilts 7.5 degrees.
            if ((float) this.swipeThreshold >= translationX) {
                setRotation((getTranslationX() / 300.0f) * 15.0f);
            }
            SwipeListener swipeListener = getSwipeListener();
            // When the previous translation is past the threshold, the code is 2 or 1 depending on
            // the side of the new translation; otherwise it is 4.
            if (!(Math.abs(translationX) <= ((float) this.swipeThreshold) || swipeListener == null)) {
                swipeListener.onCardSettled(getTranslationX() > 0.0f ? 2 : 1, this);
            } else if (swipeListener != null) {
                swipeListener.onCardSettled(4, this);
            }
            this.lastX = rawX;
            this.lastY = rawY;
        }
        return true;
    }

    /**
     * A depth-first search from the last child backward, so views drawn on top are tried first.
     * Only non-group views that have click listeners and whose visible rect holds the raw point
     * are clicked, and the first hit ends the search. ViewGroups themselves are never clicked
     * here.
     */
    public static boolean clickAt(Object obj, MotionEvent motionEvent) {
        if (obj instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) obj;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int i = childCount - 1; i >= 0; i--) {
                    if (clickAt(viewGroup.getChildAt(i), motionEvent)) {
                        return true;
                    }
                }
            }
        } else {
            View view = (View) obj;
            if (view.hasOnClickListeners()) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    view.callOnClick();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks the innermost clickable ViewGroup under the point, trying child groups last to first
     * before the group itself. Plain views are skipped, and a group with no children is never
     * clicked even if it has a listener.
     */
    public static boolean clickDeepestAt(Object obj, MotionEvent motionEvent) {
        if (obj instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) obj;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int i = childCount - 1; i >= 0; i--) {
                    View childAt = viewGroup.getChildAt(i);
                    if ((childAt instanceof ViewGroup) && clickDeepestAt(childAt, motionEvent)) {
                        return true;
                    }
                }
                if (viewGroup.hasOnClickListeners()) {
                    Rect rect = new Rect();
                    viewGroup.getGlobalVisibleRect(rect);
                    if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                        viewGroup.callOnClick();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks the listener up at call time, so a listener replaced during an animation is the one
     * notified.
     */
    public static SwipeListener getListenerOf(SwipeLayout swipeLayout) {
        return swipeLayout.getSwipeListener();
    }

    /**
     * Returning true from onSingleTapUp makes the detector's onTouchEvent return true for a tap's
     * up event, which starts the click routing.
     */
    public final class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }
    }

    /**
     * A left swipe started from code: it animates from translation 0 to minus half the parent
     * width minus the card width over 100 ms, then sends code 1 with a null item. Like a drag
     * fling, it then advances the cards and resets the pose. It runs whether or not a next item
     * exists.
     */
    public final void swipeOutLeft() {
        // Set before the animator starts, so touches arriving in between cannot start a drag.
        this.animating = true;
        ViewGroup viewGroup = (RelativeLayout) getParent();
        String head = "anslationXtr".substring(0, 10);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat("anslationXtr".substring(10, 12) + head, 0.0f, (-viewGroup.getWidth()) / 2.0f - getWidth())
        );
        ofPropertyValuesHolder.setDuration(100L);
        ofPropertyValuesHolder.addListener(new Animator.AnimatorListener() {
            public final void onAnimationCancel(Animator animator) {
                SwipeLayout.this.animating = false;
            }

            public final void onAnimationEnd(Animator animator) {
                SwipeLayout swipeLayout2 = SwipeLayout.this;
                SwipeListener listener = SwipeLayout.getListenerOf(swipeLayout2);
                if (listener != null) {
                    listener.onCardSwiped(1, null);
                }
                SwipeLayout.advanceCards(swipeLayout2);
                swipeLayout2.setRotation(0.0f);
                swipeLayout2.setTranslationX(0.0f);
                swipeLayout2.setTranslationY(0.0f);
                swipeLayout2.setScaleX(1.0f);
                swipeLayout2.setScaleY(1.0f);
                swipeLayout2.animating = false;
            }

            public final void onAnimationRepeat(Animator animator) {
            }

            public final void onAnimationStart(Animator animator) {
                SwipeLayout.this.animating = true;
            }
        });
        ofPropertyValuesHolder.start();
    }
}
