/*
 * Binds an item layout whose container views host six included layouts, plus four views found by
 * id, and drives those child bindings as one unit. A static table tells
 * ViewDataBinding.mapBindings where each include and each id-bound view lands in a 12-slot array.
 * The private constructor casts those slots into the base class, links each include as a contained
 * binding and then calls invalidateAll for the first pass. Change reports from the includes set
 * bits in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to all six includes, and no variables are held.
 */
package app.ui.binding;

import android.util.SparseIntArray;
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
import jalsazo.camvideo.live.R;

public final class PartyWallItemBinding extends IncludeItemLayoutBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 is the root, 1 a LinearLayout, 2 to 7 the includes and 8 to 11 the id-only
    // views. The same 12 is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    String[] layouts = {StringCodec.decode("tract_include_item_party_wall_1670949981ex"),
        StringCodec.decode("tract_include_item_party_wall_1366178293ex"),
        StringCodec.decode("tract_include_item_party_wall_1277315499ex"),
        StringCodec.decode("tract_include_item_party_wall_181380703ex"),
        StringCodec.decode("tract_include_item_party_wall_91976789ex")};
    // Includes inside view 0. The tag strings, target slots and layout ids pair up by position, so
    // the three arrays must keep the same length and order.
    sIncludes.setIncludes(0, 
        layouts,
        new int[] {2, 3, 4, 5, 6},
        new int[] {R.layout.oll, R.layout.olk, R.layout.olf, R.layout.olj, R.layout.olo});
    String[] footerLayouts = {StringCodec.decode("tract_include_item_party_wall_1695496761ex")};
    // The one include nested in view 1 goes to slot 7.
    sIncludes.setIncludes(1, 
        footerLayouts,
        new int[] {7},
        new int[] {R.layout.oli});
    // Views reached only by id land in slots 8 to 11. They are not includes and get no contained
    // binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i_1, 8);
    sViewsWithIds.put(R.id.ini, 9);
    sViewsWithIds.put(R.id.kyw, 10);
    sViewsWithIds.put(R.id.h4s, 11);
  }

  public PartyWallItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree once and fills the 12-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PartyWallItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (IconGroupBinding) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ThumbImageBinding) bindings[2]
        , (ImageOnlyBinding12) bindings[4]
        , (IconBinding4) bindings[3]
        , (SubtitleTextBinding2) bindings[7]
        , (TitleTextBinding11) bindings[5]
        );
    // views bound by id only; the base class does not keep them
    ImageView firstImage = (ImageView) bindings[11];
    ImageView secondImage = (ImageView) bindings[10];
    TextView firstText = (TextView) bindings[8];
    TextView secondText = (TextView) bindings[9];
    // setContainedBinding makes this binding the parent of the include, so a rebind the include
    // requests is routed through this binding. The null checks skip an include that is absent.
    if (iconGroupBinding != null) {
        setContainedBinding(iconGroupBinding);
    }
    // Clears the layout tag that the inflater left on the view once mapBindings has used it.
    rootLayout.setTag(null);
    if (leftIconBinding != null) {
        setContainedBinding(leftIconBinding);
    }
    if (rightIconBinding != null) {
        setContainedBinding(rightIconBinding);
    }
    if (centerIconBinding != null) {
        setContainedBinding(centerIconBinding);
    }
    ((LinearLayout) bindings[1]).setTag(null);
    if (footerBinding != null) {
        setContainedBinding(footerBinding);
    }
    if (titleBinding != null) {
        setContainedBinding(titleBinding);
    }
    // Registering under R.id.dataBinding lets the library find this binding from the root view
    // later.
    root.setTag(R.id.dataBinding, this);
    // Comes last, after every include is linked, because invalidateAll dereferences all six
    // includes without null checks.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the multiBinding bit 0x40. hasPendingBindings then reports true
        // until executeBindings clears it, and the includes are invalidated separately below.
        mDirtyFlags = 0x40L;
    }
    leftIconBinding.invalidateAll();
    centerIconBinding.invalidateAll();
    rightIconBinding.invalidateAll();
    titleBinding.invalidateAll();
    iconGroupBinding.invalidateAll();
    footerBinding.invalidateAll();
    // Asks the library to schedule a rebind pass, which ends in executeBindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flags are read under the lock. The includes are queried
        // afterwards outside it, and the first pending one short-circuits to true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (leftIconBinding.hasPendingBindings()) {
        return true;
    }
    if (centerIconBinding.hasPendingBindings()) {
        return true;
    }
    if (rightIconBinding.hasPendingBindings()) {
        return true;
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    if (iconGroupBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Every variableId is reported as set and nothing is stored, so a call here changes neither
    // flags nor state.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    // Gives the owner to the base first, then to each include, so all six observe with the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    leftIconBinding.setLifecycleOwner(lifecycleOwner);
    centerIconBinding.setLifecycleOwner(lifecycleOwner);
    rightIconBinding.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
    iconGroupBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  // called when an included binding reports a change
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Maps each local field id from 0 to 5 to one flag bit. For example, id 3 reaches
    // onChangeIncludeTop and sets 0x8, and id 5 sets 0x20 inline. Only fieldId 0 marks a change;
    // any other fieldId, or an unknown localFieldId, returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeGroupBinding(fieldId);
      case 1 :
        return onChangeIncludeRightBinding(fieldId);
      case 2 :
        return onChangeIncludeLeftBinding(fieldId);
      case 3 :
        return onChangeIncludeTop(fieldId);
      case 4 :
        return onChangeIncludeCenterView(fieldId);
      case 5 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeIncludeGroupBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeLeftBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeTop(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeRightBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeCenterView(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flags are cleared without being read, since no expression here depends on them. Each
        // pass simply lets every include run its own pending bindings.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(leftIconBinding);
    executeBindingsOn(centerIconBinding);
    executeBindingsOn(rightIconBinding);
    executeBindingsOn(titleBinding);
    executeBindingsOn(iconGroupBinding);
    executeBindingsOn(footerBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): IncludeGroup
      flag 1 (0x2L): IncludeRight
      flag 2 (0x4L): IncludeLeft
      flag 3 (0x8L): IncludeTop
      flag 4 (0x10L): IncludeCenterView
      flag 5 (0x20L): IncludeBottom
      flag 6 (0x40L): android.databinding.multiBinding
    flag mapping end*/
}
