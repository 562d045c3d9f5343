/*
 * Binds a card layout holding one image: the root is the CardView and the view with id ko_ is the
 * ImageView. setVariable accepts user and gift, but their setters keep nothing, so executeBindings
 * only clears dirtyFlags. Construction maps the views, tags the root with this binding and calls
 * invalidateAll, which schedules the first bind pass; that pass writes nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;
import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardImageBinding extends CardImageBinding2 {

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so ko_ lands
   * in slot 1, and the constructor casts it to ImageView.
   */
  public static final SparseIntArray VIEW_DATA
      = new SparseIntArray();

  static {
    VIEW_DATA.put(R.id.ko_, 1);
  }

  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 4 and 34 are the only variables. Any other id returns false, so the caller can tell the
    // value was not applied.
    if (4 == variableId) {
      setUser((JoinDialogFragment) variable);
    }
    else if (34 == variableId) {
      setGift((LivePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setUser(JoinDialogFragment User) {
  }
  @Override
  public final void setGift(LivePageViewModel Gift) {
  }

  public CardImageBinding(Object bindingComponent, View root, CardView cardView, ImageView imageView) {
    super(bindingComponent, root, cardView, imageView);
  }

  public CardImageBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, CardImageBinding.VIEW_DATA));
  }

  private CardImageBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, ((CardView) bindings[0]), ((ImageView) bindings[1]));
    // All bits are set only briefly: invalidateAll below replaces them with 0x4 and requests the
    // first bind.
    this.dirtyFlags = -1L;
    this.card.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

}
