package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding for a layout with no includes; one id is mapped, and slot 1 is read from the binds
 * array.
 */
public final class ChatBubbleBinding extends AbstractSingleBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ib8, 1);
  }

  /**
   * Starts at -1 so every bit reads as dirty until gO first runs.
   */
  public long dirtyFlags = -1L;

  public ChatBubbleBinding(View root, DataBindingComponent bindings) {
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 2, null, VIEW_IDS));
  }

  private ChatBubbleBinding(View root, DataBindingComponent bindings, Object[] binds) {
    // The binds array must be gathered before super, because the super call needs nothing from it
    // while contentText is taken first.
    // Held only as a local, so this binding keeps no reference to the text view itself.
    super(root, 0, bindings);
    final ConstraintLayout layout = (ConstraintLayout) binds[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses, so any pending work shows as dirtyFlags == 1.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that writes it, so a concurrent gO or b2 cannot be
      // half seen.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
