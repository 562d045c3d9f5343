/*
 * Combines three unrelated callbacks behind one target object: a message-delete transform, a
 * load-more request and tab configuration, each casting target to the one type it expects. No kind
 * field chooses between them. The creator must pass the target that matches the interface the
 * instance is registered under, or the cast throws ClassCastException.
 */
package app.ui3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.anchor.income.ContentListFragment;
import app.profile2.ContentViewModel;
import app.user3.UserManager;
import app.config13.ResourceUtils;
import app.follow.group.FollowGroupFragment;
import message.ListJoiner;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import jalsazo.camvideo.live.R;



import com.netease.nimlib.biz.inbound.handler.DeleteMsgSelfResponseHandler;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;


public final class MultiCallbackAdapter implements BaseQuickAdapter.RequestLoadMoreListener,
    CollectionUtils.Transformer, TabLayoutMediator.TabConfigurationStrategy {

  public final Object target;

  public MultiCallbackAdapter(Object obj) {
    this.target = obj;
  }

  @Override
  public final Object transform(Object obj) {
    // Maps one MsgDeleteSelfOption to whatever buildMessageFor returns for the held handler.
    return DeleteMsgSelfResponseHandler.buildMessageFor((DeleteMsgSelfResponseHandler) this.target, (MsgDeleteSelfOption) obj);
  }

  @Override
  public final void onLoadMoreRequested() {
    ContentListFragment f = (ContentListFragment) target;
    ContentViewModel contentViewModel = f.pageViewModel;
    if (contentViewModel == null) {
      contentViewModel = null;
    }
    // Passes the current user's uid and the fragment's pageIndex unchanged, along with 32 and
    // true; this method never advances pageIndex itself.
    contentViewModel.loadPage(UserManager.getUid(), f.pageIndex, 32, true);
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int i) {
    FollowGroupFragment fragment = (FollowGroupFragment) target;
    // An index beyond tabTitleResIds leaves the tab unchanged.
    Integer num = ListJoiner.getOrNull(i, fragment.tabTitleResIds);
    if (num != null) {
      String title = ResourceUtils.getString(num);
      // With no activity or no layout inflater, no view is made and the tab keeps its default
      // look. If the text view is missing, the inflated view is still set, only without a title.
      Activity activity = fragment.getActivity();
      View view = null;
      if (activity != null) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        if (layoutInflater != null) {
          view = layoutInflater.inflate(R.layout.lde, null);
        }
      }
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
