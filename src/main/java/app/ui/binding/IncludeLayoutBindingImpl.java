/*
 * Wires the include-heavy layout. Static tables tell mapBindings which included layouts sit under
 * the root and under the FrameLayout, and which id-only views to collect. The constructor passes
 * the resulting eight-slot array to IncludeLayoutBinding. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each fan out to the three nested bindings. dirtyFlags
 * keeps one bit per nested binding (0x1 Lottie icon, 0x2 image icon, 0x4 Lottie animation) plus
 * 0x8 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class IncludeLayoutBindingImpl extends IncludeLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  static {
    final String[] includeLayoutLottie = {
        ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_2106683309ex")
      , ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_7631956ex")
      };
    final int[] includeLayoutLottieRes = {
        R.layout.nn0
      , R.layout.nn1
      };
    // Under slot 0, the root, the first tag maps to slot 3 with R.layout.nn0 and the second to
    // slot 4 with R.layout.nn1. The constructor casts those slots to LottieIconBinding and
    // ImageIconBinding2.
    sIncludes.setIncludes(0
        , includeLayoutLottie
        , new int[] {
            3
          , 4}
        , includeLayoutLottieRes);
    final String[] includeLayoutLayout0 = {
        ResourceLookup.StringLookup.lookup("tract_include_dialog_golden_egg_1325641315ex")
      };
    final int[] includeLayoutLayout0Res = {
        R.layout.nnx
      };
    // Under slot 1, the FrameLayout, a single include lands in slot 2 with R.layout.nnx and
    // becomes the LottieAnimationBinding2.
    sIncludes.setIncludes(1
        , includeLayoutLayout0
        , new int[] {
            2}
        , includeLayoutLayout0Res);
    // Views found by id rather than by binding tag: R.id.kuc goes to slot 5, R.id.hb_ to 6 and
    // R.id.hb9 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kuc, 5);
    sViewsWithIds.put(R.id.hb_, 6);
    sViewsWithIds.put(R.id.hb9, 7);
  }

  public long dirtyFlags = -1L;

  public IncludeLayoutBindingImpl(View _root, DataBindingComponent _bindingComponent) {
    // mapBindings must run before the superclass constructor, so this constructor computes the
    // array and delegates to the private one.
    this(_root, _bindingComponent,
        mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }

  // Lets the mapped views be passed on to the superclass constructor.
  private IncludeLayoutBindingImpl(View _root, DataBindingComponent _bindingComponent,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout and slot 1 the FrameLayout; slot 5 is passed as the
    // title ImageView, slot 7 becomes lottieView and slot 6 lottieSecondaryView.
    super(_bindingComponent, _root, (ConstraintLayout) bindings[0], (ImageView) bindings[5],
        (ImageIconBinding2) bindings[4], (FrameLayout) bindings[1],
        (LottieIconBinding) bindings[3], (LottieAnimationBinding2) bindings[2],
        (LottieAnimationView) bindings[7], (LottieAnimationView) bindings[6]);
    rootLayout.setTag(null);
    // setContainedBinding links each nested binding to this parent, so their rebind requests go
    // through the parent; the null checks skip an include that is absent.
    ViewDataBinding imageIcon = this.imageIconBinding;
    if (imageIcon != null) {
      setContainedBinding(imageIcon);
    }
    frameContainer.setTag(null);
    ViewDataBinding lottieIcon = this.lottieIconBinding;
    if (lottieIcon != null) {
      setContainedBinding(lottieIcon);
    }
    ViewDataBinding lottieAnimation = this.lottieAnimationBinding;
    if (lottieAnimation != null) {
      setContainedBinding(lottieAnimation);
    }
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        LottieIconBinding lottieIcon = (LottieIconBinding) object;
        return onLottieIconChanged(fieldId);
      case 1 :
        ImageIconBinding2 imageIcon = (ImageIconBinding2) object;
        return onImageIconChanged(fieldId);
      case 2 :
        LottieAnimationBinding2 lottieAnimation = (LottieAnimationBinding2) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared before the nested bindings run, so a change signalled during their
    // execution sets a bit that survives for the next pass.
    synchronized(this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(lottieAnimationBinding);
    executeBindingsOn(lottieIconBinding);
    executeBindingsOn(imageIconBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 alone marks a full invalidation; the nested bindings are invalidated as well, so each
      // re-runs its own bindings.
      dirtyFlags = 8L;
    }
    lottieAnimationBinding.invalidateAll();
    lottieIconBinding.invalidateAll();
    imageIconBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (lottieAnimationBinding.hasPendingBindings()) {
      return true;
    }
    if (lottieIconBinding.hasPendingBindings()) {
      return true;
    }
    if (imageIconBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    lottieAnimationBinding.setLifecycleOwner(lifecycleOwner);
    lottieIconBinding.setLifecycleOwner(lifecycleOwner);
    imageIconBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Sets bit 0x2 when the image icon binding reports a change with fieldId 0; any other fieldId is
   * ignored and returns false.
   */
  public final boolean onImageIconChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onLottieIconChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
