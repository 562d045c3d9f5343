/*
 * Concrete binding for the user top-gift row, with a header and a footer included binding under
 * the root and two views found by id. dirtyFlags uses bit 1 for the header, bit 2 for the footer
 * and bit 4 for a full invalidate. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each reach both included bindings, footer first. The constructor only forwards
 * prepared views to the parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class UserTopGiftBinding
extends GiftBaseBinding {


public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(5);
public static final SparseIntArray viewIds;
public long dirtyFlags;


static {
// Layout tags are stored rotated: the last two characters are moved back to the front.
String[] layoutTags = new String[2];
// The same rotation applies to two tags: splitAt is 42 for the 44-character tag and 43 for the
// 45-character tag.
int splitAt = 44 - 2 % 44;
String prefix = "tract_include_view_user_top_gift_248115289ex".substring(0, splitAt);
layoutTags[0] = "tract_include_view_user_top_gift_248115289ex".substring(splitAt, 44).concat(prefix);
int splitAt1 = 45 - 2 % 45;
String prefix1 = "tract_include_view_user_top_gift_1054518675ex".substring(0, splitAt1);
layoutTags[1] = "tract_include_view_user_top_gift_1054518675ex".substring(splitAt1, 45).concat(prefix1);
// Both includes sit under slot 0. The first layout fills slot 1 and the second fills slot 2, while
// the ids fill slots 3 and 4.
includeMap.setIncludes(0, layoutTags, new int[]{1, 2}, new int[]{R.layout.o1g, R.layout.o1b});
viewIds = new SparseIntArray();
viewIds.put(R.id.it5, 3);
viewIds.put(R.id.it2, 4);
}

@Override
public final void executeBindings() {
synchronized (this) {
dirtyFlags = 0L;
}
executeBindingsOn(footerBinding);
executeBindingsOn(headerBinding);
}

@Override
public final boolean hasPendingBindings() {
synchronized (this) {
if (dirtyFlags != 0L) {
return true;
}
}
if (footerBinding.hasPendingBindings()) {
return true;
}
if (headerBinding.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public final void invalidateAll() {
synchronized (this) {
// 4 is the full-invalidate bit, above the header bit 1 and the footer bit 2.
dirtyFlags = 4L;
}
footerBinding.invalidateAll();
headerBinding.invalidateAll();
requestRebind();
}

@Override
public final boolean setVariable(int variableId, Object value) {
return true;
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// localFieldId 0 goes to the header and 1 to the footer. For example, (1, fieldId 0) sets bit 2
// and returns true; any other localFieldId returns false.
if (localFieldId != 0) {
boolean changed = false;
if (localFieldId != 1) {
return false;
}
ImageSlotBinding2 footer = (ImageSlotBinding2) object;
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 2L;
changed = true;
}
}
return changed;
}
ImageHolderBinding5 header = (ImageHolderBinding5) object;
return onHeaderChanged(fieldId);
}

@Override
public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
footerBinding.setLifecycleOwner(lifecycleOwner);
headerBinding.setLifecycleOwner(lifecycleOwner);
}

/**
 * Sets the header bit 1 only for fieldId 0; any other fieldId returns false.
 */
public final boolean onHeaderChanged(int fieldId) {
if (fieldId == 0) {
synchronized (this) {
dirtyFlags |= 1L;
}
return true;
}
return false;
}

public UserTopGiftBinding(Object object, View view, ImageHolderBinding5 headerBinding, ConstraintLayout rootLayout, ImageSlotBinding2 footerBinding, TextView nameView, TextView countView) {
super(object, view, headerBinding, rootLayout, footerBinding, nameView, countView);
}
}
