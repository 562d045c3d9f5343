/*
 * Concrete panel binding built from an array of root views instead of a single root. mapBindings
 * fills four slots, which become the container, title, icon and RecyclerView. The class binds no
 * variables and observes nothing, so its only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class RecyclerPanelBinding2
extends
PanelBaseBinding3 {


public static final SparseIntArray viewIds = new SparseIntArray();
public long dirtyFlags = -1L;


static {
// Only slot 3, the RecyclerView, is looked up by id.
viewIds.put(R.id.ksl, 3);
}

public RecyclerPanelBinding2(
DataBindingComponent 
bindingComponent, View[] 
views) {
this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, viewIds));
}

private RecyclerPanelBinding2(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
// views[0] is taken as the root, so the views array must not be empty.
super(bindingComponent, views[0], (RecyclerView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
iconView.setTag(null);
container.setTag(null);
titleView.setTag(null);
// setRootTag marks the root views with this binding; it is the array counterpart of tagging a
// single root view.
setRootTag(views);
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
