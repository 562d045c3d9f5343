/*
 * Base binding for a follow-list card. It holds three included sub-bindings, four ImageViews and
 * the three bound variables userState, relationLevel and userInfo, which the subclass writes
 * through its setters and reads when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.follow.FollowAdapter;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public abstract class FollowGirlsWallBaseBinding extends ViewDataBinding {

    public FollowGirlsWallBaseBinding(Object ltag, View view, UserInfoBaseBinding2 mBinding0, ImageView imageView0, ImageView imageView1, ImageView imageView2, ImageView imageView3, ViewHolderBaseBinding mBinding1, UserInfoItemBinding mBinding2) {
        // There are three observed local fields, which the subclass maps to the header, level and
        // stat included bindings.
        super(ltag, view, 3);

        this.headerBinding = mBinding0;
        this.avatarView = imageView0;
        this.backgroundView = imageView1;
        this.genderView = imageView2;
        this.whiteIconView = imageView3;
        this.levelBinding = mBinding1;
        this.statBinding = mBinding2;
        // This reads levelBinding's inner view, so mBinding1 must be non-null here, and the next
        // line needs the same of mBinding2.
        this.dividerStatContainer = mBinding1.view;
        TextView textView = mBinding2.textView;
    }

    /**
     * These bound variables are written by the subclass setters and read once per executeBindings
     * pass.
     */
    public FollowAdapter userState;
    public Integer relationLevel;
    public UserInfo userInfo;

    public final UserInfoBaseBinding2 headerBinding;
    public final ImageView avatarView;
    public final ImageView backgroundView;
    public final ImageView genderView;
    public final ImageView whiteIconView;
    public final ViewHolderBaseBinding levelBinding;
    public final UserInfoItemBinding statBinding;

    public final View dividerStatContainer;
}
