/*
 * Finds the first visible RecyclerView item whose view, or its child with targetViewId, is really
 * on screen, and passes that position, the last visible position and the view to
 * onVisibleListener. reportVisibleItems gets the visible range from the layout manager, walks it
 * upward and stops at the first item that isItemShown accepts. isItemShown checks the view's
 * visibility and then compares its top with a limit derived from screen height, status bar, view
 * height and bottomOffset.
 */
package app.config13;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import app.dispatch.AppendOutlines;
import app.display.DisplayUtils;
import app.logutil.BuilderLogger;
import app.settings.AppFlags;
import app.strings.StringDecoder;
import app.textutil.PairAppender;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 负责跟踪和报告RecyclerView中项目可见性的工具类
 */
public final class ViewShowCounter {
    // 可见监听
    public Function3<? super Integer, ? super Integer, ? super View, Unit> onVisibleListener;
    // 底部偏移量
    public int bottomOffset;
    // 目标视图ID
    public int targetViewId;

    /**
     * Collapses the per-span positions into one range made of the smallest first and the largest
     * last; for example, firsts {4, 2} and lasts {7, 9} give {2, 9}.
     */
    public static int[] findEdgePositions(StaggeredGridLayoutManager instance) {
        // The first and last visible position of each span.
        int[] field = instance.findFirstVisibleItemPositions(null);
        int[] field2 = instance.findLastVisibleItemPositions(null);
        int minFirst = field[0];
        int maxLast = field2[0];
        for (int k = 1; k < field.length; k++) {
            int value = field[k];
            if (minFirst > value) {
                minFirst = value;
            }
        }
        for (int k = 1; k < field2.length; k++) {
            int value = field2[k];
            if (maxLast < value) {
                maxLast = value;
            }
        }
        return new int[]{minFirst, maxLast};
    }

    // 报告可见项
    public final void reportVisibleItems(RecyclerView recyclerView) {
        // A visibility of 0 is View.VISIBLE; the list must also be shown up its hierarchy and have
        // some area on screen, or nothing is reported.
        if (recyclerView == null || recyclerView.getVisibility() != 0 || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        try {
            // For any other layout manager this stays {0, 0}, so only position 0 is checked.
            int[] arr = new int[2];
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                arr = new int[]{linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition()};
            } else if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                arr = new int[]{gridLayoutManager.findFirstVisibleItemPosition(), gridLayoutManager.findLastVisibleItemPosition()};
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                arr = findEdgePositions((StaggeredGridLayoutManager) layoutManager);
            }
            if (arr.length < 2) {
                return;
            }
            int first = arr[0];
            int last = arr[1];
            // An inverted range holds no items, so nothing is reported.
            if (first > last) {
                return;
            }
            // The walk stops at the first shown item, so the listener fires at most once per call;
            // for example, with range 3..6 and item 3 failing isItemShown, the result is (4, 6,
            // view of item 4).
            while (true) {
                int i = first + 1;
                RecyclerView.LayoutManager currentManager = recyclerView.getLayoutManager();
                // The layout manager is read again on each step; a null manager gives a null view,
                // and the item then counts as not shown.
                View view = currentManager != null ? currentManager.findViewByPosition(first) : null;
                if (isItemShown(first, view)) {
                    Function3<? super Integer, ? super Integer, ? super View, Unit> function3 = onVisibleListener;
                    if (function3 != null) {
                        int lastPosition = arr[1];
                        function3.invoke(Integer.valueOf(first), Integer.valueOf(lastPosition), view);
                        return;
                    }
                    return;
                } else if (first == last) {
                    return;
                } else {
                    first = i;
                }
            }
        } catch (Exception e) {
            // Any exception from the layout manager or the listener is printed and swallowed, so
            // the scroll callback carries on.
            e.printStackTrace();
        }
    }

    // 判断项目是否可见
    public final boolean isItemShown(int position, View itemView) {
        // A targetViewId of 0 or less, or a null itemView, means the item view itself is tested; a
        // missing child makes the item count as not shown.
        View targetView;
        // 获取目标视图，如果未指定ID则使用itemView本身
        if (targetViewId > 0 && itemView != null) {
            targetView = itemView.findViewById(targetViewId);
        } else {
            targetView = itemView;
        }

        boolean isVisible = (targetView != null) && (targetView.getVisibility() == 0) && targetView.isShown() && targetView.getGlobalVisibleRect(new Rect());
        if (!isVisible) {
            return false;
        } else {
            // top is in the parent's coordinates, as View.getTop returns it.
            int top = targetView.getTop();
            int height = targetView.getHeight();
            int screenHeight = DisplayUtils.INSTANCE.getScreenHeight();
            int statusBarHeight = DisplayUtils.INSTANCE.getStatusBarHeight();
            // Example: a screen of 2000, a height of 300, a status bar of 80 and a bottomOffset of
            // 100 give an availableHeight of 1620 and a divisionHeight of 1520.
            int availableHeight = (screenHeight - height) - statusBarHeight;
            int divisionHeight = availableHeight - bottomOffset;
            // Debug logging runs only when AppFlags.isEggEnabled is true, and it does not change
            // the result.
            if (AppFlags.isEggEnabled()) {
                String tag = StringDecoder.decode("cyclerViewShowCountUtilsRe");
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode("p=to"));
                builder.append(top);
                builder.append(StringDecoder.decode("bottom=, "));
                builder.append(targetView.getBottom());
                AppendOutlines.appendLabeled("alculate=,c", builder, divisionHeight, "ffset= o");
                PairAppender.appendPairs(builder, bottomOffset, "alfHeight= h", height, "creenHeight=,s");
                PairAppender.appendPairs(builder, screenHeight, "tatusBarHeight=,s", statusBarHeight, "osition=,p");
                BuilderLogger.appendAndLog(builder, position, tag);
            }
            // Rejects a view scrolled up past its full height; with a height of 300, top -301
            // fails while top -300 passes.
            if (top < 0 && Math.abs(top) > height) {
                return false;
            }
            // Rejects a view whose top lies below the limit; with a divisionHeight of 1520, top
            // 1521 fails and top 1520 passes.
            if (top > divisionHeight) {
                return false;
            }
            if (AppFlags.isEggEnabled()) {
                String tag = StringDecoder.decode("cyclerViewShowCountUtilsRe");
                StringBuilder builder = new StringBuilder();
                AppendOutlines.appendLabeled("cordViewCount top=re", builder, top, "iff=,d");
                Logger2.logDebug(tag, builder.append(availableHeight - bottomOffset).append(StringDecoder.decode("ffset=,o")).append(bottomOffset).append(StringDecoder.decode("osition=,p")).append(position).toString());
            }
            return true;
        }
    }
}
