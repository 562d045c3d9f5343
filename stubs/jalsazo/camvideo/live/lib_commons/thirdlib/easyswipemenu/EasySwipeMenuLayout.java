// Stand-in for EasySwipeMenuLayout (a swipe-to-reveal menu row layout that no registry serves),
// reached under the project's copy jalsazo.camvideo.live.lib_commons.thirdlib.easyswipemenu;
// written from ContactListAdapter's calls: the row's left-swipe switch, and the one open row with
// its state and scroller, which the list closes with closeOpenMenu.
package jalsazo.camvideo.live.lib_commons.thirdlib.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Scroller;

import app.swipemenu.SwipeState;

public class EasySwipeMenuLayout extends FrameLayout {

    /** The row whose menu is open, null when none is. */
    public static EasySwipeMenuLayout openedLayout;

    /** The open row's state, null when no row is open. */
    public static SwipeState openState;

    private final Scroller scroller;

    private boolean canLeftSwipe = true;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /** The row that is open (the cached view of the library), null when none is. */
    public static EasySwipeMenuLayout getViewCache() {
        return openedLayout;
    }

    public Scroller getScroller() {
        return scroller;
    }

    public boolean getCanLeftSwipe() {
        return canLeftSwipe;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }
}
