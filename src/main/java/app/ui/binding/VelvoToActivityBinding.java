/*
 * Binds an activity layout with two included child bindings, an ImageView, an SVGAImageView and a
 * TextView. The public constructor maps six views through the static tables, the private one sorts
 * them into typed arguments, links both children and invalidates everything. Each of
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner is passed on to both
 * children. The dirty mask uses bit 0x1 for the first child, 0x2 for the header child and 4 for a
 * full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class VelvoToActivityBinding extends IncludeBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray sparseViews;

  public long dirtyFlags;

  static {
    // Six slots: 0 is the root, 1 and 2 the two includes, and 3 to 5 the views found by id in
    // sparseViews.
    androidx.databinding.ViewDataBinding.IncludedLayouts bindingMap = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    String[] includes = new String[2];
    // bound is 46 - (2 % 46) = 44, so y takes the first 44 of the 46 characters and x the last
    // two, which x+y moves to the front.
    int bound = 46 - 2 % 46;
    String y = "tract_include_activity_fake_match_1677820946ex".substring(0,bound );
    String x =  "tract_include_activity_fake_match_1677820946ex".substring(bound,2 * 23);
    includes[0] = x+y ;

    bound = 46 - 2 % 46;
     y = "tract_include_activity_fake_match_1124036855ex".substring(0,bound );
     x =  "tract_include_activity_fake_match_1124036855ex".substring(bound,2 * 23);
    includes[1] = x+y ;

    // includes[0] maps to slot 1 with R.layout.na4 and includes[1] to slot 2 with R.layout.na3,
    // both searched inside slot 0.
    bindingMap.setIncludes(0, includes, new int[] {1,2}, new int[] {R.layout.na4,R.layout.na3});
    includedLayouts = bindingMap;


    sparseViews = new SparseIntArray();
    sparseViews.put(R.id.imn, 3);
    sparseViews.put(R.id.h1q, 4);
    sparseViews.put(R.id.h90, 5);
  }

  public VelvoToActivityBinding(Object _bindingComponent, View _root, ConstraintLayout layout,
      ImageSimpleBindingBase2 includedBinding, ImageView imageView, SVGAImageView svgaView,
      SvgaBindingBase headerBinding, TextView textView) {
    super(_bindingComponent, _root, layout, includedBinding, imageView, svgaView, headerBinding, textView);
  }

  public VelvoToActivityBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseViews));
  }

  private VelvoToActivityBinding(Object bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes includedBinding and slot 2 becomes headerBinding; slots 3, 4 and 5 become the
    // ImageView, the SVGAImageView and the TextView.
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageSimpleBindingBase2) bindings[1],
        (ImageView) bindings[3], (SVGAImageView) bindings[4], (SvgaBindingBase) bindings[2], (TextView) bindings[5]);
    // The mask is set to -1 here, and invalidateAll below replaces it with 4.
    dirtyFlags = -1L;
    rootLayout.setTag(null);
    // Each included binding gets this binding as its container, so its rebinding is tied to the
    // parent.
    setContainedBinding(includedBinding);
    setContainedBinding(headerBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The first child is run before the header child, after this binding's own mask is cleared.
    executeBindingsOn(includedBinding);
    executeBindingsOn(headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The check stops at the first source of pending work: this binding, then the first child,
    // then the header child.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 4 clears both child bits; for example, a mask of 3 becomes 4.
        dirtyFlags = 4;
    }
    includedBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is includedBinding and local field 1 is headerBinding; any other id returns
    // false.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      SvgaBindingBase includeHeaderBinding = (SvgaBindingBase) object;
      // Header field id 0 sets bit 0x2; for example, a mask of 4 becomes 6.
      if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2;
            changed = true;
        }
      }
      return changed;
    }
    ImageSimpleBindingBase2 includeBinding = (ImageSimpleBindingBase2) object;
    // Changes to the first child are handed to onChangeIncludeBinding, which sets bit 0x1.
    return onChangeIncludeBinding(fieldId);
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Both children get the same owner as the activity layout.
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Sets bit 0x1 and returns true only for field id 0; any other id leaves the mask unchanged and
   * returns false.
   */
  public final boolean onChangeIncludeBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
}
