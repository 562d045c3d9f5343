/*
 * RecyclerView that controls how ancestor ViewPager2s share its touch gestures. On attach it walks
 * up the hierarchy and keeps every ViewPager2 ancestor whose user input was enabled at that
 * moment. Touch dispatch disables all of them on DOWN and on vertical or tied MOVE. It re-enables
 * them on horizontal MOVE, UP and CANCEL. The event always continues to RecyclerView's own
 * dispatch.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import app.flags.StringAppender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.config13.Logger2;

public final class ViewPager2Recyclerview extends RecyclerView {

    public int startX;

    public int startY;

    /**
     * Ancestor pagers captured in onAttachedToWindow. It is null before the first attach, and
     * every toggle loop skips when it is null.
     */
    public ArrayList parentViewPagers;

    public ViewPager2Recyclerview(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The walk runs from the direct parent up to the root, nearest first. A parent that is not
        // a View, such as the view root, ends it.
        ArrayList ancestors = new ArrayList<>();
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }

        while (view != null) {
            if (view instanceof ViewPager2) {
                ancestors.add(view);
            }
            ViewParent parent2 = view.getParent();
            view = parent2 instanceof View ? (View) parent2 : null;
        }

        // Only pagers enabled at attach time are kept, so a pager disabled elsewhere is never
        // turned on by this view.
        ArrayList enabledPagers = new ArrayList<>();
        for (Object element : ancestors) {
            if (((ViewPager2) element).isUserInputEnabled()) {
                enabledPagers.add(element);
            }
        }
        // Replaced on every attach, so the list reflects the hierarchy at the latest attach.
        parentViewPagers = enabledPagers;
        String head = "ewPager2RecyclerviewVi".substring(0, 20);
        String tag = "ewPager2RecyclerviewVi".substring(20, 22).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSlices("rentViewPagerList=pa", 18, 20, "rentViewPagerList=pa".substring(0, 18), builder);
        Logger2.log(tag, builder.append(parentViewPagers).toString());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The action is compared unmasked, so pointer-indexed multi-touch actions skip every
        // branch.
        int action = ev.getAction();
        handle: {
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        int x = (int) ev.getX();
                        int y = (int) ev.getY();
                        int disX = Math.abs(x - this.startX);
                        int disY = Math.abs(y - this.startY);
                        RecyclerView.LayoutManager layoutManager2 = getLayoutManager();
                        LinearLayoutManager layoutManager;
                        if (layoutManager2 instanceof LinearLayoutManager) {
                            layoutManager = (LinearLayoutManager) layoutManager2;
                        } else {
                            layoutManager = null;
                        }
                        // Without a LinearLayoutManager, MOVE passes through without touching the
                        // pagers, which stay as DOWN left them.
                        if (layoutManager == null) {
                            return super.dispatchTouchEvent(ev);
                        }
                        // Completely visible positions are -1 when no item is fully shown.
                        // Example: with 10 items, a last position of 9 and startX > x marks a
                        // leftward drag at the end edge.
                        int findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        int itemCount = layoutManager.getItemCount();
                        // For a mainly horizontal drag, all three cases enable the collected
                        // pagers: at the last item moving left, at the first item moving right,
                        // and anywhere else.
                        if (disX > disY) {
                            if (findLastCompletelyVisibleItemPosition == itemCount - 1 && this.startX > x) {
                                ArrayList pagers = this.parentViewPagers;
                                if (pagers != null) {
                                    for (ViewPager2 viewPager : (ArrayList<ViewPager2>) pagers) {
                                        viewPager.setUserInputEnabled(true);
                                    }
                                }
                                break handle;
                            }
                            if (findFirstCompletelyVisibleItemPosition == 0 && this.startX < x) {
                                ArrayList pagers = this.parentViewPagers;
                                if (pagers != null) {
                                    for (ViewPager2 viewPager : (ArrayList<ViewPager2>) pagers) {
                                        viewPager.setUserInputEnabled(true);
                                    }
                                }
                                break handle;
                            }
                            ArrayList pagers = this.parentViewPagers;
                            if (pagers != null) {
                                for (ViewPager2 viewPager : (ArrayList<ViewPager2>) pagers) {
                                    viewPager.setUserInputEnabled(true);
                                }
                            }
                            break handle;
                        }
                        // When disY >= disX the pagers are disabled so the list keeps the drag.
                        ArrayList pagers = this.parentViewPagers;
                        if (pagers != null) {
                            for (ViewPager2 viewPager : (ArrayList<ViewPager2>) pagers) {
                                viewPager.setUserInputEnabled(false);
                            }
                        }
                        break handle;
                    }
                    if (action != MotionEvent.ACTION_CANCEL) {
                        break handle;
                    }
                }
                // UP and CANCEL re-enable the pagers so they work again after the gesture.
                ArrayList pagers = this.parentViewPagers;
                if (pagers != null) {
                    for (ViewPager2 viewPager : (ArrayList<ViewPager2>) pagers) {
                        viewPager.setUserInputEnabled(true);
                    }
                }
            } else {
                // Every gesture starts with the ancestors disabled, and only a horizontal MOVE
                // hands control back.
                this.startX = (int) ev.getX();
                this.startY = (int) ev.getY();
                ArrayList pagers = this.parentViewPagers;
                if (pagers != null) {
                    for (ViewPager2 viewPager : (ArrayList<ViewPager2>) pagers) {
                        viewPager.setUserInputEnabled(false);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
