/*
 * FrameLayout that holds a ViewPager2 and decides, per touch, whether an outer parentViewPager or
 * this view's parent may take the gesture. onFinishInflate finds the inner pager among the direct
 * children. dispatchTouchEvent records the DOWN point and blocks the outer pager while the inner
 * pager has items. On MOVE it compares horizontal and vertical travel against the inner pager's
 * orientation and toggles the outer pager's user input or calls
 * requestDisallowInterceptTouchEvent. UP and CANCEL re-enable the outer pager. Every path ends in
 * super.dispatchTouchEvent, so children still receive each event.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import app.dispatch.FcmTokenListener;
import dispatch.StringHelper;

import combo.ComboLogger;

import app.flags.StringAppender;

import matching.StringMatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.config13.Logger2;

import strings.TextDecoder;

import util.BuilderUtils;

public final class ViewPager2Container extends FrameLayoutWrapper {

    /**
     * Inner pager found among the direct children in onFinishInflate, or set through
     * setViewPager2.
     */
    public ViewPager2 viewPager2;

    /**
     * Outer pager whose user input is toggled. Inflation never fills it, and while it is null
     * every toggle is skipped.
     */
    public ViewPager2 parentViewPager;

    /**
     * Touch-down coordinates in view-local pixels, compared against each later MOVE.
     */
    public int startX;

    public int startY;

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        // Only direct children are scanned, and the first ViewPager2 found wins.
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof ViewPager2) {
                viewPager2 = (ViewPager2) view;
                break;
            }
        }
        // Inflating this container without a ViewPager2 child fails immediately with an
        // IllegalStateException.
        if (viewPager2 == null) {
            int split = 64 - 2 % 64;
            String head = "e root child of ViewPager2Container must contains a ViewPager2Th".substring(0, split);
            String message = "e root child of ViewPager2Container must contains a ViewPager2Th".substring(split, 64).concat(head);
            throw new IllegalStateException(message);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The action is compared unmasked, so multi-touch actions such as ACTION_POINTER_DOWN
        // carry index bits, match no branch and pass straight to super.
        int action = ev.getAction();
        // Holds the adapter's item count during DOWN and the current item during MOVE.
        Integer pagerValue = null;
        // Set true only on DOWN, when a parent exists and the inner adapter is missing or empty.
        // On MOVE it is always false when used in the horizontal disallow decision.
        boolean inputEnabled = false;
        // Every branch breaks out of this labeled block to the single super call at the end.
        handle: {
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        int endX = (int) ev.getX();
                        int endY = (int) ev.getY();
                        int disX = Math.abs(endX - startX);
                        int disY = Math.abs(endY - startY);
                        // Logs both distances and the start and end points.
                        String tag = TextDecoder.decode("ewPager2ContainerVi");
                        StringBuilder sb = new StringBuilder();
                        FcmTokenListener.appendValues("TION_MOVE disX=AC", sb, disX, "isY=,d", disY);
                        sb.append(TextDecoder.decode("tartX=,s"));
                        BuilderUtils.appendValue(sb, startX, "tartY=,s");
                        StringMatcher.appendPairs(sb, startY, "ndX=,e", endX, "ndY=,e");
                        ComboLogger.appendAndLog(sb, endY, tag);
                        ViewPager2 viewPager3 = viewPager2;
                        if (viewPager3 != null && viewPager3.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                            ViewPager2 viewPager4 = viewPager2;
                            // A vertical inner pager with no adapter leaves the outer pager
                            // untouched.
                            if ((viewPager4 != null ? viewPager4.getAdapter() : null) == null) {
                                break handle;
                            }
                            ViewPager2 viewPager5 = viewPager2;
                            if (viewPager5 != null) {
                                pagerValue = viewPager5.getCurrentItem();
                            }
                            ViewPager2 viewPager6 = viewPager2;
                            RecyclerView.Adapter adapter;
                            int itemCount;
                            if (viewPager6 != null && (adapter = viewPager6.getAdapter()) != null) {
                                itemCount = adapter.getItemCount();
                            } else {
                                itemCount = 0;
                            }
                            // Both branches disable the outer pager and differ only in their log.
                            // The second is reached when the inner pager is on item 0 and the
                            // finger has moved down (endY > startY).
                            if (disY > disX) {
                                if (pagerValue == null || pagerValue.intValue() != 0 || endY - startY <= 0) {
                                    ViewPager2 parent = parentViewPager;
                                    if (parent != null) {
                                        parent.setUserInputEnabled(false);
                                    }
                                    Logger2.log(TextDecoder.decode("ewPager2ContainerVi"),
                                            TextDecoder.decode("VerticalActionMove 2  a=on") + (endY - startY)
                                            + TextDecoder.decode("urrentItem=,c") + pagerValue + TextDecoder.decode("--") + (itemCount - 1));
                                    break handle;
                                }
                                ViewPager2 parent = parentViewPager;
                                if (parent != null) {
                                    parent.setUserInputEnabled(false);
                                }
                                Logger2.log("Vi".concat("ewPager2Container"), "on".concat("VerticalActionMove 1"));
                                break handle;
                            }
                            // A mainly horizontal drag on a vertical inner pager hands swipes back
                            // to the outer pager. A tie (disX == disY) changes nothing.
                            if (disX > disY) {
                                ViewPager2 parent = parentViewPager;
                                if (parent != null) {
                                    parent.setUserInputEnabled(true);
                                }
                                Logger2.log("Vi".concat("ewPager2Container"), "on".concat("VerticalActionMove 3"));
                            }
                            break handle;
                        }
                        ViewPager2 viewPager4 = viewPager2;
                        if (viewPager4 != null && viewPager4.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                            ViewPager2 viewPager5 = viewPager2;
                            if ((viewPager5 != null ? viewPager5.getAdapter() : null) != null) {
                                if (disX > disY) {
                                    ViewPager2 viewPager6 = viewPager2;
                                    if (viewPager6 != null) {
                                        pagerValue = viewPager6.getCurrentItem();
                                    }
                                    ViewPager2 viewPager7 = viewPager2;
                                    RecyclerView.Adapter adapter;
                                    int itemCount;
                                    if (viewPager7 != null && (adapter = viewPager7.getAdapter()) != null) {
                                        itemCount = adapter.getItemCount();
                                    } else {
                                        itemCount = 0;
                                    }
                                    // Unless the pager is on item 0 and moving right, the
                                    // container's parent is told not to intercept. The exception
                                    // is the last item moving left, which passes false so the
                                    // parent may intercept. Example: 5 items, current 4, endX -
                                    // startX = -30 gives false. Current 2 with the same move gives
                                    // true. On item 0 moving right, the outer pager's input is
                                    // turned off instead.
                                    if (pagerValue == null || pagerValue.intValue() != 0 || endX - startX <= 0) {
                                        getParent()
                                                .requestDisallowInterceptTouchEvent(pagerValue == null
                                                || pagerValue.intValue() != itemCount - 1 || endX - startX >= 0 ? true : inputEnabled);
                                    } else {
                                        ViewPager2 parent = parentViewPager;
                                        if (parent != null) {
                                            parent.setUserInputEnabled(false);
                                        }
                                    }
                                } else if (disY > disX) {
                                    ViewPager2 parent = parentViewPager;
                                    if (parent != null) {
                                        parent.setUserInputEnabled(false);
                                    }
                                }
                            }
                        }
                        break handle;
                    }
                    // Actions other than MOVE, UP and CANCEL go straight to super. UP and CANCEL
                    // both reach the shared code below.
                    if (action != MotionEvent.ACTION_CANCEL) {
                        break handle;
                    }
                }
                String head = "ewPager2ContainerVi".substring(0, 17);
                String tag = "ewPager2ContainerVi".substring(17, 19).concat(head);
                StringHelper.logSlices("TION_UP or ACTION_CANCELAC", 24, 26, "TION_UP or ACTION_CANCELAC".substring(0, 24), tag);
                // Ending a gesture re-enables the outer pager so the next gesture starts with it
                // usable.
                ViewPager2 parent = parentViewPager;
                if (parent != null) {
                    parent.setUserInputEnabled(true);
                }
            } else {
                // The start point is stored for MOVE to measure against.
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                String tag = TextDecoder.decode("ewPager2ContainerVi");
                StringBuilder sb = new StringBuilder();
                sb.append(TextDecoder.decode("TION_DOWN startX=AC"));
                BuilderUtils.appendValue(sb, startX, "tartY=,s");
                BuilderUtils.appendValue(sb, startY, "temCount= i");
                ViewPager2 viewPager = viewPager2;
                if (viewPager != null) {
                    RecyclerView.Adapter adapter = viewPager.getAdapter();
                    if (adapter != null) {
                        pagerValue = adapter.getItemCount();
                    }
                }
                StringHelper.appendValue(sb, pagerValue, "arentViewPager= p");
                Logger2.log(tag, sb.append(parentViewPager).toString());
                ViewPager2 parent = parentViewPager;
                // With an outer pager present, its input is disabled while the inner pager has at
                // least one item. It is enabled when the inner pager, its adapter or its items are
                // missing, which settles ownership before any MOVE.
                if (parent != null) {
                    ViewPager2 viewPager3 = viewPager2;
                    RecyclerView.Adapter adapter;
                    if (viewPager3 == null || (adapter = viewPager3.getAdapter()) == null || adapter.getItemCount() <= 0) {
                        inputEnabled = true;
                    }
                    parent.setUserInputEnabled(inputEnabled);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only logs the action, then uses the default handling.
        String head = "ewPager2ContainerVi".substring(0, 17);
        String tag = "ewPager2ContainerVi".substring(17, 19).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSlices("TouchEvent action=on", 18, 20, "TouchEvent action=on".substring(0, 18), builder);
        Logger2.log(tag, builder.append(event.getAction()).toString());
        return super.onTouchEvent(event);
    }

    public final ViewPager2 getParentViewPager() {
        return parentViewPager;
    }

    public final ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /**
     * The host must call this for any outer-pager toggling to happen.
     */
    public final void setParentViewPager(ViewPager2 parentViewPager) {
        this.parentViewPager = parentViewPager;
    }

    public final void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }
}
