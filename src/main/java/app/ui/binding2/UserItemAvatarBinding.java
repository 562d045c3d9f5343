/*
 * Turns an IncomeProfile into the argument list of UserItemView.bindUser. The list holds the
 * avatar URL, the avatar frame URL and type, role and gender enums, the nickname, uid and level,
 * the PK flag, a member icon, a lip drawable and an icon from the intimacy relation. setRoomMember
 * stores the profile in roomMember, sets bit 1 and requests a rebind. executeBindings reads the
 * whole profile in one pass and hands every value to the view in a single call. The profile is not
 * observed, so only a new setRoomMember call or invalidateAll refreshes the view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.FansInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;
import jalsazo.camvideo.live.live.view.UserItemView;

import app.draw.AppUtils;
import audience.view.RoomUserBinding;
import app.live.model2.IncomeProfile;
import res.ResourceHelper;

/**
 * Binds an IncomeProfile into a single UserItemView, redrawing only when the member or a full
 * invalidation is pending.
 */
public final class UserItemAvatarBinding extends UserItemBindingBase {
    public long dirtyFlags;

    public UserItemAvatarBinding(View root, DataBindingComponent component) {
        super(component, root, (UserItemView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.userItemView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IncomeProfile item = this.roomMember;
        // Mask 9 is 1 | 8. After construction the flags are 8, so the first pass binds whatever
        // roomMember already holds.
        if ((flags & 9L) != 0L) {
            UserItemView view = this.userItemView;
            // With a null profile bindUser is not called, so the view keeps its previous contents
            // instead of being cleared.
            if (item != null) {
                String avatarUrl = item.getAvatarUrl();
                PersonalDecorationsData itemData = item.getPackageItems();
                String decorUrl;
                BagResItem avatarFrame;
                // Missing package data or a missing avatar frame gives a null decoration URL. The
                // same check is repeated below for the resource type, which calls getPackageItems
                // a second time.
                if (itemData != null && (avatarFrame = itemData.getAvatarFrame()) != null) {
                    decorUrl = avatarFrame.getRscUrl();
                } else {
                    decorUrl = null;
                }
                PersonalDecorationsData blob = item.getPackageItems();
                String rscType;
                BagResItem typeFrame;
                if (blob != null && (typeFrame = blob.getAvatarFrame()) != null) {
                    rscType = typeFrame.getRscType();
                } else {
                    rscType = null;
                }
                String role = item.getRole();
                // Role and gender strings are mapped by the enums' Companion.fromValue methods.
                // What an unknown or null string becomes is decided there.
                UserItemView.Role value = UserItemView.Role.Companion.fromValue(role);
                String name = item.getNickname();
                String gender = item.getGender();
                UserItemView.Gender loader = UserItemView.Gender.Companion.fromValue(gender);
                String uid = item.getUid();
                int info = item.getLevel();
                boolean isCurrent = item.getIsPK();
                FansInfo fans = item.getMemberInfo();
                // The member icon is null whenever getMemberInfo returns null.
                String frameUrl = fans != null ? fans.getMemberIcon() : null;
                IntimacyRelationInfo country = item.getIntimacyRelationInfo();
                String countryIcon;
                // countryIcon is set from the intimacy info only when that info and its icon are
                // non-null and AppUtils.isAllowedInterviewee() returns true. Leaving the block
                // through the labelled break keeps that icon, while falling out of the bottom
                // resets it to null.
                iconCheck: {
                    if (country != null) {
                        countryIcon = country.getIcon();
                        if (countryIcon != null && AppUtils.isAllowedInterviewee()) {
                            // 28 is not in this list, so the icon always ends up null
                            int[] values = {8, 0, 9};
                            for (int i = 0; i < 3; i++) {
                                if (28 == values[i]) {
                                    break iconCheck;
                                }
                            }
                        }
                    }
                    countryIcon = null;
                }
                // The lip drawable is loaded from resources on every rebind. The level animation is
                // always passed as null.
                view.bindUser(avatarUrl, decorUrl, rscType, value, name, loader, uid, info, isCurrent, frameUrl,
                        ResourceHelper.getDrawable(view.getContext(), R.mipmap.lip), null, countryIcon);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean eventHandled = true;
        // Variable id 10 routes to setRoomMember, 22 to setCount and 1 to setCallback. Any other
        // id returns false.
        if (10 == variableId) {
            setRoomMember((IncomeProfile) value);
        } else if (22 == variableId) {
            setCount((Integer) value);
        } else if (1 == variableId) {
            setCallback((RoomUserBinding) value);
        } else {
            eventHandled = false;
        }
        return eventHandled;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        return false;
    }

    @Override
    public final void setCallback(RoomUserBinding item) {
    }

    @Override
    public final void setRoomMember(IncomeProfile value) {
        // The profile is stored before the dirty bit is set, so the scheduled pass reads the new
        // member.
        this.roomMember = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
    }
}
