/*
 * Concrete binding for a gift-stream layout that has no variables. mapBindings walks the root and
 * fills a 16-slot array using VIEWS_WITH_IDS. The private constructor hands typed slots to the
 * superclass, wraps slot 11 in a ViewStubProxy and registers this binding on the root. Rebinding
 * only clears the dirty flag and, once the stub has been inflated, forwards to the stub's binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout;

import jalsazo.camvideo.live.R;

public final class LiveRoomGiftBinding extends GiftStreamerBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so this table fills
   * slots 1 to 15, which is why the array size passed to mapBindings is 16.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hqm, 1);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hqu, 2);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hqf, 3);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hqk, 4);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.i6e, 5);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hqv, 6);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.htx, 7);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.htm, 8);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hto, 9);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hqq, 10);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hfx, 11);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hq5, 12);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.ksb, 13);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hya, 14);
    LiveRoomGiftBinding.VIEWS_WITH_IDS.put(R.id.hyb, 15);
  }

  public LiveRoomGiftBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 16, null, VIEWS_WITH_IDS));
  }
  private LiveRoomGiftBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot numbers must match VIEWS_WITH_IDS: for example, the view with id hqq lands in slot 10
    // and is passed as the eighth FrameLayout argument.
    super(bindingComponent, root
        , (LiveRoomGiftStreamerLayout) bindings[13]
        , new ViewStubProxy((ViewStub) bindings[11])
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ViewStubProxy) this.listBinding).setContainingBinding(this);
    // Tagging the root lets later lookups of the binding for this view return this instance
    // instead of building another.
    root.setTag(R.id.dataBinding, this);
    // Sets flag 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only flag 0 exists. It is the whole-layout flag, since this layout has no variables or
      // observed fields.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // No variables are declared, so every id is reported as accepted and the value is discarded.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // getBinding stays null until the ViewStub is inflated, so before that there is nothing to
    // rebind.
    if (((ViewStubProxy) listBinding).getBinding() != null) {
      executeBindingsOn(((ViewStubProxy) listBinding).getBinding());
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
