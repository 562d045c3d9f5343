package app.ui3;

import app.anchor.income.ProfileEditActivity;

import android.content.Context;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import app.dordario.SelectableTagAdapter;
import app.dordario.GameCardAdapter;

import app.game.entrance.GameWallFragment2;
import app.dalvolia.LiveTabsFragment;
import app.tab.select.TabUtils;
import app.config13.Logger2;
import app.logging.ErrorLogger;
import app.backfill.BackfillLog;
import app.backfill.EventRequest;
import app.backfill.BackfillJob;
import app.attribution2.DataPointMarker;
import json.wrap.JsonMap;
import app.image4.ImageListener;
import app.picture.listener.MediaResultListener;
import app.picture.mime.MediaPaths;
import app.options2.OptionAdapter;

import java.util.Iterator;
import java.util.List;

import message.ListJoiner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * A single adapter that serves several listener interfaces. Each method casts target to the type
 * it needs, so calling a method whose type does not match target throws ClassCastException.
 */
public final class CallbackAdapter implements OptionAdapter.OnItemClickListener2, MediaResultListener, ImageListener,
        SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {

    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onItemClick(int position) {
        // Removes the tapped tag from the selection and refreshes the save button. A null adapter
        // throws NullPointerException.
        ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.target;
        SelectableTagAdapter tagAdapter2 = profileEditActivity.tagAdapter;
        SelectableTagAdapter tagAdapter3 = tagAdapter2;
        if (tagAdapter2 == null) {
            tagAdapter3 = null;
        }
        tagAdapter3.selected.remove(position);
        tagAdapter3.notifyDataSetChanged();
        profileEditActivity.updateSaveButton();
    }

    @Override
    public final void onRefresh() {
        GameWallFragment2 gameWallFragment2 = (GameWallFragment2) this.target;
        int defaultValue = GameWallFragment2.DEFAULT_INDEX;
        Iterator it = gameWallFragment2.getGameRankAdapter().animViews.iterator();
        // Resets every animation view. The first failure is logged and stops the loop, and flows
        // are reloaded either way.
        while (it.hasNext()) {
            try {
                ((AnimEffectView) it.next()).reset();
            } catch (Exception e2) {
                String tag = Logger2.TAG;
                String logName = "xh".concat("s-log");
                ErrorLogger.log("dq", "-securityForEach error ", new StringBuilder(), e2, logName);
                break;
            }
        }
        gameWallFragment2.loadAll();
    }

    /**
     * Re-checks a stored payload against the current state. Returns null when the payload is no
     * longer ready to send, otherwise the re-serialized payload.
     */
    public final String buildPayload(String jsonPayload) {
        ViewActionDispatcher host = (ViewActionDispatcher) this.target;
        JsonMap propertyBag = JsonMap.parse(jsonPayload, true);
        EventRequest eventRequest = EventRequest.fromStore(propertyBag);
        BackfillJob backfillJob = (BackfillJob) host.target;
        String tag = BackfillLog.TAG;
        Context context = backfillJob.postData.context;
        DataPointMarker sink = backfillJob.sink;
        // State must be applied before isReady, since readiness is judged using the same sink.
        eventRequest.applyState(context, sink);
        Context context2 = backfillJob.postData.context;
        if (!eventRequest.isReady(sink)) {
            BackfillLog.logger.log("Re".concat("moving payload that is no longer allowed"));
            eventRequest = null;
        }
        if (eventRequest != null) {
            return eventRequest.toPropertyBag().toString();
        }
        return null;
    }

    @Override
    public final void onMediaResult(List list, boolean z) {
        PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity) this.target;
        int selectorValue = PictureSelectorActivity.Js;
        if (pictureSelectorActivity.isFinishing()) {
            return;
        }
        pictureSelectorActivity.wM();
        if (pictureSelectorActivity.wM == null) {
            return;
        }
        pictureSelectorActivity.nz = true;
        // An empty result with z set takes a separate path and leaves the list untouched.
        if (z && list.size() == 0) {
            pictureSelectorActivity.Gv();
            return;
        }
        boolean sameFirst = false;
        int loadedCount = pictureSelectorActivity.wM.itemCount();
        int size = list.size();
        // EG accumulates the count of items already loaded on each call, before the new list is
        // merged.
        int total = pictureSelectorActivity.EG + loadedCount;
        pictureSelectorActivity.EG = total;
        // A list shorter than the current one is never applied.
        if (size >= loadedCount) {
            // When the new list is longer than a non-empty current list, it replaces the list only
            // if its first item matches the current first item. Otherwise it is appended.
            if (loadedCount > 0 && loadedCount < size && total != size) {
                LocalMedia media = (LocalMedia) list.get(0);
                LocalMedia localMedia;
                if (pictureSelectorActivity.wM.itemCount() > 0) {
                    localMedia = pictureSelectorActivity.wM.items.get(0);
                } else {
                    localMedia = null;
                }
                // Items match on equal paths, or on two non-empty content paths whose final
                // segments after the last "/" are equal.
                if (localMedia != null && media != null && (localMedia.getPath().equals(media.getPath()) || (MediaPaths.isContentPath(media.getPath()) && MediaPaths.isContentPath(localMedia.getPath()) && !TextUtils.isEmpty(media.getPath()) && !TextUtils.isEmpty(localMedia.getPath()) && media.getPath().substring(media.getPath().lastIndexOf("/") + 1).equals(localMedia.getPath().substring(localMedia.getPath().lastIndexOf("/") + 1))))) {
                    sameFirst = true;
                }
                if (sameFirst) {
                    pictureSelectorActivity.wM.setItems(list);
                } else {
                    pictureSelectorActivity.wM.getData().addAll(list);
                }
            } else {
                pictureSelectorActivity.wM.setItems(list);
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        if (pictureSelectorActivity.wM.isDataEmpty()) {
            pictureSelectorActivity.Oe(R.drawable.dax, pictureSelectorActivity.getString(R.string.rxy));
        } else if (pictureSelectorActivity.sK.getVisibility() == 0) {
            pictureSelectorActivity.sK.setVisibility(8);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ComInfoJsImp.onPdfResult((ComInfoJsImp) this.target, (ActivityResult) obj);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        LiveTabsFragment liveTabsFragment = (LiveTabsFragment) this.target;
        // Positions with no entry in tabTypes are left unconfigured.
        Integer num = (Integer) ListJoiner.getOrNull(position, LiveTabsFragment.tabTypes);
        if (num != null) {
            TabUtils.setupTab(liveTabsFragment, tab, num, TabUtils.getTabSelectedColor(false));
        }
    }
}
