/*
 * Concrete binding for a layout that holds a RecyclerView and a plain view under a
 * ConstraintLayout root. It binds no variables and observes no fields, so its state is one dirty
 * bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class TopListBinding
extends RecyclerViewBaseBinding {


public static final SparseIntArray viewIds = new SparseIntArray();
public long dirtyFlags = -1L;


static {
// The ids fill slots 1 and 2; slot 0 holds the root ConstraintLayout.
viewIds.put(R.id.i5u, 1);
viewIds.put(R.id.hrv, 2);
}

public TopListBinding(View view, DataBindingComponent bindingComponent) {
this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
}

private TopListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
// Slot 2 is the RecyclerView and slot 1 the plain view, the order the parent constructor expects.
super(bindingComponent, view, (RecyclerView) bindings[2], (View) bindings[1]);
((ConstraintLayout) bindings[0]).setTag(null);
// Tagging the root with this binding lets DataBindingUtil return it for the view.
view.setTag(R.id.dataBinding, this);
invalidateAll();
}

@Override
public final void executeBindings() {
synchronized (this) {
dirtyFlags = 0L;
}
}

@Override
public final boolean hasPendingBindings() {
synchronized (this) {
if (dirtyFlags == 0L) {
return false;
}
}
return true;
}

@Override
public final void invalidateAll() {
synchronized (this) {
dirtyFlags = 1L;
}
requestRebind();
}

@Override
public final boolean setVariable(int variableId, Object value) {
return true;
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}
}
