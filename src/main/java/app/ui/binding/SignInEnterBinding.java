/*
 * Concrete binding for the sign-in entry layout, with one included binding (infoBinding) and two
 * views found by id. dirtyFlags uses bit 1 for a change reported by the included binding and bit 2
 * for a full invalidate. executeBindings clears the flags and passes the pass on to the included
 * binding. The only constructor forwards views that are already resolved to the parent class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class SignInEnterBinding
extends AnimEffectBinding2 {


public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(4);
public static final SparseIntArray viewIds;
public long dirtyFlags;


static {
// Layout tags are stored rotated: the last two characters are moved back to the front.
String[] layoutTags = new String[1];
// 2 % 45 is 2, so splitAt is 43, and the last two of the 45 characters move to the front.
int splitAt = 45 - 2 % 45;
String prefix = "tract_include_view_sigin_in_enter_428183868ex".substring(0, splitAt);
layoutTags[0] = "tract_include_view_sigin_in_enter_428183868ex".substring(splitAt, 45).concat(prefix);
// The include sits under the root in slot 0 and fills slot 1; slots 2 and 3 come from the two ids
// below.
includeMap.setIncludes(0, layoutTags, new int[]{1}, new int[]{R.layout.o14});
viewIds = new SparseIntArray();
viewIds.put(R.id.hap, 2);
viewIds.put(R.id.h1z, 3);
}

@Override
public final void executeBindings() {
synchronized (this) {
dirtyFlags = 0L;
}
executeBindingsOn(infoBinding);
}

@Override
public final boolean hasPendingBindings() {
synchronized (this) {
if (dirtyFlags != 0L) {
return true;
}
}
if (infoBinding.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public final void invalidateAll() {
synchronized (this) {
// 2 is the full-invalidate bit, one above the bit 1 that onFieldChange sets.
dirtyFlags = 2L;
}
infoBinding.invalidateAll();
requestRebind();
}

@Override
public final boolean setVariable(int variableId, Object value) {
return true;
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
boolean changed = false;
// Only localFieldId 0, the included info binding, is observed. fieldId 0 sets bit 1 and returns
// true; any other fieldId returns false.
if (localFieldId != 0) {
return false;
}
ImageFrameBinding info = (ImageFrameBinding) object;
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
infoBinding.setLifecycleOwner(lifecycleOwner);
}

public SignInEnterBinding(Object object, View view, LottieAnimationView lottieView, ConstraintLayout rootLayout, ImageFrameBinding infoBinding, AnimEffectView effectView) {
super(object, view, lottieView, rootLayout, infoBinding, effectView);
}
}
