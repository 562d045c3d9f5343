/*
 * Binds a PrivateRoomNameDialog (variable 4) and a PrivateRoomViewModel (variable 34) to a dialog
 * layout with eight includes and several plain views. Each setter stores its object, marks a dirty
 * bit and requests a rebind. executeBindings hands both objects to every include, observes the
 * dialog's user-info LiveData at slot 0, and shows its country icon and nickname. Dirty bits sit
 * in dirtyFlags under this object's lock, and invalidation, pending checks and the lifecycle owner
 * are forwarded to all eight includes, which run after this binding has pushed values to them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwner;

import app.dialog6.PrivateRoomNameDialog;
import app.livedata.SafeLiveData;
import strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.gameroom.viewmodel.PrivateRoomViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class ModifyRoomNameDialogBinding extends AbstractLiveRoomBinding {

    /**
     * Twenty slots: 0 is the FrameLayout root, 1 to 4 are ConstraintLayouts, 5 is a TextView, 6 is
     * an ImageView, 7 to 14 are include bindings, and 15 to 19 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(20);

    static {
        String[] firstTags = {
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_433698819ex"),
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_1627225417ex"),
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_1992349275ex")
        };
        // The container at slot 1 holds three includes bound into slots 7, 8 and 9 from
        // R.layout.nqj, nqf and nqk; tags, slots and layouts pair up by position, so the three
        // arrays must keep the same length and order.
        INCLUDES.setIncludes(
                1,
                firstTags,
                new int[]{
                        7,
                        8,
                        9
                }, new int[]{
                        R.layout.nqj,
                        R.layout.nqf,
                        R.layout.nqk
                });
        String[] secondTags = {
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_1096481314ex")
        };
        // The container at slot 2 holds one include, bound into slot 10.
        INCLUDES.setIncludes(
                2,
                secondTags,
                new int[]{
                        10
                }, new int[]{
                        R.layout.nqb
                });
        String[] thirdTags = {
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_926783235ex")
        };
        // The container at slot 3 holds one include, bound into slot 11.
        INCLUDES.setIncludes(
                3,
                thirdTags,
                new int[]{
                        11
                }, new int[]{
                        R.layout.nqp
                });
        String[] fourthTags = {
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_1319405563ex"),
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_70623194ex"),
                StringDecoder.decode("tract_include_dialog_modify_private_room_name_32809966ex")
        };
        // The container at slot 4 holds three includes, bound into slots 12, 13 and 14.
        INCLUDES.setIncludes(
                4,
                fourthTags,
                new int[]{
                        12,
                        13,
                        14
                }, new int[]{
                        R.layout.nqh,
                        R.layout.nqo,
                        R.layout.nql
                });
    }

    /**
     * Views without binding tags, located by id into slots 15 to 19; the superclass receives slots
     * 16, 18 and 19.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hlm, 15);
        sViewsWithIds.put(R.id.hs3, 16);
        sViewsWithIds.put(R.id.i6r, 17);
        sViewsWithIds.put(R.id.htb, 18);
        sViewsWithIds.put(R.id.ifz, 19);
    }

    /**
     * Bits: 0x1 is the user-info LiveData at slot 0, 0x2 to 0x100 are changes on observed slots 1
     * to 8, 0x200 is a new dialog object, 0x400 is a new view model, and 0x800 is a full
     * invalidation.
     */
    public long dirtyFlags;

    public ModifyRoomNameDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        20,
                        INCLUDES,
                        sViewsWithIds));
    }

    private ModifyRoomNameDialogBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Include bindings from slots 7 to 14 and several plain views go to the superclass, which
        // declares the named fields used below, so the argument order must match that constructor.
        super(bindingComponent, root, (AbstractTextViewModelBinding) bindings[8]
                ,
                (AbstractEditTextBinding) bindings[10]
                ,
                (ConstraintLayout) bindings[3]
                ,
                (MessageTextBinding) bindings[11]
                ,
                (AbstractImageBinding) bindings[12]
                ,
                (ImageBaseBinding) bindings[13]
                ,
                (ImageView) bindings[6]
                ,
                (ConstraintLayout) bindings[2]
                ,
                (ImageView) bindings[16]
                ,
                (ModifyRoomNameBaseBinding) bindings[9]
                ,
                (TextView) bindings[18]
                ,
                (TextBaseBinding) bindings[7]
                ,
                (ProfileBaseBinding) bindings[14]
                ,
                (TextView) bindings[19]
                ,
                (TextView) bindings[5]
        );
        // All bits stay set until invalidateAll narrows them to 0x800.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        // Each include is registered as a child so that this binding drives its rebinds.
        ViewDataBinding headerLayout = this.headerLayout;
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        ViewDataBinding inputLayout = this.inputLayout;
        if (inputLayout != null) {
            setContainedBinding(inputLayout);
        }
        this.rootLayout.setTag(null);
        ViewDataBinding avatarLayout = this.avatarLayout;
        if (avatarLayout != null) {
            setContainedBinding(avatarLayout);
        }
        ViewDataBinding statusLayout = this.statusLayout;
        if (statusLayout != null) {
            setContainedBinding(statusLayout);
        }
        ViewDataBinding iconLayout = this.iconLayout;
        if (iconLayout != null) {
            setContainedBinding(iconLayout);
        }
        this.backgroundImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding listLayout = this.listLayout;
        if (listLayout != null) {
            setContainedBinding(listLayout);
        }
        ViewDataBinding subtitleLayout = this.subtitleLayout;
        if (subtitleLayout != null) {
            setContainedBinding(subtitleLayout);
        }
        ViewDataBinding footerLayout = this.footerLayout;
        if (footerLayout != null) {
            setContainedBinding(footerLayout);
        }
        this.hintText.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x800, which falls inside all three masks used in
            // executeBindings (0xa01, 0xa00, 0xc00), so the next pass rebinds every value.
            dirtyFlags = 0x800L;
        }
        subtitleLayout.invalidateAll();
        headerLayout.invalidateAll();
        listLayout.invalidateAll();
        inputLayout.invalidateAll();
        avatarLayout.invalidateAll();
        statusLayout.invalidateAll();
        iconLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (subtitleLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        if (avatarLayout.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (iconLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so changes that arrive during the
            // pass set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter called during the pass does not
        // change which objects this pass binds.
        PrivateRoomNameDialog model = itemModel;
        PrivateRoomViewModel itemState = stateModel;

        // 0xa01 joins a full invalidation (0x800), a new dialog object (0x200) and a LiveData
        // change (0x1). Example: the LiveData emits and onFieldChange sets 0x1; here 0xa01 & 0x1 =
        // 0x1, so the nickname and icon are read again, while 0xa00 & 0x1 = 0 leaves the includes'
        // dialog object untouched.
        long userInfoFlags = 0xa01L & dirtyFlags;
        boolean hasCountryIcon = false;
        java.lang.String modelUserInfoNickName;
        java.lang.String modelUserInfoCountryIcon;

        if (userInfoFlags != 0) {
            SafeLiveData<UserInfo> modelUserInfo;
            if (model != null) {
                // read model.userInfo
                modelUserInfo = model.getUserInfoLiveData();
            } else {
                modelUserInfo = null;
            }
            // Moves the slot-0 observer onto the current LiveData and drops any observer held on a
            // previous one; null only clears it. LiveData is observed only once a lifecycle owner
            // has been set.
            updateLiveDataRegistration(0, modelUserInfo);
            UserInfo userInfo;
            if (modelUserInfo != null) {
                // getValue reads the current value; a live value with nothing in it gives null
                // nickname and icon.
                userInfo = modelUserInfo.getValue();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                modelUserInfoCountryIcon = userInfo.getCountryIcon();
                modelUserInfoNickName = userInfo.getNickName();
            } else {
                modelUserInfoNickName = null;
                modelUserInfoCountryIcon = null;
            }
            // An empty string still counts as an icon; only null leaves hasCountryIcon false.
            if (modelUserInfoCountryIcon != null) {
                hasCountryIcon = true;
            }
        } else {
            modelUserInfoNickName = null;
            modelUserInfoCountryIcon = null;
        }
        // 0xc00 joins a full invalidation (0x800) and a new view model (0x400).
        long itemFlags = 0xc00L & dirtyFlags;
        // Only a new dialog object or a full invalidation sends it to the includes again; a
        // LiveData change alone does not.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.headerLayout.setViewModel(model);
            this.inputLayout.setViewModel(model);
            this.avatarLayout.setCardInfo(model);
            this.statusLayout.setViewModel(model);
            this.iconLayout.setUserProfile(model);
            this.listLayout.setUserProfile(model);
            this.subtitleLayout.setUserProfile(model);
            this.footerLayout.setUserProfile(model);
        }
        if (itemFlags != 0) {
            // Setter names differ by include type, but every include receives the same view model,
            // which may be null.
            this.headerLayout.setPresenter(itemState);
            this.inputLayout.setPresenter(itemState);
            this.avatarLayout.setStatusInfo(itemState);
            this.statusLayout.setPresenter(itemState);
            this.iconLayout.setRoomState(itemState);
            this.listLayout.setRoomState(itemState);
            this.subtitleLayout.setRoomState(itemState);
            this.footerLayout.setRoomState(itemState);
        }
        // Runs after the include setters; with no user info, the image gets false and a null url,
        // and the hint text gets null.
        if (userInfoFlags != 0) {
            app.ui.binding.ImageBindingAdapter.setVisible(this.backgroundImage, hasCountryIcon);
            app.ui.binding.ImageBindingAdapter.setImageUrl(this.backgroundImage, modelUserInfoCountryIcon, null);
            TextViewBindingAdapter.setText(this.hintText, modelUserInfoNickName);
        }
        // Includes run last, after they have received their values, so the whole dialog updates in
        // one pass.
        executeBindingsOn(subtitleLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(listLayout);
        executeBindingsOn(inputLayout);
        executeBindingsOn(avatarLayout);
        executeBindingsOn(statusLayout);
        executeBindingsOn(iconLayout);
        executeBindingsOn(footerLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 go through the public setters so that the matching dirty bit is set; any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setUserInfo((PrivateRoomNameDialog) variable);
        }
        else if (34 == variableId) {
            setItem((PrivateRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user-info LiveData, and slots 1 to 8 each set one bit from 0x2 to 0x100.
        // Those eight bits fall outside 0xa01, 0xa00 and 0xc00, so on their own they keep
        // hasPendingBindings true but change no value in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo(fieldId);
            case 1 :
                return onChangeSettingsField(fieldId);
            case 2 :
                return onChangeHeaderField(fieldId);
            case 3 :
                return onChangeFooterField(fieldId);
            case 4 :
                return onChangeBodyField(fieldId);
            case 5 :
                return onChangeSwitchField(fieldId);
            case 6 :
                return onChangeMicField(fieldId);
            case 7 :
                return onChangeOwnerField(fieldId);
            case 8 :
                if (fieldId == 0) {
                    synchronized (this) {
                            this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each onChange helper follows the same rule: only fieldId 0 sets its bit and returns true,
     * and any other id returns false and leaves the bits unchanged.
     */
    public final boolean onChangeSettingsField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBodyField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOwnerField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMicField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData inside all eight includes is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        subtitleLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
        avatarLayout.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
        iconLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setUserInfo(PrivateRoomNameDialog userInfo) {
        // Bit 0x200 reaches both the user-info branch and the branch that hands the dialog object
        // to the includes; listeners for id 4 are notified before the rebind is requested.
        this.itemModel = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setItem(PrivateRoomViewModel item) {
        // Bit 0x400 reaches only the branch that hands the view model to the includes; listeners
        // for id 34 are notified before the rebind is requested.
        this.stateModel = item;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

}
