/*
 * Binds the game list dialog layout: a root frame, a content container, an included header binding
 * and a text view. A GamePageDialog item set through setItem or setVariable is recorded as a dirty
 * bit and pushed into the included header on the next executeBindings, which then runs the
 * header's own pending bindings. The bits in dirtyFlags are 0x1 for a change reported by the
 * header, 0x2 for a new item and 0x4 for a full invalidation. Invalidation, the pending check and
 * the lifecycle owner are all forwarded to the header as well.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.dialogs.GamePageDialog;
import jalsazo.camvideo.live.R;

public final class GameListDialogBinding extends BaseRecyclerBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
      new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
  public static final SparseIntArray viewsWithIds;
  static {
    String[] layouts = new String[1];
    // Because % binds tighter than -, t is 43 - 2 = 41. The next two lines move characters 41 to
    // 43 of r ahead of characters 0 to 41, and substring throws if r is shorter than 43
    // characters.
    int t = 43 - 2 % 43;
    String r = "tract_include_dialog_game_list_1284194130ex";
    String head = r.substring(0, t);
    layouts[0] = r.substring(t, 43).concat(head);
    // View 1 holds an include at binding slot 2 with layout R.layout.nnh, so mapBindings puts a
    // binding object, not a view, in slot 2; the private constructor casts it to
    // AbstractRecyclerItemBinding.
    includedLayouts.setIncludes(1, layouts, new int[] {2}, new int[] {R.layout.nnh});
    viewsWithIds = new SparseIntArray();
    // The view with id R.id.ic5 lands in slot 3 of the mapped array.
    viewsWithIds.put(R.id.ic5, 3);
  }

  public GameListDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Maps 4 entries from root into an array and hands it to the private constructor, which picks
    // them out by index.
    this(root, bindingComponent,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped from the layout: 0 root frame, 1 content, 2 included header, 3 text.
  private GameListDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2, the include's binding, goes to the superclass and is read back below as
    // headerBinding.
    super(bindingComponent, root, (AbstractRecyclerItemBinding) bindings[2]);
    TextView item = (TextView) bindings[3];
    ((FrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    androidx.databinding.ViewDataBinding header = this.headerBinding;
    if (header != null) {
      // Registers the header as a child, so its rebinds are driven from this binding's
      // executeBindings.
      setContainedBinding(header);
    }
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty, so the first pass binds the initial state.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; bit 0x4 alone is enough for executeBindings to push the item
        // to the header again.
        dirtyFlags = 0x4L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are pending if either this binding or the included header has work queued.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted. Example: setVariable(4, dialog) stores dialog and returns
    // true, while setVariable(10, x) returns false, so a caller can tell the variable was not
    // used.
    if (4 == variableId) {
        setItem((GamePageDialog) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setItem(GamePageDialog Item) {
    this.item = Item;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
        // Observers of property 4 are told first; the item reaches the header only when
        // executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during binding sets its bit again
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GamePageDialog Item = this.item;
    // Pass the item on to the included header only when it changed
    if ((dirtyFlags & 0x6L) != 0) {
      // Bit 0x4 from invalidateAll also passes this check. Example: dirty 0x1 alone, a header
      // change, skips this call and only reruns the header's bindings below.
      this.headerBinding.setItem(Item);
    }
    executeBindingsOn(headerBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is observed, and its object is the header binding.
    if (localFieldId != 0) {
        return false;
    }
    AbstractRecyclerItemBinding HeaderBinding = (AbstractRecyclerItemBinding) object;
    // Field id 0 sets bit 0x1 and returns true, so a rebind is scheduled; any other field id
    // returns false.
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its lifecycle-aware bindings follow this binding's owner.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
}
