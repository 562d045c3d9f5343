/*
 * Concrete subclass of BaseConstraintBinding with the root ConstraintLayout, an included
 * TitleTextBinding4 at slot 1, a TextView at slot 2 and an ImageView at slot 3. It binds no
 * variables, and all rebind, pending-check and lifecycle work goes to userBinding, so pending work
 * is reported whenever its own flags or the include's are non-zero. Construction maps four slots,
 * clears the root tag, registers the include, tags the root with this binding and requests the
 * first rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserRecordDetailBinding extends BaseConstraintBinding  {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sIncludes = new IncludedLayouts(4);
    String[] layoutTags = new String[1];
    // rebuild the include tag: its last two characters move to the front
    int split = 50 - 2 % 50;
    String head = "tract_include_item_user_record_detail_1591552623ex".substring(0, split);
    layoutTags[0] = "tract_include_item_user_record_detail_1591552623ex".substring(split, 50).concat(head);
    sIncludes.setIncludes(0, layoutTags,
        new int[]{
            1},
        new int[]{
            R.layout.ooz});
    // R.id.inn fills slot 2, cast to the name TextView, and R.id.h4q fills slot 3, cast to the
    // avatar ImageView, in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inn, 2);
    sViewsWithIds.put(R.id.h4q, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(userBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x2 is the full-rebind bit; 0x1 is set when local slot 0 reports field 0.
        mDirtyFlags = 0x2L;
    }
    userBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    userBinding.setLifecycleOwner(lifecycleOwner);
  }

  public UserRecordDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView avatarView, TextView nameView,
      TitleTextBinding4 userBinding) {
    super(_bindingComponent, _root, rootLayout, avatarView, nameView, userBinding);
  }

  public UserRecordDetailBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, UserRecordDetailBinding.sIncludes, UserRecordDetailBinding.sViewsWithIds));
  }

  private UserRecordDetailBinding(DataBindingComponent component, View view, Object[] views) {
    this(component, view, (ConstraintLayout) views[0], (ImageView) views[3], (TextView) views[2], (TitleTextBinding4) views[1]);
    // -1 is overwritten by invalidateAll's 0x2 at the end of construction.
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    ViewDataBinding titleTextInclude = this.userBinding;
    if (titleTextInclude != null) {
        setContainedBinding(titleTextInclude);
    }
    // Tagging the root lets DataBindingUtil.getBinding return this instance from the view.
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
