/*
 * Concrete binding for the user status layout. It has one included thumbnail binding under the
 * root LinearLayout, plus a Lottie view and a status text found by id. dirtyFlags uses bit 1 for a
 * change reported by the thumbnail and bit 2 for a full invalidate. Each binding pass, pending
 * check, invalidate and lifecycle update is passed on to the thumbnail binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;

public final class UserStatusBinding3
extends AnimatedStatusBaseBinding {


public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(4);
public static final SparseIntArray viewIds;
public long dirtyFlags = -1L;


static {
// Layout tags are stored rotated: the last two characters are moved back to the front.
String[] layoutTags = new String[1];
// 2 % 43 is 2, so splitAt is 41, and the last two of the 43 characters go to the front.
int splitAt = 43 - 2 % 43;
String prefix = "tract_include_view_user_status_1923547186ex".substring(0, splitAt);
layoutTags[0] = "tract_include_view_user_status_1923547186ex".substring(splitAt, 43).concat(prefix);
// The included thumbnail fills slot 1, beneath the root in slot 0.
includeMap.setIncludes(0, layoutTags, new int[]{1}, new int[]{R.layout.o1a});
viewIds = new SparseIntArray();
viewIds.put(R.id.hb7, 2);
viewIds.put(R.id.il9, 3);
}

public UserStatusBinding3(View view, DataBindingComponent bindingComponent) {
// mapBindings returns four slots: the root LinearLayout, the thumbnail, the Lottie view and the
// status text.
this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, includeMap, viewIds));
}

private UserStatusBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
super(bindingComponent, view, (ThumbnailBaseBinding) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
// Registering the thumbnail as contained makes this binding its parent.
ViewDataBinding thumbnail = this.thumbnailBinding;
if (thumbnail != null) {
setContainedBinding(thumbnail);
}
((LinearLayout) bindings[0]).setTag(null);
view.setTag(R.id.dataBinding, this);
// The binding starts dirty, so the first frame runs a binding pass.
invalidateAll();
}

@Override
public final void executeBindings() {
synchronized (this) {
dirtyFlags = 0L;
}
executeBindingsOn(thumbnailBinding);
}

@Override
public final boolean hasPendingBindings() {
synchronized (this) {
if (dirtyFlags != 0L) {
return true;
}
}
if (thumbnailBinding.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public final void invalidateAll() {
synchronized (this) {
// 2 is the full-invalidate bit, above the thumbnail's bit 1.
dirtyFlags = 2L;
}
thumbnailBinding.invalidateAll();
requestRebind();
}

@Override
public final boolean setVariable(int variableId, Object value) {
return true;
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
boolean changed = false;
// Only localFieldId 0, the thumbnail, is observed. For example, fieldId 0 sets bit 1 and returns
// true, while any other fieldId leaves the flags alone and returns false.
if (localFieldId != 0) {
return false;
}
ThumbnailBaseBinding thumbnail = (ThumbnailBaseBinding) object;
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 1L;
changed = true;
}
}
return changed;
}

@Override
public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
thumbnailBinding.setLifecycleOwner(lifecycleOwner);
}
}
