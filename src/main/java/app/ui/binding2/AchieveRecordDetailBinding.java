/*
 * Connects a layout with three included sub-bindings to the data binding runtime. mapBindings
 * fills eight slots from the static tables, and the private constructor casts them into the base
 * fields, adopts the includes and tags the view. mDirtyFlags collects bit 0x1 from local field 0
 * through onChangeTextBinding, 0x2 from field 1 through onChangeAvatarBinding, 0x4 from field 2
 * and 0x8 from invalidateAll. executeBindings clears the bits and runs the includes' own bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class AchieveRecordDetailBinding extends AchieveRecordDetailBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Includes are grouped by the slot of the view that contains them. Slots 3 and 4 sit directly
    // under the root at slot 0, while slot 2 sits inside the LinearLayout at slot 1.
    sIncludes.setIncludes(0,
        new String[] {StringDecoder.decode("tract_include_item_achieve_record_detail_23489033ex"), StringDecoder.decode("tract_include_item_achieve_record_detail_2019902029ex")},
        new int[] {3, 4},
        new int[] {R.layout.oa_, R.layout.oa9});
    sIncludes.setIncludes(1,
        new String[] {StringDecoder.decode("tract_include_item_achieve_record_detail_511393268ex")},
        new int[] {2},
        new int[] {R.layout.oa7});
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 5, 6 and 7, which become imageView, textView and badgeImage.
    sViewsWithIds.put(R.id.h3s, 5);
    sViewsWithIds.put(R.id.ini, 6);
    sViewsWithIds.put(R.id.h92, 7);
  }

  public AchieveRecordDetailBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ImageView imageView,
      AbstractAvatarBinding avatarBinding, AppCompatImageView badgeImage,
      LinearLayout containerLayout, AbstractTextBinding2 textBinding,
      TextView textView, AbstractTitleBinding titleBinding) {
    super(bindingComponent, root, rootLayout, imageView, avatarBinding, badgeImage, containerLayout, textBinding,
        textView, titleBinding);
  }

  public AchieveRecordDetailBinding(View view, DataBindingComponent component) {
    // A count of 8 covers slots 0 to 7.
    // containerLayout is the only inner container whose tag is cleared along with the
    // root.
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, AchieveRecordDetailBinding.sIncludes, AchieveRecordDetailBinding.sViewsWithIds));
  }

  private AchieveRecordDetailBinding(DataBindingComponent component, View view, Object[] views) {
    // Slot 4 is the avatar include, slot 3 the title include and slot 2 the text include. A wrong
    // cast here fails with ClassCastException at inflation.
    this(component, view, (ConstraintLayout) views[0], (ImageView) views[5], (AbstractAvatarBinding) views[4], (AppCompatImageView) views[7], (LinearLayout) views[1], (AbstractTextBinding2) views[2], (TextView) views[6], (AbstractTitleBinding) views[3]);
    // invalidateAll overwrites this with 0x8 at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    ViewDataBinding avatarInclude = this.avatarBinding;
    if (avatarInclude != null) {
        setContainedBinding(avatarInclude);
    }
    this.containerLayout.setTag(null);
    ViewDataBinding textInclude = this.textBinding;
    if (textInclude != null) {
        setContainedBinding(textInclude);
    }
    ViewDataBinding titleInclude = this.titleBinding;
    if (titleInclude != null) {
        setContainedBinding(titleInclude);
    }
    // Storing the binding under the keyed R.id.dataBinding tag lets it be looked up again from the
    // view.
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the includes run, so a bit set by a change
      // during those passes survives for the next rebind.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(textBinding);
    executeBindingsOn(titleBinding);
    executeBindingsOn(avatarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns at the first source of pending work it finds: this binding's bits, then textBinding,
    // titleBinding and avatarBinding.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (textBinding.hasPendingBindings()) {
      return true;
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    if (avatarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any partial bits with the single full-invalidate bit 0x8, then cascades to all
      // three includes before scheduling one rebind.
      mDirtyFlags = 0x8L;
    }
    textBinding.invalidateAll();
    titleBinding.invalidateAll();
    avatarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value or marking anything dirty.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 maps to the text include and 1 to the avatar include, while 2 sets bit 0x4
    // inline. Only fieldId 0 counts as a change.
    switch (localFieldId) {
      case 0 :
        return onChangeTextBinding(fieldId);
      case 1 :
        return onChangeAvatarBinding(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner goes to each include as well, so LiveData bound inside them is observed with this
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    textBinding.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
    avatarBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Example: a change on local field 1 with fieldId 0 ORs in 0x2, which keeps hasPendingBindings
   * true until the next executeBindings.
   */
  public final boolean onChangeAvatarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTextBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
