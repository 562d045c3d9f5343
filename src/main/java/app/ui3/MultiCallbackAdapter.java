package app.ui3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.anchor.income.ContentListFragment;
import app.config13.ResourceUtils;
import app.dispatch.CaptureSession;
import app.profile2.ContentViewModel;
import app.ranges.RangeUtils;
import app.tabpager.TabPagerFragment;
import message.ListJoiner;
import app.ui.callbacks.DoubleTransform;
import app.ui.callbacks.RgbSpace;
import app.user3.UserManager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nimlib.abtest.c_2;
import com.netease.nimlib.biz.inbound.handler.d;
import com.netease.nimlib.net.http.b;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import jalsazo.camvideo.live.R;

/**
 * Each callback casts `target` to its own type. An instance only works for the interface matching
 * the object it was built with; any other call throws ClassCastException.
 */
public final class MultiCallbackAdapter implements BaseQuickAdapter.RequestLoadMoreListener,
    CallbackToFutureAdapter.Resolver, DoubleTransform, SynchronizationGuard.CriticalSection, b.a, f.a,
    TabLayoutMediator.TabConfigurationStrategy {

  public final Object target;

  public MultiCallbackAdapter(Object obj) {
    this.target = obj;
  }

  @Override
  public final Object execute() {
    return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
  }

  @Override
  public final void onResponse(String str, int i, Throwable th) {
    c_2.b2((c_2) this.target, str, i, th);
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    CaptureSession session = (CaptureSession) this.target;
    // The completer is kept on the session so it can be completed later. The returned string only
    // labels the future.
    session.closeCompleter = completer;
    StringBuilder sb = new StringBuilder();
    sb.append("ClosingDeferrableSurfaceFuture[session=");
    sb.append(session);
    sb.append("]");
    return sb.toString();
  }

  @Override
  public final Object transform(Object obj) {
    return d.T((d) this.target, (MsgDeleteSelfOption) obj);
  }

  @Override
  public final double scaleValue(double v) {
    RgbSpace rgb = (RgbSpace) target;
    // The transfer result is clamped to the range; for example, 1.2 with a range of 0 to 1 becomes
    // 1.0.
    return RangeUtils.coerceIn(rgb.transferFunction.scaleValue(v), rgb.minValue, rgb.maxValue);
  }

  @Override
  public final void onLoadMoreRequested() {
    ContentListFragment f = (ContentListFragment) target;
    ContentViewModel contentViewModel = f.pageViewModel;
    if (contentViewModel == null) {
      contentViewModel = null;
    }
    // Requests the current page index in pages of 32 items for the signed-in user.
    contentViewModel.loadPage(UserManager.getUid(), f.pageIndex, 32, true);
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int i) {
    Fragment fragment = (TabPagerFragment) target;
    // An index beyond TAB_TITLES leaves the tab unchanged.
    Integer num = (Integer) ListJoiner.getOrNull(i, TabPagerFragment.TAB_TITLES);
    if (num != null) {
      String title = ResourceUtils.getString(num);
      Activity activity = fragment.getActivity();
      View view = null;
      if (activity != null) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        if (layoutInflater != null) {
          view = layoutInflater.inflate(R.layout.lde, null);
        }
      }
      // Without an attached activity no custom view is set, and the tab keeps its default look.
      if (view != null) {
        TextView textView = (TextView) view.findViewById(R.id.iil);
        if (textView != null) {
          textView.setText(title);
        }
        tab.setCustomView(view);
      }
    }
  }
}
