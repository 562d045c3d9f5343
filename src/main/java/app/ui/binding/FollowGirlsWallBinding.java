/*
 * Binds a UserInfo, a relation level and a FollowAdapter onto a follow-list card: avatar, country
 * icon, level icon, a white relation icon, and three included bindings that receive the same
 * values. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock and derives extra bits from
 * the data, such as whether the level is 0 and whether intimacy info exists. It then updates only
 * the views whose inputs changed and finally runs the three included bindings, which also receive
 * forwarded invalidation, pending checks and lifecycle owner.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.follow.FollowAdapter;
import app.ui.binding.ImageBindingAdapter;
import app.config13.LevelConfigHelper;
import app.resourcelookup.StringLookup;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;

public final class FollowGirlsWallBinding extends FollowGirlsWallBaseBinding  {

    /**
     * Input bits are 1, 2 and 4 for changes reported by the header, level and stat bindings, 8 for
     * userInfo, 0x10 for relationLevel, 0x20 for userState, and 0x40 for full invalidation. Bits
     * 0x80 through 0x1000 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts includeBindings;

    static {
        int __d__len = 9;
        String[] __gen_name_of_includeBindings = new String[] {
                StringLookup.lookup("tract_include_item_follow_girls_wall_1877415824ex"),
                StringLookup.lookup("tract_include_item_follow_girls_wall_1246448029ex"),
                StringLookup.lookup("tract_include_item_follow_girls_wall_413841967ex")};
        includeBindings = new ViewDataBinding.IncludedLayouts(__d__len);
        // Slot 1, the inner ConstraintLayout, holds three includes placed in slots 6, 7 and 8 from
        // layouts ogw, ogr and ogx in that order. Their tag names are obtained from StringLookup.
        includeBindings.setIncludes(1, __gen_name_of_includeBindings, new int[]{ 6, 7, 8 }, new int[]{ R.layout.ogw, R.layout.ogr, R.layout.ogx });
    }

    public FollowGirlsWallBinding(View __bind_view, DataBindingComponent __component) {
        // No view-id map is passed, so all nine slots are found through the includes and tags: 0
        // and 1 are the layouts, 2 to 5 the ImageViews, and 6 to 8 the included bindings.
        this(__bind_view, __component, ViewDataBinding.mapBindings(__component, __bind_view, 9, includeBindings, null));
    }

    private FollowGirlsWallBinding(View __bind_view, DataBindingComponent __component, Object[] __binding_root) {
        // Slot order differs from parameter order. Slot 7 becomes headerBinding, 6 levelBinding
        // and 8 statBinding, while slots 2, 4, 3 and 5 become the avatar, background, gender and
        // white-icon views.
        super(__component, __bind_view, (UserInfoBaseBinding2) __binding_root[7], (ImageView) __binding_root[2],
                (ImageView) __binding_root[4], (ImageView) __binding_root[3], (ImageView) __binding_root[5],
                (ViewHolderBaseBinding) __binding_root[6], (UserInfoItemBinding) __binding_root[8]);

        if (this.headerBinding != null) {
            // The registration order (header, then level, then stat) gives the local field ids 0,
            // 1 and 2 that onFieldChange switches on.
            setContainedBinding(this.headerBinding);
        }

        this.avatarView.setTag(null);
        this.backgroundView.setTag(null);
        this.genderView.setTag(null);
        this.whiteIconView.setTag(null);
        if (this.levelBinding != null) {
            setContainedBinding(this.levelBinding);
        }

        ((ConstraintLayout) __binding_root[0]).setTag(null);
        ((ConstraintLayout) __binding_root[1]).setTag(null);
        if (this.statBinding != null) {
            setContainedBinding(this.statBinding);
        }

        __bind_view.setTag(R.id.dataBinding, this);
        // This sets mDirtyFlags to 0x40 and invalidates the included bindings, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long __flags;
        synchronized(this) {
            __flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The variables are read once into locals. A setter called during this pass sets its bit
        // again and requests another pass.
        UserInfo __userInfo = userInfo;
        Integer __relationLevel = relationLevel;
        FollowAdapter __mode = userState;
        String __strUtils__1_userInfo_avatarUrl = null;
        boolean __levelInfo2 = false;
        IntimacyRelationInfo __userState_intimacyRelationInfo = null;
        int __userInfo_levelV2 = 0;
        boolean __userInfo_anchor = false;
        boolean __relationLevel_size_eq_0 = false;
        int __userState_placeholderRes = 0;
        String __strUtils__2_userState_intimacyRelationInfo_whiteIcon = null;
        boolean __relationLevel_size_eq_2 = false;
        // Despite its name, this is true when the user's intimacy info is present.
        boolean __userState_intimacyRelationInfo__null = false;
        // whether the white icon view is shown
        boolean __levelInfo2__null = true;
        String __userInfo_countryIcon = null;

        // 0x68 covers userInfo, userState or full invalidation, which are the inputs of the
        // rounded avatar load.
        long __4l = (__flags & 0x68);
        if(__4l != 0) {
            if (__userInfo != null) {
                // read __userInfo.avatarUrl
                __strUtils__1_userInfo_avatarUrl = __userInfo.getAvatarUrl();
            }
            if (__mode != null) {
                // read __mode.placeholderRes
                __userState_placeholderRes = __mode.placeholderRes;
            }
        }
        // 0x48 covers userInfo or full invalidation. A null user leaves every user-derived value
        // at 0, false or null.
        long __8l = __flags & 0x48;
        if(__8l != 0) {
            if (__userInfo != null) {
                // read __userInfo.intimacyRelationInfo
                __userState_intimacyRelationInfo = __userInfo.getIntimacyRelationInfo();
                // read __userInfo.levelV2
                __userInfo_levelV2 = __userInfo.getLevelV2();
                // read __userInfo.anchor
                __userInfo_anchor = __userInfo.isAnchor();
                // read __userInfo.countryIcon
                __userInfo_countryIcon = __userInfo.getCountryIcon();
            }
            __userState_intimacyRelationInfo__null = (__userState_intimacyRelationInfo != null);
            if(__8l != 0) {
                if(__userState_intimacyRelationInfo__null) {
                    // 0x1000 records that intimacy info is present and 0x800 that it is absent,
                    // and only 0x1000 is tested later.
                    __flags |= 0x1000;
                } else {
                    __flags |= 0x800;
                }
            }
        }

        // 0x58 covers relationLevel, userInfo or full invalidation, which are the inputs of the
        // white-icon visibility.
        long __32l = __flags & 0x58;
        if(__32l != 0) {
            // safeUnbox turns a null relation level into 0, so null is treated as level 0.
            int __relationLevel_value = ViewDataBinding.safeUnbox(__relationLevel);
            __relationLevel_size_eq_0 = __relationLevel_value == 0;
            if(__32l != 0) {
                if(__relationLevel_size_eq_0) {
                    // 0x100 marks level 0 and 0x80 any other level.
                    __flags |= 0x100;
                } else {
                    __flags |= 0x80;
                }
            }

            if((__flags & 0x50) != 0) {
                // For example, a level of 2 sets this to true. It is computed only when the level
                // changed or on full invalidation, the only cases in which it is used.
                __relationLevel_size_eq_2 = __relationLevel_value == 2;
            }
        }

        // When only the relation level changed, 0x48 is clear and the intimacy info has not been
        // read yet. For level 0 it is read here so the condition below reflects the current user.
        if((__flags & 0x100) != 0) {
            if (__userInfo != null) {
                // read __userInfo.intimacyRelationInfo
                __userState_intimacyRelationInfo = __userInfo.getIntimacyRelationInfo();
            }
            __userState_intimacyRelationInfo__null = (__userState_intimacyRelationInfo != null);
            if((__flags & 0x48) != 0) {
                if(__userState_intimacyRelationInfo__null) {
                    __flags |= 0x1000;
                } else {
                    __flags |= 0x800;
                }
            }
        }

        if(__32l != 0) {
            // For example, level 0 with intimacy info present sets 0x400. Level 0 without intimacy
            // info, or level 1 or 2, sets 0x200.
            __levelInfo2 = __relationLevel_size_eq_0 && __userState_intimacyRelationInfo__null;
            if(__32l != 0) {
                if (__levelInfo2) {
                    __flags |= 0x400;
                } else {
                    __flags |= 0x200;
                }
            }
        }

        // 0x1400 means intimacy info is present or the level-0 condition holds, and only then is
        // the white icon string fetched.
        if((__flags & 0x1400) != 0) {
            if (__userInfo != null) {
                // read __userInfo.intimacyRelationInfo
                __userState_intimacyRelationInfo = __userInfo.getIntimacyRelationInfo();
            }
            if (__userState_intimacyRelationInfo != null) {
                // read __userInfo.intimacyRelationInfo.whiteIcon
                __strUtils__2_userState_intimacyRelationInfo_whiteIcon = __userState_intimacyRelationInfo.getWhiteIcon();
            }
            // The visibility flag stays true only when the level-0 condition holds and the white
            // icon string is non-null.
            if ((__flags & 0x400) == 0 || __strUtils__2_userState_intimacyRelationInfo_whiteIcon == null) {
                __levelInfo2__null = false;
            }
        } else {
            __levelInfo2__null = false;
        }
        // The flag also requires that this pass computed the condition at all.
        if(__32l == 0 || !__levelInfo2) {
            __levelInfo2__null = false;
        }
        // genderView is given a null icon URL when the user has no intimacy info.
        if(__8l == 0 || !__userState_intimacyRelationInfo__null) {
            __strUtils__2_userState_intimacyRelationInfo_whiteIcon = null;
        }
        // 0x60 covers userState or full invalidation; either pushes the FollowAdapter into all
        // three included bindings.
        if((__flags & 0x60) != 0) {
            headerBinding.setRoomInfo(__mode);
            levelBinding.setRoomInfo(__mode);
            statBinding.setAdapter(__mode);
        }
        if(__8l != 0) {
            headerBinding.setUserInfo(__userInfo);
            // The country icon goes to backgroundView and the white icon to genderView.
            // whiteIconView gets the level icon built from levelV2 and the anchor flag.
            ImageBindingAdapter.loadImage(backgroundView, __userInfo_countryIcon, null);
            ImageBindingAdapter.loadImage(genderView, __strUtils__2_userState_intimacyRelationInfo_whiteIcon, null);
            LevelConfigHelper.loadLevelIcon(__userInfo_levelV2, whiteIconView, __userInfo_anchor);
            levelBinding.setUserInfo(__userInfo);
            statBinding.setUserInfo(__userInfo);
        }
        if((__flags & 0x50) != 0) {
            headerBinding.setCount(__relationLevel);
            // For example, level 2 passes true for backgroundView and whiteIconView, while any
            // other level, including null, passes false.
            ImageBindingAdapter.setVisible(backgroundView, __relationLevel_size_eq_2);
            ImageBindingAdapter.setVisible(whiteIconView, __relationLevel_size_eq_2);
            levelBinding.setCount(__relationLevel);
            statBinding.setBadgeCount(__relationLevel);
        }
        if((__flags & 0x68) != 0) {
            // This depends on both the user's avatar URL and the adapter's placeholder resource,
            // hence mask 0x68.
            ImageBindingAdapter.loadRoundedImage(avatarView, __strUtils__1_userInfo_avatarUrl, 12f, __userState_placeholderRes);
        }
        if(__32l != 0) {
            // genderView is visible only for relation level 0 when intimacy info exists and its
            // white icon is non-null.
            ImageBindingAdapter.setVisible(genderView, __levelInfo2__null);
        }
        // The included bindings run on every pass, so their own pending changes are applied too.
        executeBindingsOn(levelBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(statBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long __flag = mDirtyFlags;
            if(__flag != 0) return true;
        }

        // Pending work in any of the three included bindings also counts as pending here.
        if(levelBinding.hasPendingBindings()) {
            return true;
        }
        if(headerBinding.hasPendingBindings()) {
            return true;
        }
        if(statBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 appears in every input mask of executeBindings, so this one bit recomputes
            // every view.
            mDirtyFlags = 64;
        }
        levelBinding.invalidateAll();
        headerBinding.invalidateAll();
        statBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object __val) {
        boolean __result = false;
        // Ids 10, 11 and 1 map to userInfo, relationLevel and userState, and any other id returns
        // false. userInfo is set inline here, while the other two go through their setters, which
        // perform the same steps with their own bit.
        if (10 == variableId) {
            this.userInfo = (UserInfo) __val;
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(10);
            __result = true;
            this.requestRebind();
        }
        else if (11 == variableId) {
            setRelationLevel((Integer) __val);
            __result = true;
        }
        else if (1 == variableId) {
            setUserState((FollowAdapter) __val);
            __result = true;
        }
        else {
            __result = false;
        }
        return __result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a change. The resulting bits 1, 2 and 4 are in no mask of
        // executeBindings, so they keep hasPendingBindings true until the next pass but update no
        // view of this binding directly.
        switch(localFieldId) {
            case 0: {
                UserInfoBaseBinding2 binding = (UserInfoBaseBinding2) object;
                return onChangeHeaderModel(fieldId);
            }
            case 1: {
                ViewHolderBaseBinding binding = (ViewHolderBaseBinding) object;
                return onChangeStatsModel(fieldId);
            }
            case 2: {
                UserInfoItemBinding binding = (UserInfoItemBinding) object;
                boolean __result = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4;
                    }
                    __result = true;
                }
                return __result;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to each included binding.
        levelBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        statBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A whole-object change in the header binding (local field 0) sets bit 1.
     */
    public final boolean onChangeHeaderModel(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Bit 0x10 feeds masks 0x58 and 0x50, which drive the level-dependent visibility and the
     * counts pushed into the included bindings.
     */
    public final void setRelationLevel(Integer mode) {
        this.relationLevel = mode;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(11);
        this.requestRebind();
    }

    /**
     * A whole-object change in the level binding (local field 1) sets bit 2.
     */
    public final boolean onChangeStatsModel(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Bit 0x20 feeds masks 0x68 and 0x60, which drive the avatar placeholder and the adapter
     * handed to the included bindings.
     */
    public final void setUserState(FollowAdapter mode) {
        this.userState = mode;
        synchronized(this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(1);
        this.requestRebind();
    }
}
