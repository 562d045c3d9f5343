/*
 * Adapter that binds each UserInfo in users to a profile header card. bindItem fills the texts and
 * images and writes the item position into the handler view's tag. The listeners and the animView
 * callback attached in onViewBound read that tag when they fire and use it to index users, so they
 * follow the user the holder shows now. One SVGAParser serves every bind.
 */
package app.dordario;

import app.user3.UserManager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base3.BindingAdapter;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import kotlin.Lazy;
import kotlin.Unit;

import app.ui.binding.ProfileHeaderBaseBinding;

import kotlin.jvm.functions.Function2;

import app.image3.ImageLoader;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class UserCardAdapter2 extends BindingAdapter {
    public final Context context;
    /**
     * Backing list for the cards; nothing in this class adds to it. getItemCount reports its size,
     * and the listeners index it by the tagged position.
     */
    public final ArrayList<UserInfo> users;
    /**
     * Receives a fixed action key and the card position when a card's action button is clicked.
     */
    public final Function2<String, Integer, Unit> onAction;
    /**
     * One parser for the whole adapter, used for every card's unlike animation.
     */
    public final SVGAParser svgaParser;

    public UserCardAdapter2(Context context, Function2<String, Integer, Unit> errorListener) {
        super(context);
        this.users = new ArrayList<>();
        this.context = context;
        this.onAction = errorListener;
        this.svgaParser = new SVGAParser(context);
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder bindingViewHolder, int position) {
        ViewDataBinding binding = bindingViewHolder.getBinding();
        if (binding != null) {
            ProfileHeaderBaseBinding profileHeaderBaseBinding = (ProfileHeaderBaseBinding) binding;
            UserInfo userInfo = this.users.get(position);
            // This Integer tag is how every click listener here and ProfileOpenCallback find this
            // card's user.
            profileHeaderBaseBinding.handler.setTag(Integer.valueOf(position));
            Lazy loaderHolder = ImageLoader.serviceLazy;
            ImageLoader.loadWithOptions(this.context, profileHeaderBaseBinding.avatar, userInfo.getAvatarUrl());
            TextView nicknameView = profileHeaderBaseBinding.nickname;
            // An age above 0 is appended after a comma: nickname Ana with age 25 shows "Ana,25".
            // An age of 0 or below shows the nickname alone.
            if (userInfo.getAge() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(userInfo.getNickName());
                sb.append(',');
                sb.append(userInfo.getAge());
                nicknameView.setText(sb.toString());
            } else {
                nicknameView.setText(userInfo.getNickName());
            }
            TextView addressView = profileHeaderBaseBinding.address;
            // An empty address hides the view with INVISIBLE so it keeps its layout space;
            // otherwise it is shown with the text.
            if ((userInfo.getAddressNew().length() == 0 ? (char) 1 : (char) 0) != 0) {
                addressView.setVisibility(View.INVISIBLE);
            } else {
                addressView.setVisibility(View.VISIBLE);
                addressView.setText(userInfo.getAddressNew());
            }
            Context context = this.context;
            ImageView selfAvatarView = profileHeaderBaseBinding.selfAvatar;
            UserProperties selfInfo = UserManager.getUserInfo2();
            String selfAvatarUrl;
            // A null user info or a null avatar URL becomes an empty string, so loadWithTransforms
            // is not handed null here.
            if (selfInfo == null || (selfAvatarUrl = selfInfo.getAvatarUrl()) == null) {
                selfAvatarUrl = "";
            }
            ImageLoader.loadWithTransforms(context, selfAvatarView, selfAvatarUrl, 12.0f, R.mipmap.lpk);
            // The bound user's avatar is also loaded into blurAvatar, with the same radius and
            // fallback arguments as the self avatar.
            ImageLoader.loadWithTransforms(this.context, profileHeaderBaseBinding.blurAvatar, userInfo.getAvatarUrl(), 12.0f, R.mipmap.lpk);
            // Badge and animView are GONE on every bind, so recycled holders never show them
            // from a previous user.
            profileHeaderBaseBinding.badge.setVisibility(View.GONE);
            profileHeaderBaseBinding.animView.setVisibility(View.GONE);
            SVGAImageView sVGAImageView = profileHeaderBaseBinding.unlikeSvga;
            // The tag is reset to FALSE on every bind so that a recycled holder does not carry the
            // previous user's value.
            sVGAImageView.setTag(Boolean.FALSE);
            sVGAImageView.setLoops(-1);
            // The unlike asset is parsed again on every bind, and UnlikeSvgaCallback installs the
            // result on this holder's unlikeSvga.
            SVGAParser.g(this.svgaParser, "an".concat("im/anim_fake_match_unlike.svga"), new UnlikeSvgaCallback(sVGAImageView));
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        ProfileHeaderBaseBinding profileHeaderBaseBinding = (ProfileHeaderBaseBinding) viewDataBinding;
        // Each listener holds the binding, not a position, and reads the handler tag when it
        // fires.
        if (profileHeaderBaseBinding != null) {
            TextView actionButton = profileHeaderBaseBinding.actionButton;
            actionButton.setOnClickListener(new ActionClickListener2(actionButton, profileHeaderBaseBinding, this));
            ImageView avatarView = profileHeaderBaseBinding.avatar;
            avatarView.setOnClickListener(new VelvoToAvatarClickListener(avatarView, profileHeaderBaseBinding, this));
            TextView nicknameView = profileHeaderBaseBinding.nickname;
            nicknameView.setOnClickListener(new CameraController(nicknameView, profileHeaderBaseBinding, this));
            TextView addressView = profileHeaderBaseBinding.address;
            addressView.setOnClickListener(new AddressClickListener(addressView, profileHeaderBaseBinding, this));
            ImageView blurAvatarView = profileHeaderBaseBinding.blurAvatar;
            blurAvatarView.setOnClickListener(new AvatarClickListener2(blurAvatarView, profileHeaderBaseBinding, this));
            SVGAImageView sVGAImageView = profileHeaderBaseBinding.unlikeSvga;
            sVGAImageView.setOnClickListener(new VelvoToHeartClickListener(sVGAImageView, profileHeaderBaseBinding, this));
            profileHeaderBaseBinding.animView.setCallback(new ProfileOpenCallback(this, profileHeaderBaseBinding));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l43;
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }
}
