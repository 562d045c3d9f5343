/*
 * Concrete binding for the payment layout. Static tables map five included layouts and four views
 * found by id to slots in the array that mapBindings fills, and the constructor casts those slots
 * into the base class fields. The class declares no variables of its own. dirtyFlags keeps one bit
 * for each included binding plus one bit for a full invalidate. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass the call on to all five
 * included bindings, and onFieldChange sends each included binding's change notice to that
 * binding's bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class PaymentActivityBinding
extends PaymentBaseBinding {


/**
 * Sized 12, the total number of binding slots passed to mapBindings.
 */
public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(12);
public static final SparseIntArray viewIds;
public long dirtyFlags = -1L;


static {
// Tags of the four layouts included under the root ConstraintLayout in slot 1. Their bindings fill
// slots 3, 4, 6 and 7, in the same order as the layout ids.
String[] layoutTags = {TextCodec.INSTANCE.decode("tract_include_activity_payment_half_1972746972ex"),
TextCodec.INSTANCE.decode("tract_include_activity_payment_half_2090956756ex"),
TextCodec.INSTANCE.decode("tract_include_activity_payment_half_1848511265ex"),
TextCodec.INSTANCE.decode("tract_include_activity_payment_half_1429985531ex")};
includeMap.setIncludes(1, layoutTags, new int[]{3, 4, 6, 7}, new int[]{R.layout.nbt, R.layout.nbq, R.layout.nbs, R.layout.nbm});
String[] layoutTags1 = {TextCodec.INSTANCE.decode("tract_include_activity_payment_half_960401446ex")};
// One more include sits under the LinearLayout in slot 2 and fills slot 5.
includeMap.setIncludes(2, layoutTags1, new int[]{5}, new int[]{R.layout.nbr});
viewIds = new SparseIntArray();
// Views found by id fill slots 8 to 11: three text views, then the RecyclerView.
viewIds.put(R.id.ibn, 8);
viewIds.put(R.id.i73, 9);
viewIds.put(R.id.ih4, 10);
viewIds.put(R.id.hw2, 11);
}

public PaymentActivityBinding(View view, DataBindingComponent bindingComponent) {
// mapBindings walks the view tree once and returns a 12-slot array. Slot 0 holds the root
// FrameLayout.
this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includeMap, viewIds));
}

private PaymentActivityBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
// The slot indexes here must match the include and id tables above. A mismatch fails with
// ClassCastException during construction.
super(bindingComponent, view, (PaymentContainerBindingBase) bindings[7], (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (ImageLinearBindingBase) bindings[4],
(RecyclerView) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (AbstractTextBinding) bindings[5],
(TextFooterBindingBase) bindings[6], (SingleViewBindingBase) bindings[3]);
// setContainedBinding makes this binding the parent of each included binding that is present.
ViewDataBinding container = this.containerBinding;
if (container != null) {
setContainedBinding(container);
}
// Views that mapBindings located have their tags cleared once they have been mapped.
rootLayout.setTag(null);
frameLayout.setTag(null);
ViewDataBinding iconRow = this.iconRowBinding;
if (iconRow != null) {
setContainedBinding(iconRow);
}
((LinearLayout) bindings[2]).setTag(null);
ViewDataBinding label = this.labelBinding;
if (label != null) {
setContainedBinding(label);
}
ViewDataBinding footer = this.footerBinding;
if (footer != null) {
setContainedBinding(footer);
}
ViewDataBinding singleView = this.singleViewBinding;
if (singleView != null) {
setContainedBinding(singleView);
}
// Storing this binding under R.id.dataBinding lets DataBindingUtil find it from the root view.
view.setTag(R.id.dataBinding, this);
// The binding starts fully dirty, so the first frame runs a binding pass.
invalidateAll();
}

@Override
public final void executeBindings() {
// The flags are cleared under the lock, so a bit set by onFieldChange after this point survives
// until the next pass.
synchronized (this) {
dirtyFlags = 0L;
}
// There are no bound expressions here; the pass only runs each included binding's pending work, in
// the same order that hasPendingBindings checks them.
executeBindingsOn(singleViewBinding);
executeBindingsOn(iconRowBinding);
executeBindingsOn(labelBinding);
executeBindingsOn(footerBinding);
executeBindingsOn(containerBinding);
}

@Override
public final boolean hasPendingBindings() {
synchronized (this) {
if (dirtyFlags != 0L) {
return true;
}
}
// Pending work in any included binding counts as pending work for this binding.
if (singleViewBinding.hasPendingBindings()) {
return true;
}
if (iconRowBinding.hasPendingBindings()) {
return true;
}
if (labelBinding.hasPendingBindings()) {
return true;
}
if (footerBinding.hasPendingBindings()) {
return true;
}
if (containerBinding.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public final void invalidateAll() {
synchronized (this) {
// 32 is the full-invalidate bit, which sits above the per-include bits 1, 2, 4, 8 and 16.
dirtyFlags = 32L;
}
singleViewBinding.invalidateAll();
iconRowBinding.invalidateAll();
labelBinding.invalidateAll();
footerBinding.invalidateAll();
containerBinding.invalidateAll();
requestRebind();
}

@Override
public final boolean setVariable(int variableId, Object value) {
// Returns true for any variableId and stores nothing.
return true;
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// localFieldId selects the included binding: 0 is label, 1 footer, 2 container, 3 icon row and 4
// single view. Any other id returns false. For example, id 4 with fieldId 0 sets 0x10 and returns
// true, while id 4 with fieldId 1 returns false.
if (localFieldId != 0) {
boolean changed = true;
if (localFieldId != 1) {
if (localFieldId != 2) {
if (localFieldId != 3) {
if (localFieldId != 4) {
return false;
}
SingleViewBindingBase singleView = (SingleViewBindingBase) object;
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 0x10L;
}
} else {
changed = false;
}
return changed;
}
ImageLinearBindingBase iconRow = (ImageLinearBindingBase) object;
return onIconRowChanged(fieldId);
}
PaymentContainerBindingBase container = (PaymentContainerBindingBase) object;
return onContainerChanged(fieldId);
}
TextFooterBindingBase footer = (TextFooterBindingBase) object;
return onFooterChanged(fieldId);
}
AbstractTextBinding label = (AbstractTextBinding) object;
return onLabelChanged(fieldId);
}

@Override
public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
// Each included binding receives the same owner, so all of them observe with one lifecycle.
singleViewBinding.setLifecycleOwner(lifecycleOwner);
iconRowBinding.setLifecycleOwner(lifecycleOwner);
labelBinding.setLifecycleOwner(lifecycleOwner);
footerBinding.setLifecycleOwner(lifecycleOwner);
containerBinding.setLifecycleOwner(lifecycleOwner);
}

/**
 * Sets the container bit 4 only for fieldId 0; any other fieldId leaves the flags unchanged and
 * returns false.
 */
public final boolean onContainerChanged(int fieldId) {
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 4L;
}
return true;
}
return false;
}

/**
 * Same pattern, using the footer bit 2.
 */
public final boolean onFooterChanged(int fieldId) {
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 2L;
}
return true;
}
return false;
}

/**
 * Same pattern, using the icon row bit 8.
 */
public final boolean onIconRowChanged(int fieldId) {
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 8L;
}
return true;
}
return false;
}

/**
 * Same pattern, using the label bit 1.
 */
public final boolean onLabelChanged(int fieldId) {
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 1L;
}
return true;
}
return false;
}
}
