package app.profile3;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.MeItem;

import app.analytics4.EventLogger;
import app.kv.KvStore;

/**
 * On every scroll change, shows the back-to-top button unless the scroll view sits exactly at its
 * bottom. It then finds the last menu entry with the m2g picture and its child view in the
 * recycler view. When that child is fully on screen and the open_invite_share flag in KvStore is
 * set, one show event is sent. The fragment's isResumed field acts as a latch: it is set after
 * sending and cleared once the child is no longer fully visible, so each full appearance logs
 * once.
 */
public final class MeScrollListener implements View.OnScrollChangeListener {
    public final MeFragment fragment;

    public MeScrollListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int tag = MeFragment.TAG_LOG;
        MeFragment memeFragment = this.fragment;
        NestedScrollView scrollView = memeFragment.scrollViewLazy.getValue();
        if (scrollView != null) {
            View child = scrollView.getChildAt(0);
            Lazy backToTop = memeFragment.backToTopLazy;
            if (child != null
                    && child.getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
                ImageView backToTopView = (ImageView) backToTop.getValue();
                if (backToTopView != null) {
                    backToTopView.setVisibility(View.GONE);
                }
            } else {
                ImageView backToTopView = (ImageView) backToTop.getValue();
                if (backToTopView != null) {
                    backToTopView.setVisibility(View.VISIBLE);
                }
            }
        }
        Object menuItem = null;
        MeItem item;
        List<MeItem> menu = memeFragment.menuItems;
        if (menu != null) {
            // last menu entry showing the invitation picture
            ListIterator<MeItem> it = menu.listIterator(menu.size());
            // The iterator walks backwards from the end, skips non-matching entries, and ends with
            // the match or with null when none exists.
            while (true) {
                MeItem candidate;
                if (it.hasPrevious()) {
                    candidate = it.previous();
                    if (candidate.getPicResId() != R.mipmap.m2g) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                item = candidate;
                break;
            }
        } else {
            item = null;
        }
        if (item != null) {
            ViewGroup memeItem = memeFragment.getRecyclerView();
            if (memeItem != null) {
                List<MeItem> menu2 = memeFragment.menuItems;
                // The entry's list index is used as the child index, with 0 as the fallback when
                // the list is null.
                menuItem = memeItem.getChildAt(menu2 != null ? menu2.indexOf(item) : 0);
            }
            if (menuItem != null) {
                Rect rect = new Rect();
                // The child counts as fully visible when its visible rectangle is at least as tall
                // as the view itself.
                if (((View) menuItem).getGlobalVisibleRect(rect) && rect.bottom - rect.top >= ((View) menuItem).getHeight()) {
                    KvStore store = KvStore.INSTANCE;
                    // An event is sent only when the flag is on and the latch is still clear.
                    if (KvStore.getBoolean("op".concat("en_invite_share"), null) && !memeFragment.isResumed) {
                        String action = "sh".concat("ow");

                        EventLogger logger = new EventLogger("In".concat("vitation_reward"));
                        logger.putParam("ev".concat("ent_action"), action);
                        EventLogger.sendDefault(logger, false, 3);
                        // Setting the latch stops repeated events while the entry stays fully
                        // visible during further scrolling.
                        memeFragment.isResumed = true;
                    }
                } else {
                    // The latch clears only when the child exists but is not fully visible, so a
                    // missing entry or child leaves it unchanged.
                    memeFragment.isResumed = false;
                }
            }
        }
    }
}
