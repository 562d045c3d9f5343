/*
 * Refreshes the intimacy group pager once, the first time the given tab layout is attached to a
 * window. On that first attach the listener removes itself, logs the list it was built with, gives
 * that list to the fragment's pager adapter and asks the adapter to redraw. The tab layout,
 * fragment and list are fixed at construction, and detaching does nothing.
 */
package app.intimacy.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import message.ListJoiner;

import app.config13.Logger2;

import java.util.List;

public final class IntimacyAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final IntimacyGroupFragment adapterHolder;
    public final List items;

    public IntimacyAttachListener(TabLayout view, IntimacyGroupFragment adapterHolder, List list) {
        this.view = view;
        this.adapterHolder = adapterHolder;
        this.items = list;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        List list = this.items;
        // Unregistering first makes the refresh one-shot, so later re-attaches of the same view do
        // not push the stored list again.
        this.view.removeOnAttachStateChangeListener(this);
        IntimacyGroupFragment intimacyGroupFragment = this.adapterHolder;
        // Any throwable from logging, list conversion or the adapter refresh is swallowed, so a
        // failed refresh never escapes the attach callback.
        try {
            String stringFromPaths = Logger2.logTag;
            String tagStart = "timacyGroupFragmentIn".substring(0, 19);
            String tag = "timacyGroupFragmentIn".substring(19, 21).concat(tagStart);
            String messageStart = "dateIntimacyData up".substring(0, 17);
            Logger2.logDebug(tag, "dateIntimacyData up".substring(17, 19).concat(messageStart) + list);
            IntimacyGroupFragment.IntimacyPagerAdapter intimacyPagerAdapter = intimacyGroupFragment.pagerAdapter;
            if (intimacyPagerAdapter != null) {
                // A null adapter means the pager is not set up yet; the list is dropped and the
                // notify below is skipped as well.
                intimacyPagerAdapter.items = ListJoiner.toList((Iterable) list);
            }
            RecyclerView.Adapter adapter = intimacyGroupFragment.pagerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // refresh failures are ignored
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
