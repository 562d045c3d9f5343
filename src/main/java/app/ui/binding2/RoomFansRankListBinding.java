/*
 * Binds a fans rank list item: a ConstraintLayout root with four included layouts, an avatar view
 * and three text views. The static tables tell mapBindings where each of the nine slots comes
 * from. The constructor casts the slots into the base fields, links all four included bindings,
 * tags the root and calls invalidateAll. dirtyFlags keeps bits 0x1 to 0x8 for changes on local
 * fields 0 to 3, and 0x10 for a full refresh. executeBindings clears them and runs the four
 * included bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class RoomFansRankListBinding extends ProfileCardBindingBase {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(9);
    // The four layout names come from StringDecoder and pair by position with slots 1 to 4 and the
    // layouts listed below.
    String[] layoutNames = {
        StringDecoder.StringDecoder.decode("tract_include_fragment_room_fans_rank_list_257538180ex"),
        StringDecoder.StringDecoder.decode("tract_include_fragment_room_fans_rank_list_1918577293ex"),
        StringDecoder.StringDecoder.decode("tract_include_fragment_room_fans_rank_list_1719299029ex"),
        StringDecoder.StringDecoder.decode("tract_include_fragment_room_fans_rank_list_2095695000ex") };
    includes.setIncludes(0,
      layoutNames,
      new int[] { 1, 2, 3, 4 },
      new int[] { R.layout.o9q, R.layout.o9s, R.layout.o9n, R.layout.o9t });
    // Views found by id take slots 5 to 8: slot 5 is ie9, 6 is the avatar, 7 is igc and 8 is igp.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ie9, 5);
    viewIds.put(R.id.ivAvatar, 6);
    viewIds.put(R.id.igc, 7);
    viewIds.put(R.id.igp, 8);
  }
  public long dirtyFlags = -1L;

  public RoomFansRankListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private RoomFansRankListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are not passed in order: 6 is the avatar, 2 and 1 are the two image includes, 3 and 4
    // are the text includes, and 7, 8 and 5 are the text views.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
      , (AvatarImageView) bindings[6]
      , (ImageBindingBaseA) bindings[2]
      , (ImageBindingBaseB) bindings[1]
      , (TextBindingBaseB) bindings[3]
      , (TextBindingBaseC) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      );
    this.rootLayout.setTag(null);
    // Links each included binding to this one so that their rebind requests go through this
    // binding.
    setContainedBinding(this.summary);
    setContainedBinding(this.content);
    setContainedBinding(this.footer);
    setContainedBinding(this.badge);
    // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(content);
    executeBindingsOn(summary);
    executeBindingsOn(footer);
    executeBindingsOn(badge);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (content.hasPendingBindings()) {
      return true;
    }
    if (summary.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (badge.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, the full-refresh bit above the four per-field bits; if local field 3 then
        // reports field 0, 0x8 is ORed in and the value becomes 24.
        dirtyFlags = 16;
    }
    content.invalidateAll();
    summary.invalidateAll();
    footer.invalidateAll();
    badge.invalidateAll();
    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // each included binding marks its own dirty bit when it reports a change
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other localFieldId, or any fieldId other than 0, leaves dirtyFlags unchanged and returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeImageBinding(fieldId);
      case 1 :
        return onChangeTextBinding(fieldId);
      case 2 :
        return onChangeSecondImageBinding(fieldId);
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
    summary.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    badge.setLifecycleOwner(lifecycleOwner);
  }

  public boolean onChangeImageBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public boolean onChangeTextBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public boolean onChangeSecondImageBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

}
