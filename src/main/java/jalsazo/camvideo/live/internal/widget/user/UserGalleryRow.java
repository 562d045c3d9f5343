/*
 * A horizontally scrolling row of gallery items with start and end arrow icons drawn over it, each
 * shown only while the list can still scroll that way. The constructor builds the RecyclerView,
 * its adapter, its spacing decoration and a scroll listener in code. Every scroll step, and every
 * list committed through setData, runs through updateArrowVisibility, which reads the list's
 * scroll state and toggles the two arrows.
 */
package jalsazo.camvideo.live.internal.widget.user;

import common.IndexedTask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;

import java.util.List;

import app.ui.decoration.ListSpacingDecoration;

import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;

public final class UserGalleryRow extends FrameLayoutWrapper {
    public static final int INITIAL_OFFSET = 0;
    public final RecyclerView recyclerView;
    public final ImageViewWrapper startArrow;
    public final ImageViewWrapper endArrow;

    public UserGalleryRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView rv = new RecyclerView(context);
        // Orientation 0 is horizontal, and the items are not reversed.
        rv.setLayoutManager(new LinearLayoutManager(context, 0, false));
        rv.setAdapter(new GalleryAdapter());
        int spacing = ViewUtils.dpToPxInt(12);
        ListSpacingDecoration decoration = new ListSpacingDecoration(spacing, spacing, 0, 0, ViewUtils.dpToPxInt(6), 0);
        rv.addItemDecoration(decoration);
        // Recomputes the arrows on every scroll step, so each arrow changes as soon as its end of
        // the list is reached.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                UserGalleryRow.this.updateArrowVisibility(recyclerView);
            }
        });
        // A width and height of -1 mean MATCH_PARENT, so the list fills the row and the arrows
        // added after it are drawn on top of it.
        addView(rv, -1, -1);
        this.recyclerView = rv;
        ImageViewWrapper startArrowView = new ImageViewWrapper(context);
        setVisibility(View.GONE);
        // The arrow hugs the start edge and still mirrors in right-to-left layouts.
        FrameLayout.LayoutParams startParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        startParams.setMarginStart(ViewUtils.dpToPxInt(2));
        addView(startArrowView, startParams);
        // Layout direction 0 is left-to-right. In right-to-left layouts the two arrow images are
        // swapped, so each still matches the edge it sits on.
        startArrowView.setImageResource(getLayoutDirection() == 0 ? R.mipmap.m75 : R.mipmap.m76);
        this.startArrow = startArrowView;
        ImageViewWrapper endArrowView = new ImageViewWrapper(context);
        setVisibility(View.GONE);
        FrameLayout.LayoutParams endParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        endParams.setMarginEnd(ViewUtils.dpToPxInt(2));
        addView(endArrowView, endParams);
        endArrowView.setImageResource(getLayoutDirection() == 0 ? R.mipmap.m76 : R.mipmap.m75);
        this.endArrow = endArrowView;
    }

    public static void refreshArrows(UserGalleryRow row) {
        setData$lambda$5(row);
    }

    private static final void setData$lambda$5(UserGalleryRow row) {
        row.updateArrowVisibility(row.recyclerView);
    }

    /**
     * Both arrows start visible, and each is hidden when the list cannot move further that way: -1
     * checks scrolling toward the left and 1 toward the right. With the first item at the left
     * edge only the end arrow stays, and when all items fit on screen both are gone.
     */
    public final void updateArrowVisibility(RecyclerView rv) {
        this.startArrow.setVisibility(View.VISIBLE);
        this.endArrow.setVisibility(View.VISIBLE);
        if (!rv.canScrollHorizontally(-1)) {
            this.startArrow.setVisibility(View.GONE);
        }
        if (!rv.canScrollHorizontally(1)) {
            this.endArrow.setVisibility(View.GONE);
        }
    }

    public final void setData(List<? extends GalleryItem> items) {
        // The list is submitted only while the adapter is still the GalleryAdapter set in the
        // constructor; with any other adapter the call does nothing.
        RecyclerView.Adapter a = this.recyclerView.getAdapter();
        ListAdapter adapter = null;
        if (a instanceof GalleryAdapter) {
            adapter = (GalleryAdapter) a;
        }
        if (adapter != null) {
            // The arrows are refreshed once the new list has been committed.
            adapter.submitList(items, new IndexedTask(this, 9));
        }
    }
}
