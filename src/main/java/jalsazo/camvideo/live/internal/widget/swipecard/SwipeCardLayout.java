/*
 * A container that stacks two SwipeLayout cards and feeds them items from a CardAdapter queue.
 * setAdapter builds both cards and adds them, so the card added second sits on top, then binds the
 * first two queued items as currentItem and nextItem. SwipeLayout reads the adapter and listener
 * back through getAdapter and getOnSwipeListener when a card is dragged or swiped. When drawBottom
 * is on and a next item exists, onDraw paints two rounded strips that peek out past the card's top
 * edge, so the stack looks layered.
 */
package jalsazo.camvideo.live.internal.widget.swipecard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalsazo.lib.images.wrapper.RelativeLayoutWrapper;

import java.util.LinkedList;
import java.util.Queue;

import androidx.core.content.ContextCompat;

import app.config13.DensityUtils;

import jalsazo.camvideo.live.R;

public class SwipeCardLayout extends RelativeLayoutWrapper {
    public final Paint cardPaint;
    public final Paint strokePaint;
    public final float density;
    /**
     * drawBottom starts off. setDrawBottom only assigns the flag and does not invalidate, so a
     * change shows at the next redraw.
     */
    public boolean drawBottom = false;

    public SwipeCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; clearing this flag lets the layered strips be
        // painted.
        setWillNotDraw(false);
        setClipToPadding(false);
        this.density = getResources().getDisplayMetrics().density;
        Paint paint = new Paint();
        this.cardPaint = paint;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.c0a));
        paint.setAntiAlias(true);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.c0d));
        paint2.setAntiAlias(true);
        this.cardRect = new RectF();
        // The corner radius is 24 dp in pixels; at density 3.0, for example, it is 72 pixels.
        this.cornerRadius = this.density * 24.0f;
    }

    public final RectF cardRect;
    public final float cornerRadius;
    public CardAdapter adapter;
    public SwipeListener swipeListener;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View childAt = getChildAt(0);
        // getChildAt(0) is the lower card. The cast chain below expects each card to wrap a
        // FrameLayout whose first child is a ConstraintLayout; any mismatch ends in the catch
        // block, and then nothing is drawn.
        if (childAt != null && this.drawBottom) {
            try {
                View cardView = (ConstraintLayout) ((FrameLayout) ((SwipeLayout) childAt).getChildAt(0)).getChildAt(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                CardAdapter cardAdapter = this.adapter;
                // Draws the edges of the stacked cards above the top card while a next item exists
                if (cardAdapter != null && (cardAdapter.nextItem != null)) {
                    // Example with offset 6 dp = 18 px at density 3, and a card with left margin
                    // 0, top margin 60 and width 900: the first strip runs from left 18 to right
                    // 882 and from top 24 down to 24 plus 80 dp, which is 264.
                    int offset = DensityUtils.dpToPx(getContext(), 6.0f);
                    this.cardRect.left = (float) (layoutParams.leftMargin + offset);
                    this.cardRect.top = (float) (layoutParams.topMargin - (offset * 2));
                    this.cardRect.right = (float) ((layoutParams.leftMargin + cardView.getWidth()) - offset);
                    this.cardRect.bottom = this.cardRect.top + ((float) DensityUtils.dpToPx(getContext(), 80.0f));
                    canvas.drawRoundRect(this.cardRect, this.cornerRadius, this.cornerRadius, this.cardPaint);
                    // The second strip moves down by one offset and widens by half an offset on
                    // each side. In the example it spans 9 to 891 and 42 to 282, and it is drawn
                    // in the second paint's color over the first strip.
                    this.cardRect.top += (float) offset;
                    this.cardRect.bottom += (float) offset;
                    this.cardRect.left -= ((float) offset) / 2.0f;
                    this.cardRect.right += ((float) offset) / 2.0f;
                    canvas.drawRoundRect(this.cardRect, this.cornerRadius, this.cornerRadius, this.strokePaint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public SwipeListener getOnSwipeListener() {
        return swipeListener;
    }

    public CardAdapter getAdapter() {
        return adapter;
    }

    public void setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
    }

    public void setOnSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Each call adds two new cards to this layout and removes no earlier children, so it is meant
     * to be called once per layout.
     */
    public <T> void setAdapter(CardAdapter<T> cardAdapter) {
        this.adapter = cardAdapter;
        SwipeLayout swipeLayout2 = new SwipeLayout(getContext());
        swipeLayout2.setCardParent(this);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rule 14 is RelativeLayout.CENTER_HORIZONTAL and -1 is RelativeLayout.TRUE, which centers
        // each card horizontally.
        layoutParams2.addRule(14, -1);
        swipeLayout2.setLayoutParams(layoutParams2);
        // This card is added first, so it sits underneath and later shows nextItem at position 1.
        View createView = cardAdapter.createView();
        swipeLayout2.addView(createView);
        addView(swipeLayout2);
        SwipeLayout swipeLayout = new SwipeLayout(getContext());
        swipeLayout.setCardParent(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(14, -1);
        swipeLayout.setLayoutParams(layoutParams);
        View createView2 = cardAdapter.createView();
        swipeLayout.addView(createView2);
        addView(swipeLayout);
        // Up to two items are taken from the queue: the first goes to the top card as currentItem
        // and the second to the lower card as nextItem. With an empty queue neither card is bound
        // and both items stay null. With a single item, nextItem stays null.
        T interviewHistoryData = cardAdapter.pendingItems.poll();
        if (interviewHistoryData != null) {
            T interviewHistoryData2 = cardAdapter.pendingItems.poll();
            cardAdapter.bindItem(createView2, 0, interviewHistoryData);
            cardAdapter.currentItem = interviewHistoryData;
            if (interviewHistoryData2 != null) {
                cardAdapter.bindItem(createView, 1, interviewHistoryData2);
                cardAdapter.nextItem = interviewHistoryData2;
            }
        }
    }

    /**
     * Callbacks from SwipeLayout. onCardSwiped gets a code and the swiped item: 2 for a right
     * fling, 1 for a left one, and 5 with null after a spring-back when no next item exists.
     * onCardSettled gets a code and the card view: 1 or 2 past the threshold, 4 within it, and 3
     * after a spring-back.
     */
    public interface SwipeListener<T> {
        void onCardSwiped(int i, T t);

        void onCardSettled(int i, View view);
    }

    /**
     * Holds the item queue and the two shown items; SwipeLayout.advanceCards shifts nextItem into
     * currentItem and pulls the next one from pendingItems. createView runs once per card, twice
     * per setAdapter call. bindItem fills a card view with position 0 for the top card and 1 for
     * the card beneath, and with a null item when nothing is left.
     */
    public abstract static class CardAdapter<T> {
        public final Queue<T> pendingItems;
        public T currentItem;
        public T nextItem;

        /**
         * The given list is stored as the queue itself, so items added to it later are seen by the
         * cards.
         */
        public CardAdapter(LinkedList pendingItems) {
            this.pendingItems = pendingItems;
        }

        public abstract View createView();

        public abstract void bindItem(View view, int i, Object obj);
    }
}
