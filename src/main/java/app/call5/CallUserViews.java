/*
 * Binds call participants' names, avatars and profile details into Android views. For the agent or
 * user of the current CallSession, the name and avatar come from the session's transfer or call
 * user; otherwise they come from the passed UserInfo or the raw id. Avatars then go through
 * loadAvatar, which hands off to loadDefaultAvatar when the URL is empty, or through ImageLoader.
 * Glide loads are skipped when DeviceUtils reports the context as unsupported. All methods are
 * static and set view state.
 */
package app.call5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function1;

import textutil.StringUtils;

import strings.StringDecoder;

import kotlin.Lazy;

import app.call.TextResHelper;
import app.config13.ResourceUtils;
import app.image3.ImageLoader;
import app.kv.DeviceUtils;
import app.player.util.CallSession;
import app.user3.UserManager;
import com.jalsazo.lib.images.ResourceImages;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.image.RoundImageView;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.Transfer;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;

public final class CallUserViews {
    /**
     * A null view is ignored, and an official user gets the fixed official image. An empty URL
     * goes to loadDefaultAvatar; otherwise Glide loads the URL with a placeholder. avatarUrl must
     * not be null, since its length is read. On an unsupported device with a non-empty URL nothing
     * is loaded and the view keeps its current image.
     */
    public static final void loadAvatar(ImageView view, UserInfo figInfo, String avatarUrl) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        if (figInfo != null && figInfo.isOfficialUser()) {
            view.setImageResource(R.mipmap.lrk);
            return;
        }
        if (avatarUrl.length() <= 0) {
            loadDefaultAvatar(view, figInfo);
        } else if (!DeviceUtils.isUnsupported(context)) {
            ((RequestBuilder) ResourceImages.withPlaceholder(Glide.with(context).load(avatarUrl), R.mipmap.lij)).into(view);
        }
    }

    /**
     * Fills a user row found by child ids inside view: name, avatar, online-status icon, age and
     * address; any missing child is skipped. contact may be null: the name falls back to the id,
     * the status icon is chosen from a null status, the gender background is skipped, and age and
     * address are hidden.
     */
    public static final void bindUserInfo(View view, UserInfo contact, String contactId) {
        TextView nameView = (TextView) view.findViewById(R.id.igg);
        ImageView avatarView = (ImageView) view.findViewById(R.id.ky7);
        ImageView statusView = (ImageView) view.findViewById(R.id.k1q);
        TextView ageView = (TextView) view.findViewById(R.id.i61);
        TextView addressView = (TextView) view.findViewById(R.id.i60);
        TextView textView4 = (TextView) view.findViewById(R.id.iai);
        String name = StringDecoder.decode("");
        String avatarUrl = StringDecoder.decode("");
        // Session identities take priority. The current agent's name and avatar come from the
        // current transfer, and the current user's from the CallUser, each null falling back to
        // the decoded default. Other ids keep the defaults.
        if (CallSession.INSTANCE.isCurrentAgent(contactId)) {
            Transfer transfer = CallSession.INSTANCE.getCurrentTransfer();
            String agentAvatar = null;
            name = transfer != null ? transfer.getAgentName() : null;
            name = name == null ? StringDecoder.decode("") : name;
            Transfer transfer2 = CallSession.INSTANCE.getCurrentTransfer();
            if (transfer2 != null) {
                agentAvatar = transfer2.getAgentAvatar();
            }
            if (agentAvatar == null) {
                avatarUrl = StringDecoder.decode("");
            } else {
                avatarUrl = agentAvatar;
            }
        } else if (CallSession.INSTANCE.isCurrentUser(contactId)) {
            CallUser user = CallSession.INSTANCE.getCurrentUser();
            String userAvatarUrl = null;
            name = user != null ? user.getNickname() : null;
            if (name == null) {
                name = StringDecoder.decode("");
            }
            CallUser user2 = CallSession.INSTANCE.getCurrentUser();
            if (user2 != null) {
                userAvatarUrl = user2.getAvatarUrl();
            }
            if (userAvatarUrl == null) {
                avatarUrl = StringDecoder.decode("");
            } else {
                avatarUrl = userAvatarUrl;
            }
        }
        // An empty resolved name falls back to the contact's display name, then to the id itself.
        // For example, an id outside the session with no contact shows the id.
        if (name.length() == 0) {
            String displayName = contact != null ? contact.getDisplayName() : null;
            if (displayName != null) {
                contactId = displayName;
            }
            name = contactId;
        }
        if (nameView != null) {
            nameView.setText(name);
        }
        // The contact's own avatar URL is not used here. The session URL or the default is passed,
        // and loadAvatar decides by its length.
        loadAvatar(avatarView, contact, avatarUrl);
        boolean isOfficialUser = contact != null ? contact.isOfficialUser() : false;
        if (statusView != null) {
            statusView.setImageResource(TextResHelper.getStatusIconRes(contact != null ? contact.getUserOnlineStatus() : null));
        }
        if (contact != null) {
            TextResHelper.setGenderBackground(ageView, contact);
        }
        // Age is hidden for official users, when contact is null (the boxed value is only a null
        // test), and when the age is 0; otherwise its number is shown.
        if (isOfficialUser || (contact != null ? Integer.valueOf(contact.getAge()) : null) == null || contact.getAge() == 0) {
            if (ageView != null) {
                ageView.setVisibility(View.GONE);
            }
        } else {
            if (ageView != null) {
                ageView.setText(String.valueOf(contact.getAge()));
            }
            if (ageView != null) {
                ageView.setVisibility(View.VISIBLE);
            }
        }
        String addressNew = contact != null ? contact.getAddressNew() : null;
        // The address follows the same rule: it is hidden for official users and for null or empty
        // values.
        if (isOfficialUser || addressNew == null || addressNew.length() == 0) {
            if (addressView != null) {
                addressView.setVisibility(View.GONE);
            }
        } else {
            if (addressView != null) {
                addressView.setText(addressNew);
            }
            if (addressView != null) {
                addressView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills a two-party call card. namePrimary and avatarView show the other party, namesecondary
     * shows its intimacy level, and myNameView and roundImageBackground show the signed-in user.
     * userInfo must not be null. With showInContact the name comes only from the display name or
     * userId, and the session lookups are skipped.
     */
    public static final void bindCallUser(RoundImageView roundImageBackground, TextView myNameView, RoundImageView avatarView, TextView namePrimary, TextView namesecondary, UserInfo userInfo, String userId, boolean showInContact) {
        Context context;
        UserManager.instance.getClass();
        UserProperties currentUser = UserManager.getUserInfo2();
        String infoavatarUrl = StringDecoder.decode("");
        if (showInContact) {
            String displayName = userInfo.getDisplayName();
            namePrimary.setText(displayName != null ? displayName : userId);
        } else {
            String name = StringDecoder.decode("");
            // Same session lookup as bindUserInfo, except the agent or user avatar is kept for
            // avatarView.
            if (CallSession.INSTANCE.isCurrentAgent(userId)) {
                Transfer transfer = CallSession.INSTANCE.getCurrentTransfer();
                String agentName = transfer != null ? transfer.getAgentName() : null;
                name = agentName == null ? StringDecoder.decode("") : agentName;
                Transfer transfer2 = CallSession.INSTANCE.getCurrentTransfer();
                String agentAvatar = transfer2 != null ? transfer2.getAgentAvatar() : null;
                if (agentAvatar == null) {
                    infoavatarUrl = StringDecoder.decode("");
                } else {
                    infoavatarUrl = agentAvatar;
                }
            } else if (CallSession.INSTANCE.isCurrentUser(userId)) {
                CallUser callUser = CallSession.INSTANCE.getCurrentUser();
                String nickname = callUser != null ? callUser.getNickname() : null;
                name = nickname == null ? StringDecoder.decode("") : nickname;
                CallUser callUserDerived = CallSession.INSTANCE.getCurrentUser();
                String avatarUrl = callUserDerived != null ? callUserDerived.getAvatarUrl() : null;
                if (avatarUrl == null) {
                    infoavatarUrl = StringDecoder.decode("");
                } else {
                    infoavatarUrl = avatarUrl;
                }
            }
            if (name.length() == 0) {
                String displayName2 = userInfo.getDisplayName();
                if (displayName2 != null) {
                    userId = displayName2;
                }
                name = userId;
            }
            namePrimary.setText(name);
        }
        // A blank avatar left by the steps above is replaced by the avatar stored in userInfo.
        if (StringUtils.isBlank(infoavatarUrl)) {
            String avatar = userInfo.getAvatarUrl();
            infoavatarUrl = avatar == null ? StringDecoder.decode("") : avatar;
        }
        Object[] objArr = new Object[1];
        IntimacyRelationInfo intimacy = userInfo.getIntimacyRelationInfo();
        // Missing intimacy info formats as level 0.
        objArr[0] = intimacy != null ? intimacy.getIntimacyLevel() : 0;
        namesecondary.setText(ResourceUtils.getFormattedString(R.string.s3l, objArr));
        // With no current user, the own name is set to null and the own avatar loads from the
        // decoded default.
        myNameView.setText(currentUser != null ? currentUser.getNickName() : null);
        Lazy lazyValue = ImageLoader.serviceLazy;
        ImageLoader.loadWithDefaultPlaceholder(avatarView.getContext(), avatarView, infoavatarUrl);
        Context context2 = roundImageBackground.getContext();
        String currentAvatarUrl = currentUser != null ? currentUser.getAvatarUrl() : null;
        if (currentAvatarUrl == null) {
            context = context2;
            currentAvatarUrl = StringDecoder.decode("");
        } else {
            context = context2;
        }
        ImageLoader.loadWithDefaultPlaceholder(context, roundImageBackground, currentAvatarUrl);
    }

    /**
     * Shows a blurred, tinted copy of the user's avatar in targetView; userInfo must not be null.
     * The background color is set first, so the view has a fill while loading or when the device
     * is unsupported and nothing loads. onLoad receives the loaded drawable and decides whether it
     * is applied.
     */
    public static final void loadAvatarIfVisible(ImageView targetView, UserInfo userInfo, Function1<? super Drawable, Boolean> onLoad) {
        targetView.setBackgroundColor(-16777216);
        Context context = targetView.getContext();
        if (DeviceUtils.isUnsupported(context)) {
            return;
        }
        ((RequestBuilder) Glide.with(context).asDrawable()
                .load(userInfo.getAvatarUrl())
                .transform(new imageblur.BlurTransform(15, 3), new imagefx.ColorOverlay(targetView.getContext().getColor(R.color.f5l))))
                .into(new com.bumptech.glide.request.target.CustomViewTarget<ImageView, Drawable>(targetView) {
                    @Override
                    public final void onResourceCleared(Drawable placeholder) {
                        // Glide clears the resource when the request is cancelled or recycled, so
                        // the view drops its reference to it.
                        targetView.setImageDrawable(null);
                    }

                    @Override
                    public final void onLoadFailed(Drawable drawable) {
                    }

                    @Override
                    public final void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        Drawable drawable = resource;
                        // When onLoad returns false, or the load fails, the view keeps its
                        // previous image.
                        if (onLoad.invoke(drawable).booleanValue()) {
                            targetView.setImageDrawable(drawable);
                        }
                    }
                });
    }

    /**
     * Picks a built-in image by account type in a fixed order: deleted, official, campaign,
     * interactive, game. A user that is both deleted and official therefore gets the deleted
     * image. Only a user of none of these types with a non-empty avatar URL is loaded through
     * ImageLoader; a null figInfo or an empty URL gets the generic image.
     */
    public static final void loadDefaultAvatar(ImageView view, UserInfo figInfo) {
        String avatarUrl;
        Context context = view.getContext();
        if (figInfo != null && figInfo.isDeleted()) {
            view.setImageResource(R.mipmap.lin);
        } else if (figInfo != null && figInfo.isOfficialUser()) {
            view.setImageResource(R.mipmap.lrk);
        } else if (figInfo != null && figInfo.isCampaignUser()) {
            view.setImageResource(R.mipmap.lrf);
        } else if (figInfo != null && figInfo.isInteractiveUser()) {
            view.setImageResource(R.mipmap.mdz);
        } else if (figInfo != null && figInfo.isGameUser()) {
            view.setImageResource(R.mipmap.md1);
        } else {
            if (figInfo != null) {
                avatarUrl = figInfo.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            if (avatarUrl != null && avatarUrl.length() != 0) {
                Lazy lazyValue = ImageLoader.serviceLazy;
                ImageLoader.loadWithDefaultPlaceholder(context, view, figInfo != null ? figInfo.getAvatarUrl() : null);
            } else {
                view.setImageResource(R.mipmap.lip);
            }
        }
    }
}
