/*
 * Concrete binding that pushes two variables, a gift-data object and a member view model, into
 * four included bindings and writes a profile title into one TextView. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes what the set bits call for, then flushes every
 * included binding. Bits 0x1 to 0x10 track the five observed local fields, 0x20 the gift data,
 * 0x40 the member data and 0x80 a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.live.model2.RoomProfileInfo2;
import app.live.model2.RoomProfileInfo;
import app.telterix.ui.JoinDialogFragment;
import app.result.LiveValue;
import jalsazo.camvideo.live.R;
import strings.StringLookup;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.live.vm.LivePageViewModel;

public final class FansClubIntroBinding extends CardRecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray VIEWS_WITH_IDS;
  /**
   * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll
   * narrows it to the full-rebind bit 0x80.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] includeTags = {StringLookup.get("tract_include_fragment_dialog_fans_club_intro_25018862ex"),
        StringLookup.get("tract_include_fragment_dialog_fans_club_intro_195444215ex"),
        StringLookup.get("tract_include_fragment_dialog_fans_club_intro_558222299ex"),
        StringLookup.get("tract_include_fragment_dialog_fans_club_intro_731977734ex")};
    // Four include tags inside the root view (slot 0) map to binding slots 2 to 5 and to the
    // layouts inflated for them.
    INCLUDES.setIncludes(0,
        includeTags,
        new int[] {2,3,4,5},
        new int[] {R.layout.n1o,R.layout.n1j,R.layout.n1m,R.layout.n1n});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.k06, 6);
    VIEWS_WITH_IDS.put(R.id.koe, 7);
    VIEWS_WITH_IDS.put(R.id.kob, 8);
    VIEWS_WITH_IDS.put(R.id.koh, 9);
  }

  public FansClubIntroBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree once and returns a 10-entry array indexed by the slot
    // numbers set up in the static block.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
  }

  private FansClubIntroBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Ten binding slots, 0 to 9, match the indices cast below.
    // The children are cast before the super call because the constructor needs them already
    // built.
    super(bindingComponent, view, (CardImageBinding2) bindings[2], (ItemInfoBaseBinding) bindings[5], (MediaBaseBinding) bindings[3], (TextView) bindings[1], (View) bindings[8], (TaskListBinding) bindings[4], (ImageView) bindings[7]);
    // Each included binding is registered as contained, so a rebind request from the child is
    // forwarded to this binding, which then executes the whole tree in one pass.
    ViewDataBinding cardBinding = this.cardBinding;
    if (cardBinding != null) {
      setContainedBinding(cardBinding);
    }
    ViewDataBinding headerBinding = this.headerBinding;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ViewDataBinding buttonBinding = this.buttonBinding;
    if (buttonBinding != null) {
      setContainedBinding(buttonBinding);
    }
    // Clears the tag that mapBindings matched on to find this view.
    this.titleText.setTag(null);
    ViewDataBinding listBinding = this.listBinding;
    if (listBinding != null) {
      setContainedBinding(listBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Schedules the first full bind of this binding and of every included one.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock, so bits set by another thread during this pass wait for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    JoinDialogFragment giftData = this.giftData;
    LivePageViewModel memberData = this.memberData;
    // 0xa0 means the gift data changed or everything is invalid; 0xc4 adds the member-data bit
    // 0x40 and the observed-pages bit 0x4, since the title depends on both.
    long giftDataDirty = 0xa0L & dirtyFlags;
    long titleDirty = 0xc4L & dirtyFlags;
    String title = null;
    if (titleDirty != 0L) {
      LiveValue<RoomProfileInfo2> pages;
      if (memberData != null) {
        pages = memberData.pages;
      } else {
        pages = null;
      }
      // Re-registers observation on local slot 2 each time the title is recomputed, so a new pages
      // object replaces the old observer and a null one drops it.
      updateLiveDataRegistration(2, pages);
      RoomProfileInfo2 detail;
      // Any link of memberData, pages, value or profile may be null; the title then stays null and
      // null is passed to setText.
      if (pages != null) {
        detail = pages.getValue();
      } else {
        detail = null;
      }
      RoomProfileInfo profile;
      if (detail != null) {
        profile = detail.getProfile();
      } else {
        profile = null;
      }
      if (profile != null) {
        title = profile.getTitle();
      }
    }
    if (giftDataDirty != 0L) {
      this.cardBinding.setUser(giftData);
      this.headerBinding.setItemInfo(giftData);
      this.buttonBinding.setMediaInfo(giftData);
      this.listBinding.setItem(giftData);
    }
    // Example: after setMemberData alone the flags are 0x40. 0x40 & 0xc4 is nonzero, so the title
    // is rebuilt; 0x40 & 0xc0 pushes the view model to the children; 0x40 & 0xa0 is zero, so the
    // gift data is not resent.
    if ((dirtyFlags & 0xc0L) != 0L) {
      this.cardBinding.setGift(memberData);
      this.headerBinding.setUserInfo(memberData);
      this.buttonBinding.setMediaAction(memberData);
      this.listBinding.setData(memberData);
    }
    if (titleDirty != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    // Included bindings run their own pending work in this same pass, after their variables were
    // updated above.
    executeBindingsOn(this.cardBinding);
    executeBindingsOn(this.buttonBinding);
    executeBindingsOn(this.listBinding);
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending while this binding has any bit set or any included binding still has work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.cardBinding.hasPendingBindings()) {
      return true;
    }
    if (this.buttonBinding.hasPendingBindings()) {
      return true;
    }
    if (this.listBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: 0x80 alone matches every mask in executeBindings.
        mDirtyFlags = 128;
    }
    this.cardBinding.invalidateAll();
    this.buttonBinding.invalidateAll();
    this.listBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variableValue) {
    // Returns false for ids other than the two handled variables, so the caller can tell this
    // binding ignored the value.
    boolean variableSet = true;
      if (4 == variableId) {
        setGiftData((JoinDialogFragment) variableValue);
      }
      else if (34 == variableId) {
        setMemberData((LivePageViewModel) variableValue);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // Marks the matching dirty bit when an observed value or included binding changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10. Only fieldId 0 sets a bit, and
    // returning true makes the framework request a rebind.
    switch (localFieldId) {
      case 0 :
        CardImageBinding2 introRewards = (CardImageBinding2) object;
        return onChangeIntroRewards(fieldId);
      case 1 :
        ItemInfoBaseBinding introFlag = (ItemInfoBaseBinding) object;
        return onChangeIntroFlag(fieldId);
      case 2 :
        LiveValue<?> introTitle = (LiveValue<?>) object;
        return onChangeIntroTitle(fieldId);
      case 3 :
        TaskListBinding introBody = (TaskListBinding) object;
        return onChangeIntroBody(fieldId);
      case 4 :
        MediaBaseBinding introAction = (MediaBaseBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeIntroRewards(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            return true;
    }
    return false;
  }
  public final boolean onChangeIntroFlag(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            return true;
    }
    return false;
  }
  public final boolean onChangeIntroBody(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
            return true;
    }
    return false;
  }
  public final boolean onChangeIntroTitle(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
            return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.cardBinding.setLifecycleOwner(lifecycleOwner);
    this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    this.listBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setGiftData(JoinDialogFragment giftData) {
    this.giftData = giftData;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setMemberData(LivePageViewModel memberData) {
    this.memberData = memberData;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }
}
