/*
 * Binds one search result row to a user record and an item model, feeding them into three included
 * bindings and two plain views. setVariable stores the record (id 10) or the model (id 1) and
 * marks a flag bit. executeBindings snapshots the flags and reads avatar, age and gender from the
 * record. It then pushes the model and record into the includes, sets the gender-age text and the
 * avatar image through binding adapters, and lets each include run. Change reports from the
 * includes set separate bits that only make the includes rerun.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import codec.StringCodec;
import app.ui.binding.ImageBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.users.NewUserItemModel;
import user.UserBindingAdapter;

public final class SearchResultItemBinding extends BagBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Seven slots: 0 is the root, 1 an image, 2 a LinearLayout, 3 a text view and 4 to 6 the
    // includes. No views are bound by id only, so mapBindings gets null for that table.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    String[] layouts = {StringCodec.decode("tract_include_item_search_result_list_2117638979ex"),
        StringCodec.decode("tract_include_item_search_result_list_1219015786ex")};
    sIncludes.setIncludes(0, 
        layouts,
        new int[] {4, 5},
        new int[] {R.layout.oj6, R.layout.oj5});
    String[] containerLayouts = {StringCodec.decode("tract_include_item_search_result_list_110949469ex")};
    // Index 2 is the LinearLayout container, and index 1 has no includes.
    sIncludes.setIncludes(2, 
        containerLayouts,
        new int[] {6},
        new int[] {R.layout.oj2});
  }

  public SearchResultItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
  }
  private SearchResultItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The casts below narrow base-class fields back to the include types they were given here.
    super(bindingComponent, root
        , (UserInfoTextBinding) bindings[4]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (UserInfoBinding) bindings[6]
        , (ImageView) bindings[1]
        , (UserStatusBinding2) bindings[5]
        );
    if (avatarLayout != null) {
        setContainedBinding(((UserInfoTextBinding) avatarLayout));
    }
    ((LinearLayout) iconBinding).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((TextView) titleView).setTag(null);
    if (infoBinding != null) {
        setContainedBinding(((UserInfoBinding) infoBinding));
    }
    imageView.setTag(null);
    if (contentBinding != null) {
        setContainedBinding(((UserStatusBinding2) contentBinding));
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is the multiBinding bit, which matches both masks in executeBindings, so a full
        // invalidation rebinds both the record and the model.
        mDirtyFlags = 0x20L;
    }
    ((UserInfoTextBinding) avatarLayout).invalidateAll();
    ((UserStatusBinding2) contentBinding).invalidateAll();
    ((UserInfoBinding) infoBinding).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (((UserInfoTextBinding) avatarLayout).hasPendingBindings()) {
        return true;
    }
    if (((UserStatusBinding2) contentBinding).hasPendingBindings()) {
        return true;
    }
    if (((UserInfoBinding) infoBinding).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Id 10 stores the record and marks 0x8, and id 1 delegates to setViewModel. Any other id
    // returns false and changes nothing.
    if (10 == variableId) {
      mTag = (NewUserInfo) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (1 == variableId) {
      setViewModel((NewUserItemModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public final void setViewModel(@Nullable final NewUserItemModel ViewModel) {
    // The model is assigned outside the lock, and only the flag bit 0x10 is raised under it.
    // notifyPropertyChanged(1) then informs observers of this binding.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((UserInfoTextBinding) avatarLayout).setLifecycleOwner(lifecycleOwner);
    ((UserStatusBinding2) contentBinding).setLifecycleOwner(lifecycleOwner);
    ((UserInfoBinding) infoBinding).setLifecycleOwner(lifecycleOwner);
  }

  // called when an included binding reports a change
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4, each only for fieldId 0. None of these
    // bits is in the 0x28 or 0x30 masks, so an include change just reruns the includes.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeContent(fieldId);
      case 1 :
        return onChangeIncludeContainer(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeIncludeContainer(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeContent(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together under the lock, so a change that arrives during this pass
    // raises fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    NewUserItemModel viewModel = mViewModel;
    NewUserInfo tag = mTag;
    // These defaults stay 0 and null when the record is null or its bits are not dirty, and they
    // are passed on as such.
    int age = 0;
    String resultAvatar = null;
    String gender = null;

    // 0x28 is tag (0x8) plus multiBinding (0x20). For example, after setViewModel alone the flags
    // are 0x10, so this branch and the matching one below are skipped and only the 0x30 block
    // runs.
    if ((dirtyFlags & 0x28L) != 0) {
        if(tag != null) {
            resultAvatar = tag.getAvatar();
            age = tag.getAge();
            gender = tag.getGender();
        }
    }
    // 0x30 is viewModel (0x10) plus multiBinding (0x20). The model reaches all three includes
    // before they execute below.
    if ((dirtyFlags & 0x30L) != 0) {
        ((UserInfoTextBinding) avatarLayout).setProfileState(viewModel);
        ((UserInfoBinding) infoBinding).setProfileState(viewModel);
        ((UserStatusBinding2) contentBinding).setDetail(viewModel);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        ((UserInfoTextBinding) avatarLayout).setUserInfo(tag);
        UserBindingAdapter.setGenderAge((TextView) titleView, gender, age);
        ((UserInfoBinding) infoBinding).setUserInfo(tag);
        ImageBindingAdapter.setImageUri(imageView, resultAvatar);
        ((UserStatusBinding2) contentBinding).setUserInfo(tag);
    }
    // Runs last so that the includes bind the values pushed in above during this same pass.
    executeBindingsOn(((UserInfoTextBinding) avatarLayout));
    executeBindingsOn(((UserStatusBinding2) contentBinding));
    executeBindingsOn(((UserInfoBinding) infoBinding));
  }
  /**
   * Set through setVariable with id 10 and read only in executeBindings.
   */
  public NewUserInfo mTag;
  public NewUserItemModel mViewModel;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): IncludeContent
      flag 1 (0x2L): IncludeContainer
      flag 2 (0x4L): IncludeTitle
      flag 3 (0x8L): tag
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): android.databinding.multiBinding
    flag mapping end*/
}
