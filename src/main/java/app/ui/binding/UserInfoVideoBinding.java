/*
 * Binds the video user-profile screen. The view tree is mapped once into 15 slots, the seven
 * included bindings among them become children, and the model set through setViewModel or
 * setVariable(23) is pushed to every child on the next rebind. mDirtyFlags uses bits 0x1 to 0x40
 * for the seven observed local fields, 0x80 for a new model and 0x100 for full invalidation, each
 * changed under the binding's lock. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner walk the same seven children in the same order, so a new child must be added
 * to each of them.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jalsazo.camvideo.live.R;

import strings.StringTable;

public final class UserInfoVideoBinding extends ActivityBindingBase  {

    /**
     * Slots 0 to 3 are tagged container views, 4 to 10 are include bindings and 11 to 14 are views
     * found by id, which gives the count of 15.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include tags come from StringTable.lookup, so they must match the tags on the
        // include containers in the inflated layout, or those slots stay empty.
        final String[] includeTags1 = {
            StringTable.lookup("tract_include_activity_user_info_video_v2_324925917ex"),
            StringTable.lookup("tract_include_activity_user_info_video_v2_592396315ex")};
        // The container in slot 1, later cast to CollapsingToolbarLayout, holds two includes that
        // land in slot 8 (header) and slot 9 (cover).
        INCLUDES.setIncludes(1, includeTags1, new int[] {
                    8,
                    9}, new int[] {
                    R.layout.nhn,
                    R.layout.nhu});
        final String[] includeTags2 = {
            StringTable.lookup("tract_include_activity_user_info_video_v2_699205811ex"),
            StringTable.lookup("tract_include_activity_user_info_video_v2_789648467ex"),
            StringTable.lookup("tract_include_activity_user_info_video_v2_1026902429ex"),
            StringTable.lookup("tract_include_activity_user_info_video_v2_361957502ex")};
        // The ConstraintLayout in slot 2 holds four includes: slot 4 becomes buttons, 5 stats, 6
        // info and 7 footer, paired in order with the layout ids.
        INCLUDES.setIncludes(2, includeTags2, new int[] {
                    4,
                    5,
                    6,
                    7}, new int[] {
                    R.layout.nh0,
                    R.layout.nhy,
                    R.layout.nhh,
                    R.layout.nhs});
        final String[] includeTags3 = {
            StringTable.lookup("tract_include_activity_user_info_video_v2_1455127560ex")};
        // The root ConstraintLayout in slot 3 holds a single include, placed in slot 10 and used
        // as imageBinding.
        INCLUDES.setIncludes(3, includeTags3, new int[] {
                    10}, new int[] {
                    R.layout.nhf});
    }
    static {
        // These four views carry ids instead of binding tags: slot 11 is the Lottie animation, 12
        // the toolbar, 13 the avatar image and 14 the title text.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.hbc, 11);
        VIEWS_WITH_IDS.put(R.id.i5u, 12);
        VIEWS_WITH_IDS.put(R.id.h31, 13);
        VIEWS_WITH_IDS.put(R.id.i5d, 14);
    }

    public UserInfoVideoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and then handed to the base constructor.
    private UserInfoVideoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match both its slot's view type and its parameter position.
        super(bindingComponent, root, (AppBarLayout) bindings[0]
            , (AbstractBgToolBinding) bindings[9]
            , (UserProfileBaseBinding) bindings[8]
            , (AbstractUserInfoBinding) bindings[6]
            , (ImageView) bindings[13]
            , (ImageBinding) bindings[10]
            , (AbstractLottieBinding) bindings[7]
            , (LottieAnimationView) bindings[11]
            , (AbstractRecyclerBinding) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[14]
            , (Toolbar) bindings[12]
            , (AbstractViewPagerBinding2) bindings[4]
        );
        this.appBar.setTag(null);
        if (this.cover != null) {
            setContainedBinding(this.cover);
        }
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.info != null) {
            setContainedBinding(this.info);
        }
        if (this.imageBinding != null) {
            setContainedBinding(this.imageBinding);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (this.stats != null) {
            setContainedBinding(this.stats);
        }
        // Clearing the tags on slots 0 to 3 removes the markers mapBindings used to find them; the
        // views found by id in slots 11 to 14 need no such step.
        this.root.setTag(null);
        if (this.buttons != null) {
            setContainedBinding(this.buttons);
        }
        // The root carries this binding under R.id.dataBinding so the binding can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll calls every child directly, so all seven includes must be present here or
        // this call throws NullPointerException.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards other bits, which is enough because 0x100
                // alone falls inside the 0x180 mask that pushes the model again.
                mDirtyFlags = 0x100L;
        }
        buttons.invalidateAll();
        stats.invalidateAll();
        info.invalidateAll();
        footer.invalidateAll();
        header.invalidateAll();
        cover.invalidateAll();
        imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags, and any child with pending
        // work keeps the whole screen pending.
        if (buttons.hasPendingBindings()) {
            return true;
        }
        if (stats.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (cover.hasPendingBindings()) {
            return true;
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(UserInfoActivity viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is one half of the 0x180 mask in executeBindings; after only this call
            // mDirtyFlags is 0x80, so all seven children receive the model.
            mDirtyFlags |= 0x80L;
        }
        // Observers of property 23 on this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the seven local field slots sets its own bit, slot n setting 1 << n (slot 3
        // gives 0x8); an unknown slot, or any fieldId other than 0, reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarInfo(fieldId);
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeCover(fieldId);
            case 3 :
                return onChangeToolbar(fieldId);
            case 4 :
                return onChangeLogo(fieldId);
            case 5 :
                return onChangeFooter(fieldId);
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * fieldId 0 stands for the whole observed object; only that case marks bit 0x1 and returns
     * true.
     */
    public final boolean onChangeAvatarInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCover(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLogo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // rebind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoActivity viewModel = this.viewModel;
        // Only a new model (0x80) or a full invalidation (0x100) pushes the model; a field bit
        // such as 0x8 gives 0x8 & 0x180 = 0, so the children are only run again.
        if ((dirtyFlags & 0x180L) != 0) {
                    cover.setUser(viewModel);
                    header.setUser(viewModel);
                    info.setViewModel(viewModel);
                    imageBinding.setViewModel(viewModel);
                    footer.setViewModel(viewModel);
                    stats.setViewModel(viewModel);
                    buttons.setUser(viewModel);
        }
        // Each child now runs its own pending bindings, in the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(buttons);
        executeBindingsOn(stats);
        executeBindingsOn(info);
        executeBindingsOn(footer);
        executeBindingsOn(header);
        executeBindingsOn(cover);
        executeBindingsOn(imageBinding);
    }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x100 before
   * the first rebind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;


@Override
public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    // The owner is handed to each of the seven children, so their lifecycle-aware observation
    // follows the same owner.
    super.setLifecycleOwner(owner);
    this.buttons.setLifecycleOwner(owner);
    this.stats.setLifecycleOwner(owner);
    this.info.setLifecycleOwner(owner);
    this.footer.setLifecycleOwner(owner);
    this.header.setLifecycleOwner(owner);
    this.cover.setLifecycleOwner(owner);
    this.imageBinding.setLifecycleOwner(owner);
}
}
