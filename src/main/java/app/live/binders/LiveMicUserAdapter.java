/*
 * Data-binding list adapter for mic users. The layout is chosen from a single viewType shared by
 * all rows. Each row's binding receives the item, the current position and the adapter itself,
 * which gives the layout access to the public click callbacks and the isAnchor flag.
 */
package app.live.binders;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base3.BindingListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.LiveMicUserInfo;

public final class LiveMicUserAdapter extends BindingListAdapter<LiveMicUserInfo> {
    public Function1<? super LiveMicUserInfo, Unit> onFollowClick;
    public Function2<? super View, ? super LiveMicUserInfo, Unit> onViewClick;
    public boolean isAnchor;
    public Function1<? super LiveMicUserInfo, Unit> onUserClick;

    public Integer viewType;

    @Override
    public int getItemViewType(int position) {
        // All rows report the same type. When viewType is unset the type is -1, which getLayoutId
        // maps to the default layout.
        return viewType != null ? viewType : -1;
   }

  @Override
  public int getLayoutId(int viewType) {
    // Type 1 has its own layout, type 2 picks its layout by isAnchor, and any other value uses the
    // default.
    if (viewType == 1) {
      return R.layout.l4s;
    } else if (viewType == 2) {
      return isAnchor ? R.layout.l9q : R.layout.l9t;
    }
    return R.layout.l9t;
  }

   @Override
   public void bindVariables(int position, ViewDataBinding binding, LiveMicUserInfo item) {
      binding.setVariable(10, item);
      binding.setVariable(22, this.getCurrentPosition());
      binding.setVariable(1, this);
   }


  public LiveMicUserAdapter(LifecycleOwner lifecycleOwner) {
    super(lifecycleOwner);
  }
}
