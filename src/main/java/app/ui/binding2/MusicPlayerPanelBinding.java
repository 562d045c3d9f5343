/*
 * Binds a ConstraintLayout panel with two included layouts and one view found by id. Construction
 * maps four slots, casts them into the base fields, links the included bindings to this one, tags
 * the root and calls invalidateAll. dirtyFlags holds bits 0x1 and 0x2 for changes on local fields
 * 0 and 1, and bit 0x4 for a full refresh. executeBindings clears them and then runs the label and
 * time bindings in that order.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class MusicPlayerPanelBinding extends PlayerProgressBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(4);
    String[] layoutNames = new String[2];
    // split is 49 - 2 = 47 because % binds before -, so each name below moves the last two
    // characters in front of the first 47.
    int split = 49 - 2 % 49;
    String head = "tract_include_layout_my_music_player_1378797504ex".substring(0, split);
    layoutNames[0] = "tract_include_layout_my_music_player_1378797504ex".substring(split, 49).concat(head);
    int split1 = 49 - 2 % 49;
    String head1 = "tract_include_layout_my_music_player_1857624331ex".substring(0, split1);
    layoutNames[1] = "tract_include_layout_my_music_player_1857624331ex".substring(split1, 49).concat(head1);
    // Includes in slot 0 fill slots 1 and 2 with layouts ot5 and ot9, and the view with id ixm
    // lands in slot 3.
    includes.setIncludes(0,
      layoutNames,
      new int[] { 1, 2 },
      new int[] { R.layout.ot5, R.layout.ot9 });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ixm, 3);
  }
  public long dirtyFlags;

  public MusicPlayerPanelBinding(Object bindingComponent, View root,
      ConstraintLayout container, ImageBindingBaseD dividerView, TextBindingBaseG timeBinding,
      View labelBinding) {
    super(bindingComponent, root, container, dividerView, timeBinding, labelBinding);
  }

  public MusicPlayerPanelBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, MusicPlayerPanelBinding.includes, MusicPlayerPanelBinding.viewIds));
  }

  private MusicPlayerPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot indexes follow the tables above: 0 is the root container, 1 and 2 are the includes, and
    // 3 is the view found by id ixm.
    this(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageBindingBaseD) bindings[1], (TextBindingBaseG) bindings[2], (View) bindings[3]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    ViewDataBinding firstInclude = this.timeBinding;
    if (firstInclude != null) {
      setContainedBinding(firstInclude);
    }
    ViewDataBinding secondInclude = this.labelBinding;
    if (secondInclude != null) {
      setContainedBinding(secondInclude);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(labelBinding);
    executeBindingsOn(timeBinding);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if any of its own bits is set or if either included binding still has
    // work.
    if (labelBinding.hasPendingBindings()) {
      return true;
    }
    if (timeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is the full-refresh bit, above the two per-field bits 0x1 and 0x2; for example, a
        // later label change ORs in 0x1 and gives 5.
        dirtyFlags = 4;
    }
    labelBinding.invalidateAll();
    timeBinding.invalidateAll();
    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // each included binding marks its own dirty bit when it reports a change
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLabelBinding(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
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
    labelBinding.setLifecycleOwner(lifecycleOwner);
    timeBinding.setLifecycleOwner(lifecycleOwner);
  }

  public boolean onChangeLabelBinding(int fieldId) {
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

}
