/*
 * Runs a screen made of five included sub-layout bindings and tracks their state in one 64-bit
 * dirty mask. Each include is a local observable field: a change reported with field id 0 ORs in
 * that include's bit. invalidateAll sets a separate full-invalidation bit and cascades to every
 * include. executeBindings clears the mask and then runs each include's pending bindings in a
 * fixed order. hasPendingBindings is true while the mask is nonzero or any include still has work.
 * Static tables supply five include tags and six view ids that fill the binding slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringDecoder;

public final class IncludedScreenBinding extends BaseScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit layout: 0x1 content, 0x2 body, 0x4 action, 0x8 footer, 0x10 header, 0x20 full
   * invalidation.
   */
  public long mDirtyFlags;

  public IncludedScreenBinding(Object bindingComponent, View root,
      ImageFieldBindingBase headerInclude, ImageView avatarView, ImageView closeButton,
      ConstraintLayout rootLayout, TextView titleView, TextHeaderBindingBase3 contentInclude,
      TextView subtitleView, TextView messageView, TextHintBindingBase footerInclude,
      TextFieldBindingBase actionInclude, TextView countView, TitleBindingBase2 bodyInclude) {
    super(bindingComponent, root, headerInclude, avatarView, closeButton, rootLayout, titleView,
        contentInclude, subtitleView, messageView, footerInclude, actionInclude, countView,
        bodyInclude);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 sits just above the five per-include bits. The assignment replaces any of those
        // bits already set, leaving only 0x20.
        this.mDirtyFlags = 0x20L;
    }
    footerInclude.invalidateAll();
    contentInclude.invalidateAll();
    headerInclude.invalidateAll();
    bodyInclude.invalidateAll();
    actionInclude.invalidateAll();
    // The rebind is requested after all five includes have been invalidated.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0L) {
            return true;
        }
    }
    // Own flags are checked first. Includes are then polled in the same order invalidateAll uses,
    // and polling stops at the first one with pending work.
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (contentInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (bodyInclude.hasPendingBindings()) {
        return true;
    }
    if (actionInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the include: 0 content, 1 body, 2 action, 3 footer, 4 header; an unknown
    // id returns false. For example, a footer change with field id 0 arrives as local field 3,
    // goes to onFooterChanged and ORs in 0x8.
    switch(localFieldId) {
      case 0 : {
        TextHeaderBindingBase3 content = (TextHeaderBindingBase3) object;
        return onContentChanged(fieldId);
      }
      case 1 : {
        TitleBindingBase2 body = (TitleBindingBase2) object;
        return onBodyChanged(fieldId);
      }
      case 2 : {
        TextFieldBindingBase action = (TextFieldBindingBase) object;
        return onActionChanged(fieldId);
      }
      case 3 : {
        TextHintBindingBase footer = (TextHintBindingBase) object;
        return onFooterChanged(fieldId);
      }
      case 4 : {
        ImageFieldBindingBase header = (ImageFieldBindingBase) object;
        // The header case is handled inline. Field id 0 ORs in 0x10 and returns true; any other
        // field id returns false with the mask unchanged.
        switch (fieldId) {
          case 0:
            {
              synchronized(this) {
                  mDirtyFlags |= 0x10L;
              }
              return true;
            }
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Field id 0 alone ORs in 0x1 and returns true; other field ids report no change. The three
   * helpers below follow the same rule with 0x2, 0x4 and 0x8.
   */
  public final boolean onContentChanged(int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              this.mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  public final boolean onBodyChanged(int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              this.mDirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }

  public final boolean onActionChanged(int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              this.mDirtyFlags |= 0x4L;
          }
          return true;
        }
    }
    return false;
  }

  public final boolean onFooterChanged(int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              this.mDirtyFlags |= 0x8L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id reports success and the value is not kept.
    return true;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each of the five includes receives the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
    contentInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    bodyInclude.setLifecycleOwner(lifecycleOwner);
    actionInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The mask is cleared before the include passes. A change reported while they run then
        // sets a fresh bit and is handled by a later pass.
        mDirtyFlags = 0;
    }
    // Includes are executed in the same order that invalidateAll and hasPendingBindings use.
    executeBindingsOn(footerInclude);
    executeBindingsOn(contentInclude);
    executeBindingsOn(headerInclude);
    executeBindingsOn(bodyInclude);
    executeBindingsOn(actionInclude);
  }
  static {
    // Twelve slots: 0 for the root, 1 to 5 for the includes, and 6 to 11 for the views mapped by
    // id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    String[] includeLayoutsTags = new String[5];
    // Each tag is produced by StringDecoder.decode when the class loads, before setIncludes stores
    // it.
    includeLayoutsTags[0] = StringDecoder.decode("tract_include_dialog_background_start_559659477ex");
    includeLayoutsTags[1] = StringDecoder.decode("tract_include_dialog_background_start_647178755ex");
    includeLayoutsTags[2] = StringDecoder.decode("tract_include_dialog_background_start_1235403231ex");
    includeLayoutsTags[3] = StringDecoder.decode("tract_include_dialog_background_start_1012346368ex");
    includeLayoutsTags[4] = StringDecoder.decode("tract_include_dialog_background_start_2047527932ex");
    // The five tags belong under view index 0 and fill slots 1 to 5 in array order with the
    // matching layouts. The three arrays must therefore keep the same length and order.
    sIncludes.setIncludes(0, includeLayoutsTags,new int[]{1,2,3,4,5},new int[]{R.layout.njk, R.layout.njl, R.layout.nje, R.layout.njh, R.layout.njf});
  }
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by these ids go to slots 6 through 11, after the include slots.
    sViewsWithIds.put(R.id.iaz, 6);
    sViewsWithIds.put(R.id.ia1, 7);
    sViewsWithIds.put(R.id.k15, 8);
    sViewsWithIds.put(R.id.i3r, 9);
    sViewsWithIds.put(R.id.iox, 10);
    sViewsWithIds.put(R.id.h3p, 11);
  }

}
