/*
 * Mirrors ViewPager2 events onto the activity's public fields. Scroll-state changes track dragging
 * and flush a deferred refresh at idle, scrolling on the last page loads the next page, and
 * selection records index, video and uid, prefetches, then stops refreshing or schedules the
 * guide.
 */
package app.dispatch2;

import app.dordario.RecoVideoPagerAdapter;
import app.pritefen.PriteFenActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

/**
 * Keeps PriteFenActivity paging state in step with ViewPager2 scrolling and selection.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PriteFenActivity activity;

    public PageChangeListener(PriteFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        // State 1 is dragging, so isLoadingMore is true only while the user drags.
        boolean z = false;
        if (i == 1) {
            z = true;
        }
        this.activity.isLoadingMore = z;
        PriteFenActivity priteFenActivity = this.activity;
        // The deferred refresh waits for idle (state 0); a failing notify is ignored and the flag
        // still clears.
        if (priteFenActivity.pendingRefresh && i == 0) {
            try {
                RecyclerView.Adapter adapter2 = priteFenActivity.adapter;
                adapter2.notifyDataSetChanged();
            } catch (Exception unused) {
            }
            PriteFenActivity vfa = this.activity;
            vfa.pendingRefresh = false;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        PriteFenActivity vfa = this.activity;
        // Needs the last page, an active drag and a zero pixel offset; isListReady latches so
        // loadCurrentPage runs once until something sets it true again.
        if (vfa.hasMoreVideos && vfa.isLoadingMore && i2 == 0) {
            PriteFenActivity vfa2 = this.activity;
            if (vfa2.isListReady) {
                vfa2.isListReady = false;
                vfa2.loadCurrentPage();
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        this.activity.currentIndex = i;
        RecyclerView.Adapter adapter = this.activity.getBinding().pager.getAdapter();
        // True only on the last item, e.g. 5 items and index 4; a null adapter counts 0, so only
        // an index of -1 would match.
        this.activity.hasMoreVideos = i == (adapter != null ? adapter.getItemCount() : 0) - 1;
        PriteFenActivity activity = this.activity;
        RecoVideoPagerAdapter pagerAdapter = activity.adapter;
        activity.firstVideo = i <= pagerAdapter.videos.size() - 1 ? pagerAdapter.videos.get(i) : null;
        PriteFenActivity currentVideoActivity = this.activity;
        RecoVideoEntity videoEntity = currentVideoActivity.firstVideo;
        String uid = videoEntity != null ? videoEntity.getUid() : null;
        // Empty when there is no video or it has no uid.
        currentVideoActivity.currentUid = uid != null ? uid : "";
        PriteFenActivity.prefetchNextVideo(this.activity, i);
        if (PriteFenActivity.shouldShowGuide()) {
            this.activity.stopRefreshing();
        } else {
            this.activity.scheduleGuide();
        }
    }
}
