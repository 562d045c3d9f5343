/*
 * Single callback object shared by several screens: the constructor stores a target and a mode,
 * and each callback casts target to the class it expects. onRefresh reloads comments on a
 * MomentCommentDialog, onAttributionChanged records and forwards an Adjust attribution on an
 * AdjustTracker, and onConfigureTab picks by mode how to build a tab for a TabLayoutMediator. Each
 * mode must be paired with a matching target type, otherwise the cast throws ClassCastException.
 */
package app.ui2;

import app.bag.tabs.BagTabsFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;



import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Pair;

import message.ListJoiner;


import app.core3.HomeTabsComponent;
import app.core3.TabSetupContinuation;

import app.call.TextResHelper;

import app.config13.Logger2;

import app.tracking2.AdjustTracker;

import app.moment.event.MomentCommentDialog;


import app.dalvolia.DordaRioFragment;

import app.image3.ImageLoader;

import app.callreport.TextStyler;

import app.kv.ViewUtils;

import app.tab.select.TabUtils;

import app.util5.CommonUtils;

import anchor.contacts.ChatTabsFragment;

import com.jalsazo.lib.images.InflaterHelper;

import java.util.Collection;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagTabItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TabCallbackAdapter
        implements TabLayoutMediator.TabConfigurationStrategy,
        SwipeRefreshLayout.OnRefreshListener, OnAttributionChangedListener {

    /**
     * Selects the onConfigureTab branch: 0 for bag tabs, 4 for home tabs, 5 for DordaRioFragment
     * tabs, any other value for chat tabs; onRefresh and onAttributionChanged ignore it.
     */
    public final int mode;
    public final Object target;

    public TabCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        MomentCommentDialog momentCommentDialog = (MomentCommentDialog) target;
        int i = MomentCommentDialog.REQUEST_CODE_UNUSED;
        momentCommentDialog.refreshComments(true);
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdjustTracker adjustTracker = (AdjustTracker) target;
        // Both fields are updated whatever hasListener says, with the key left null when the
        // attribution is null.
        adjustTracker.attribution = adjustAttribution;
        adjustTracker.attributionKey = adjustAttribution != null ? adjustAttribution.toString() : null;
        // Forwarding and processing happen only while hasListener is set; the log below records
        // that flag next to the attribution.
        if (adjustTracker.hasListener) {
            adjustTracker.sendAttribution(adjustAttribution);
            adjustTracker.processAttribution();
        }
        String str = StringDecoder.StringDecoder.decode("-AdJust-Activationdq");

        adjustTracker.adjustService.i(
                str,
                StringDecoder.StringDecoder.decode("just attribution update,ad") + adjustAttribution + StringDecoder.StringDecoder.decode("sStarted= i") + adjustTracker.hasListener
        );
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        boolean contains;

        switch (this.mode) {
            case 0:
                BagTabsFragment bagTabsFragment = (BagTabsFragment) this.target;
                BagTabItem bagTabItem = bagTabsFragment.tabItems.get(i);
                View inflate = InflaterHelper.inflateWithAssets(bagTabsFragment).inflate(R.layout.l8l, null);

                ((ImageView) inflate.findViewById(R.id.ku5)).setImageResource(bagTabItem.getTabIconId());
                TextView textView = (TextView) inflate.findViewById(R.id.i3y);
                textView.setText(TextResHelper.getStringById(bagTabItem.getTabStrId()));

                // Only position 0 starts in the selected style (true, color cw8); the rest get the
                // unselected style (false, color cmw), the same pairs TabColorListener applies
                // when selection changes.
                if (i == 0) {
                    TextStyler.applyStyle(textView,true, R.color.cw8, null);
                } else {
                    TextStyler.applyStyle(textView,false, R.color.cmw, null);
                }

                tab.setCustomView(inflate);
                // Six dp is converted to pixels and set as bottom padding on the tab's own view,
                // leaving the other sides at zero.
                tab.view.setPaddingRelative(0, 0, 0, (int) ViewUtils.intDpToPx(6));
                return;
            case 4:
                HomeTabsComponent homeTabsComponent = (HomeTabsComponent) this.target;
                boolean showLiveGameTab = HomeTabsComponent.showLiveGameTab;
                String logTag = Logger2.logTag;
                Logger2.logDebug(StringDecoder.StringDecoder.decode("inVPComponentMa"), StringDecoder.StringDecoder.decode("nfigureTab position=co") + i + StringDecoder.StringDecoder.decode("tab=, ") + tab + StringDecoder.StringDecoder.decode("abConfigChannel= t") + homeTabsComponent.pendingTabsRequest);
                // A missing channel triggers a TabSetupContinuation coroutine launched on the
                // activity's lifecycle scope.
                if (homeTabsComponent.pendingTabsRequest == null) {
                    BuildersKt.launch(CommonUtils.lifecycleScopeOf(
                                    homeTabsComponent.fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabSetupContinuation(homeTabsComponent, null));
                }
                // The field is read again after the launch; if it is still null, this position's
                // tab is not queued by this call.
                Channel eventChannel = homeTabsComponent.pendingTabsRequest;
                if (eventChannel != null) {
                    // Position and tab travel together as a Pair, and offer hands them over
                    // without suspending the caller.
                    eventChannel.offer(new Pair(Integer.valueOf(i), tab));
                    return;
                }
                return;
            case 5:
                DordaRioFragment dordaRioFragment = (DordaRioFragment) this.target;
                int i3 = DordaRioFragment.DEFAULT_INDEX;
                View inflate2 = dordaRioFragment.getLayoutInflater().inflate(R.layout.l_a, null);
                ImageView imageView = (ImageView) inflate2.findViewById(R.id.h5l);
                // The icon is drawn at 40% opacity.
                imageView.setAlpha(0.4f);
                // The icon URL is used only when subTabs is non-empty and has an entry at i;
                // otherwise an empty string goes to ImageLoader.
                ImageLoader.loadWithOptions(
                        dordaRioFragment.requireActivity(),
                        imageView,
                        !((Collection) dordaRioFragment.subTabs).isEmpty() && dordaRioFragment.subTabs.size() > i
                                ? dordaRioFragment.subTabs.get(i).getIconUrl() : "");
                tab.setCustomView(inflate2);
                return;
            default:
                ChatTabsFragment chatTabsFragment = (ChatTabsFragment) this.target;
                // A position with no id from ChatTabsFragment.TabIds leaves the tab unconfigured.
                Integer tabId = ListJoiner.getOrNull(i, ChatTabsFragment.TabIds);
                if (tabId != null) {
                    int intValue = tabId.intValue();
                    contains = false;
                    // 28이 목록에 포함되는지 확인
                    int[] categoryIds = {17, 16, 4, 31, 40, 54, 43};
                    // None of the seven ids equals 28, so the loop ends with contains false and
                    // getTabSelectedColor always receives false.
                    for (int i4 = 0; i4 < 7; i4++) {
                        if (28 == categoryIds[i4]) {
                            contains = true;
                            break;
                        }
                    }
                    int tabSelectedColor = TabUtils.getTabSelectedColor(contains);
                   TabUtils.setupTab(chatTabsFragment, tab, intValue, tabSelectedColor);
                }
        }
    }
}
