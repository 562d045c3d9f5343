/*
 * Concrete binding for the game screen. The public constructor has mapBindings walk the inflated
 * view tree into a ten-slot array guided by the static include and id tables, and the private
 * constructor hands those slots to the base class, registers the included bindings as contained,
 * tags the root with itself and invalidates everything. Field changes reported by included
 * bindings set bits in mDirtyFlags; executeBindings clears them and runs every included binding,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same five.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class GameV2Binding extends GameFragmentBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reads as dirty until the constructor's invalidateAll
   * replaces the value with 0x20.
   */
  public long mDirtyFlags = -1L;

  public GameV2Binding(View _root, DataBindingComponent _bindingComponent) {
    // Slots from the static tables: 0 is the outer ConstraintLayout, 1 rootLayout, 2 the bottom, 3
    // header, 4 footer, 5 rank and 6 content included bindings, and 7 to 9 the views found by id.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
  }

  private GameV2Binding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (AnimEffectView) bindings[8], (ConstraintLayout) bindings[1],
        (GameRankEntranceBinding) bindings[5], (ImageBinding9) bindings[3],
        (ImageLabelBinding3) bindings[4], (ImageView) bindings[9],
        (RecyclerBinding5) bindings[6], (TextLabelBinding9) bindings[2],
        (TextView) bindings[7]);
    // Clears the tag mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    ViewDataBinding rankPanel = this.rankPanel;
    if (rankPanel != null) {
      // Containment routes the included binding's rebind requests through this parent.
      setContainedBinding(rankPanel);
    }
    ViewDataBinding headerPanel = this.headerPanel;
    if (headerPanel != null) {
      setContainedBinding(headerPanel);
    }
    ViewDataBinding footerPanel = this.footerPanel;
    if (footerPanel != null) {
      setContainedBinding(footerPanel);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding contentPanel = this.contentPanel;
    if (contentPanel != null) {
      setContainedBinding(contentPanel);
    }
    ViewDataBinding bottomPanel = this.bottomPanel;
    if (bottomPanel != null) {
      setContainedBinding(bottomPanel);
    }
    // Storing the binding under the dataBinding tag lets the data-binding utilities return this
    // instance for the root view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the included bindings run, so a change reported
        // during execution sets a fresh bit for the next pass.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(this.bottomPanel);
    executeBindingsOn(this.headerPanel);
    executeBindingsOn(this.footerPanel);
    executeBindingsOn(this.rankPanel);
    executeBindingsOn(this.contentPanel);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read first under the lock; the included bindings are asked only when they
      // are zero, in the order executeBindings runs them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if(this.bottomPanel.hasPendingBindings()) {
      return true;
    }
    if(this.headerPanel.hasPendingBindings()) {
      return true;
    }
    if(this.footerPanel.hasPendingBindings()) {
      return true;
    }
    if(this.rankPanel.hasPendingBindings()) {
      return true;
    }
    if(this.contentPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 sits above the five field bits 0x1 to 0x10, so a full invalidation stays apart from
      // any single panel change; requestRebind then schedules executeBindings.
      mDirtyFlags = 32L;
    }
    this.bottomPanel.invalidateAll();
    this.headerPanel.invalidateAll();
    this.footerPanel.invalidateAll();
    this.rankPanel.invalidateAll();
    this.contentPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Nothing is stored; every variable id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  // Marks the dirty bit of the included binding whose field changed.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id maps to one bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4
    // sets 0x10; the casts throw if the object is of another type, and an unknown id returns
    // false.
    switch (localFieldId) {
      case 0 : {
        GameRankEntranceBinding rankBinding = (GameRankEntranceBinding) object;
        return setBannerDirty(fieldId);
      }
      case 1 : {
        ImageLabelBinding3 footerBinding = (ImageLabelBinding3) object;
        return setTitleDirty(fieldId);
      }
      case 2 : {
        TextLabelBinding9 bottomBinding = (TextLabelBinding9) object;
        return setCardDirty(fieldId);
      }
      case 3 : {
        ImageBinding9 headerBinding = (ImageBinding9) object;
        return setRankDirty(fieldId);
      }
      case 4 : {
        RecyclerBinding5 contentBinding = (RecyclerBinding5) object;
        // Only field id 0, which data binding uses for a change to the whole observed object,
        // marks the panel dirty; any other field id returns false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.bottomPanel.setLifecycleOwner(lifecycleOwner);
    this.headerPanel.setLifecycleOwner(lifecycleOwner);
    this.footerPanel.setLifecycleOwner(lifecycleOwner);
    this.rankPanel.setLifecycleOwner(lifecycleOwner);
    this.contentPanel.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Sets bit 0x1 for local field 0 under the lock guarding mDirtyFlags, returning whether the
   * change was recorded.
   */
  public final boolean setBannerDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  public final boolean setCardDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
      return true;
    }
    return false;
  }

  public final boolean setRankDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
      return true;
    }
    return false;
  }

  public final boolean setTitleDirty(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }

  static {
    // One entry per slot; each setIncludes call tells mapBindings which slots the include tags
    // under one parent slot fill, in the order of the tag strings and layout ids.
    sIncludes = new IncludedLayouts(10);
    String[] include0Layouts = new String[3];
    include0Layouts[0] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_game_v2_1592095323ex");
    include0Layouts[1] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_game_v2_1715337985ex");
    include0Layouts[2] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_game_v2_373842346ex");
    // Includes found under slot 0 fill slots 2, 5 and 6; those found under slot 1 below fill slots
    // 3 and 4.
    sIncludes.setIncludes(0,
      include0Layouts,
      new int[]{2,5,6},
      new int[]{R.layout.o53,
        R.layout.o54,
        R.layout.o57});
    String[] include1Layouts = new String[2];
    include1Layouts[0] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_game_v2_1044000602ex");
    include1Layouts[1] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_game_v2_1825257337ex");
    sIncludes.setIncludes(1,
      include1Layouts,
      new int[]{3,4},
      new int[]{R.layout.o56,
        R.layout.o59});
    // Views without binding expressions are located by resource id, the three ids mapping to slots
    // 7, 8 and 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i9u, 7);
    sViewsWithIds.put(R.id.j07, 8);
    sViewsWithIds.put(R.id.k0p, 9);
  }
}
