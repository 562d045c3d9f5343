package app.ui3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.anchor.income.ContentListFragment;
import app.profile2.ContentViewModel;
import app.user3.UserManager;



import com.netease.nimlib.biz.inbound.handler.DeleteMsgSelfResponseHandler;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;


/**
 * Each callback casts `target` to its own type. An instance only works for the interface matching
 * the object it was built with; any other call throws ClassCastException.
 */
public final class MultiCallbackAdapter implements BaseQuickAdapter.RequestLoadMoreListener,
    CollectionUtils.Transformer {

  public final Object target;

  public MultiCallbackAdapter(Object obj) {
    this.target = obj;
  }

  @Override
  public final Object transform(Object obj) {
    return DeleteMsgSelfResponseHandler.buildMessageFor((DeleteMsgSelfResponseHandler) this.target, (MsgDeleteSelfOption) obj);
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
}
