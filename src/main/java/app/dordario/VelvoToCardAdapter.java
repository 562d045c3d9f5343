/*
 * Feeds UserInfo cards to a SwipeCardLayout. createView inflates one card, sizes its container to
 * the screen, stores the data binding as the root view's tag, and attaches click listeners and an
 * animation callback that each hold the binding and this adapter. bindItem later recovers that
 * binding from the tag and puts the current UserInfo on cardContainer's tag, where the listeners
 * and callback read it. It then fills text and images, hides the match views and restarts the
 * swipe animation with swipeAnimView's tag reset to FALSE.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.base.common.util.ScreenUtil;

import app.ui.binding.ChatItemBaseBinding;

import java.util.LinkedList;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.image3.ImageLoader;
import app.user3.UserManager;

import com.jalsazo.lib.images.InflaterHelper;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class VelvoToCardAdapter extends SwipeCardLayout.CardAdapter<UserInfo> {

    public final Context context;
    /**
     * Receives an action key and the card's user; VelvoToScrollCallback invokes it when a swipe
     * animation finishes with its flag set.
     */
    public final Function2<String, UserInfo, Unit> onUserAction;
    public final LinkedList<UserInfo> items;
    /**
     * One parser per adapter, reused on every bind to load the swipe animation asset.
     */
    public final com.opensource.svgaplayer.SVGAParser svgaParser;

    /**
     * Starts with an empty list, so cards appear only once users are added to items.
     */
    public VelvoToCardAdapter(Context context, Function2<String, UserInfo, Unit> onUserAction) {
        this(context, onUserAction, new LinkedList<>());
    }

    // The same list backs both the card layout and this adapter.
    private VelvoToCardAdapter(Context context, Function2<String, UserInfo, Unit> onUserAction, LinkedList<UserInfo> list) {
        super(list);
        this.context = context;
        this.items = list;
        this.onUserAction = onUserAction;
        this.svgaParser = new com.opensource.svgaplayer.SVGAParser(context);
    }

    /**
     * Does nothing for a null user, or for a view whose tag is not the binding stored by
     * createView, so only views made by createView get filled.
     */
    @Override
    public final void bindItem(View view, int i, Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        if (userInfo != null) {
            Object tag = view != null ? view.getTag() : null;
            ChatItemBaseBinding binding = tag instanceof ChatItemBaseBinding ? (ChatItemBaseBinding) tag : null;
            if (binding != null) {
                Context context2 = this.context;
                binding.cardContainer.setTag(userInfo);
                ImageLoader.loadWithOptions(context2, binding.avatarImage, userInfo.getAvatarUrl());
                // Appends the age only when it is positive: nickname Ann with age 25 shows Ann,25,
                // while age 0 shows just Ann.
                binding.nameText.setText(userInfo.getAge() > 0 ? userInfo.getNickName() + "," + userInfo.getAge() : userInfo.getNickName());
                // An empty address hides the text as INVISIBLE rather than GONE, so the card keeps
                // its layout space.
                if (userInfo.getAddressNew().length() == 0) {
                    binding.addressText.setVisibility(View.INVISIBLE);
                } else {
                    binding.addressText.setVisibility(View.VISIBLE);
                    binding.addressText.setText(userInfo.getAddressNew());
                }
                UserProperties currentUser = UserManager.getUserInfo2();
                String avatarUrl;
                // Falls back to an empty string when no current user is stored or that user has no
                // avatar URL.
                if (currentUser == null || (avatarUrl = currentUser.getAvatarUrl()) == null) {
                    avatarUrl = "";
                }
                ImageLoader.loadWithTransforms(context2, binding.myAvatarImage, avatarUrl, 12.0f, R.mipmap.lpk);
                ImageLoader.loadWithTransforms(context2, binding.matchAvatarImage, userInfo.getAvatarUrl(), 12.0f, R.mipmap.lpk);
                // All four match views are hidden on every bind, so none stays shown from an
                // earlier bind of the same view.
                binding.matchTipView.setVisibility(View.GONE);
                binding.matchTitleView.setVisibility(View.GONE);
                binding.matchLabelView.setVisibility(View.GONE);
                binding.matchBadgeView.setVisibility(View.GONE);
                // FALSE keeps VelvoToScrollCallback from firing onUserAction when this animation
                // finishes; it fires only after something sets the tag to TRUE.
                binding.swipeAnimView.setTag(Boolean.FALSE);
                binding.swipeAnimView.setLoops(-1);
                // The asset path is built by joining two literals, and it is loaded with a
                // callback that holds swipeAnimView.
                String svgaPath = "an".concat("im/anim_fake_match_scroll_unlike.svga");
                UnlikeSvgaCallback loadCallback = new UnlikeSvgaCallback(binding.swipeAnimView);
                com.opensource.svgaplayer.SVGAParser.g(this.svgaParser, svgaPath, loadCallback);
            }
        }
    }

    @Override
    public final View createView() {
        // Inflated without a parent; cardContainer's own parent must be a FrameLayout, since its
        // params are cast to FrameLayout.LayoutParams below.
        View view = InflaterHelper.inflateWithAssets(this.context).inflate(R.layout.l49, null);
        ChatItemBaseBinding baseBinding = (ChatItemBaseBinding) DataBindingUtil.bind(view, null);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) baseBinding.cardContainer.getLayoutParams();
        // The card container is sized to the screen width and the display height.
        params.width = ScreenUtil.screenWidth;
        params.height = ScreenUtil.getDisplayHeight();
        baseBinding.cardContainer.setLayoutParams(params);
        // bindItem reads this tag back to find the binding, and it skips any view without it.
        view.setTag(baseBinding);

        // Each listener gets the binding and this adapter, so at click time it can read the bound
        // user from cardContainer's tag.
        baseBinding.avatarImage.setOnClickListener(new LikeImageClickListener(baseBinding.avatarImage, baseBinding, this));
        baseBinding.nameText.setOnClickListener(new LikeTextClickListener(baseBinding.nameText, baseBinding, this));
        baseBinding.addressText.setOnClickListener(new VelvoToClickListener(baseBinding.addressText, baseBinding, this));
        baseBinding.matchAvatarImage.setOnClickListener(new FollowClickListener(baseBinding.matchAvatarImage, baseBinding, this));
        baseBinding.swipeAnimView.setOnClickListener(new LikeAnimClickListener(baseBinding.swipeAnimView, baseBinding, this));

        baseBinding.swipeAnimView.setCallback(new VelvoToScrollCallback(baseBinding, this));
        return baseBinding.getRoot();
    }
}
