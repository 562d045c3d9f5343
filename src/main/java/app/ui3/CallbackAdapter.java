/*
 * One adapter that serves four callback interfaces and a payload filter, casting target to
 * whichever host each callback expects. Item clicks remove an entry from ProfileEditActivity's
 * selected tags, refreshes stop GameWallFragment2's animation views and reload it, tab
 * configuration styles LiveTabsFragment tabs, activity results go to ComInfoJsImp, and
 * buildPayload filters a JSON event against a backfill job's sink. An instance only works for the
 * callbacks that match its target's type.
 */
package app.ui3;

import app.anchor.income.ProfileEditActivity;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dordario.SelectableTagAdapter;
import app.dordario.GameCardAdapter;

import app.game.entrance.GameWallFragment2;
import app.dalvolia.LiveTabsFragment;
import app.tab.select.TabUtils;
import app.config13.Logger2;
import app.logging.ErrorLogger;
import app.job3.JobContext;
import app.backfill.EventRequest;
import app.backfill.BackfillJob;
import app.attribution2.DataPointMarker;
import json.wrap.JsonMap;
import app.options2.OptionAdapter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp;

import java.util.Iterator;

import message.ListJoiner;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class CallbackAdapter implements OptionAdapter.OnItemClickListener2, ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Host object; calling a callback whose expected host differs from its real type throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onItemClick(int position) {
        ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.target;
        SelectableTagAdapter tagAdapter2 = profileEditActivity.tagAdapter;
        SelectableTagAdapter tagAdapter3 = tagAdapter2;
        if (tagAdapter2 == null) {
            tagAdapter3 = null;
        }
        // The adapter is notified only after the removal so the list redraws with the new
        // selection, and then the activity's updateSaveButton runs.
        tagAdapter3.selected.remove(position);
        tagAdapter3.notifyDataSetChanged();
        profileEditActivity.updateSaveButton();
    }

    @Override
    public final void onRefresh() {
        GameWallFragment2 gameWallFragment2 = (GameWallFragment2) this.target;
        int defaultValue = GameWallFragment2.DEFAULT_INDEX;
        // Each animation view held by the rank adapter has its playback stopped before the reload.
        Iterator it = gameWallFragment2.getGameRankAdapter().animViews.iterator();
        while (it.hasNext()) {
            // The first exception is logged and ends the loop, so views after the failing one keep
            // playing; loadAll still runs.
            try {
                ((AnimEffectView) it.next()).stopPlayback();
            } catch (Exception e2) {
                String tag = Logger2.TAG;
                String logName = "xh".concat("s-log");
                ErrorLogger.log("dq", "-securityForEach error ", new StringBuilder(), e2, logName);
                break;
            }
        }
        gameWallFragment2.loadAll();
    }

    public final String buildPayload(String jsonPayload) {
        // The target here is a ViewActionDispatcher, and its own target must be a JobContext.
        ViewActionDispatcher host = (ViewActionDispatcher) this.target;
        JsonMap propertyBag = JsonMap.parse(jsonPayload, true);
        EventRequest eventRequest = EventRequest.fromStore(propertyBag);
        JobContext backfillJob = (JobContext) host.target;
        String tag = BackfillJob.jobName;
        Context context = backfillJob.postData.context;
        DataPointMarker sink = backfillJob.sink;
        // applyState receives the job's context and sink before isReady checks the request against
        // that same sink.
        eventRequest.applyState(context, sink);
        Context context2 = backfillJob.postData.context;
        // A request that is not ready for the sink is logged and dropped, so the method returns
        // null; otherwise it is written back out from its property bag.
        if (!eventRequest.isReady(sink)) {
            BackfillJob.logger.log("Re".concat("moving payload that is no longer allowed"));
            eventRequest = null;
        }
        if (eventRequest != null) {
            return eventRequest.toPropertyBag().toString();
        }
        return null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        LiveTabsFragment liveTabsFragment = (LiveTabsFragment) this.target;
        // When getOrNull gives null for this position the tab is left as it is.
        Integer num = ListJoiner.getOrNull(position, LiveTabsFragment.tabTypes);
        if (num != null) {
            TabUtils.setupTab(liveTabsFragment, tab, num, TabUtils.getTabSelectedColor(false));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ((ComInfoJsImp) this.target).onPdfResult((ActivityResult) obj);
    }
}
