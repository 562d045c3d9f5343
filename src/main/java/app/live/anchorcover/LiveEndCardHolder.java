/*
 * Drives the card shown when a live stream ends. bindView looks up the card's child views, sets up
 * click debouncing on two buttons and the guide action, and stores the views in fields. bindAnchor
 * fills those views from an AnchorInfo: a blurred avatar, nickname, country, age with gender
 * styling and a level icon. resetViews hides the card's root and optional rows, and it runs on
 * every room-info update and on the main-thread bus event with position 4121. The view fields are
 * read by every other method, so bindView has to run before any of them.
 */
package app.live.anchorcover;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.bus.AutoRegister;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.config13.LevelConfigHelper;
import app.config13.Logger2;
import imageblur.BlurTransform;
import org.greenrobot.eventbus.Subscribe;
import app.flags.StringAppender;
import flags.TagBuilder;
import app.image3.ImageLoader;
import liveroom.controller.BaseRoomController;
import com.bumptech.glide.request.RequestOptions;
import app.files.SystemUtils;
import live.party.ParamTag;
import text.StringDecoder;
import app.kv.DeviceUtils;
import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class LiveEndCardHolder extends BaseRoomController {

    /**
     * Built once in the static block from StringAppender and TagBuilder, and used as the log tag
     * in onLiveRoomEvent.
     */
    public static final String logTag;

    /**
     * The view fields are null until bindView assigns them, so bindAnchor and resetViews must not
     * run before it.
     */
    public ConstraintLayout rootLayout;
    public ImageView bgImageView;
    public ImageView avatarView;
    public TextView nicknameView;
    public TextView ageView;
    public ImageView levelView;
    public TextView countryView;
    public TextView guideView;
    public TextView hintView;

    static {
        StringBuilder builder = new StringBuilder();
        // Because % binds tighter than -, i is 3 - (2 % 3) = 3 - 2 = 1, so the prefix passed along
        // is the literal's first character.
        int i = 3 - 2 % 3;
        StringAppender.appendParts("-dq", i, 3, "-dq".substring(0, i), builder);
        logTag = TagBuilder.build(LiveEndCardHolder.class, builder);
    }

    public LiveEndCardHolder(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    @Override
    public final void bindView(View view) {
        rootLayout = view.findViewById(R.id.kcn);
        bgImageView = view.findViewById(R.id.h3v);
        avatarView = view.findViewById(R.id.h4e);
        nicknameView = view.findViewById(R.id.inj);
        ageView = view.findViewById(R.id.ip8);
        levelView = view.findViewById(R.id.h95);
        countryView = view.findViewById(R.id.in7);
        guideView = view.findViewById(R.id.i8n);
        hintView = view.findViewById(R.id.i8q);

        // Each button's listener is built on the same view it is attached to, so a click disables
        // exactly that button for the debounce period.
        view.findViewById(R.id.iu4).setOnClickListener(new FirstButtonDebounceListener(view.findViewById(R.id.iu4)));
        view.findViewById(R.id.iu3).setOnClickListener(new SecondButtonDebounceListener(view.findViewById(R.id.iu3)));

        // Setting a click listener makes the root layout clickable, so taps on the card's empty
        // areas are taken by the root.
        rootLayout.setOnClickListener(new NoOpClickListener());

        // The holder passes itself so the listener can read roomParams at click time and route the
        // status result back to this card.
        guideView.setOnClickListener(new GuideButtonClickListener(guideView, this));
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
        // The card is reset on every room-info update, whatever the new info contains.
        resetViews();
    }

    @Override
    public final void onRelease() {
    }

    /**
     * Static, so the holder is passed explicitly, and anchor must be non-null. Image loading is
     * skipped when DeviceUtils.isInvalid reports the holder's activity, but the text, age, country
     * and level views are still filled.
     */
    public static final void bindAnchor(LiveEndCardHolder holder, AnchorInfo anchor) {
        if (!DeviceUtils.isInvalid(holder.activity)) {
            // The avatar URL is used twice: once as the background, with the default placeholder,
            // and once through Glide with a BlurTransform applied before it goes into avatarView.
            ImageLoader.loadWithDefaultPlaceholder(holder.getContext(), holder.bgImageView, anchor.getAvatarUrl());

            RequestBuilder<Drawable> requestBuilder =
                    Glide.with(holder.getContext()).load(anchor.getAvatarUrl());

            BlurTransform blurTransformation = new BlurTransform(25, 5);

            // 头像做模糊处理
            RequestBuilder<Drawable> transformRequestBuilder =
                    requestBuilder.apply(
                            new RequestOptions().transform(blurTransformation));

            transformRequestBuilder.into(holder.avatarView);
        }

        holder.nicknameView.setText(anchor.getNickname());
        holder.nicknameView.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and "" alike, so the country row is hidden in both cases,
        // although the text is still set just below.
        if (TextUtils.isEmpty(anchor.getCountry())) {
            holder.countryView.setVisibility(View.GONE);
        } else {
            holder.countryView.setVisibility(View.VISIBLE);
        }
        holder.countryView.setText(anchor.getCountry());
        // Age 0 or below shows empty text, but the row stays visible when a gender is set. For
        // example, age 0 and male gives a visible row with only the icon, while age 0 with neither
        // gender hides it.
        holder.ageView.setText(anchor.getAge() > 0 ? String.valueOf(anchor.getAge()) : "");
        holder.ageView.setVisibility((anchor.getAge() > 0 || anchor.isMale() || anchor.isFemale()) ? View.VISIBLE : View.GONE);

        // Male and female each get their own background and start icon. If the icon fails to load
        // and is null, the view's previous background and icon are left unchanged.
        if (anchor.isMale()) {
            Drawable icon = SystemUtils.loadDrawable(holder.getContext(), R.mipmap.m6z);
            if (icon != null) {
                holder.ageView.setBackgroundResource(R.drawable.go5);
                holder.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            }
        } else if (anchor.isFemale()) {
            Drawable icon = SystemUtils.loadDrawable(holder.getContext(), R.mipmap.m6y);
            if (icon != null) {
                holder.ageView.setBackgroundResource(R.drawable.go2);
                holder.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            }
        } else {
            // With neither gender, resource 0 removes the background and all compound drawables
            // are cleared.
            holder.ageView.setBackgroundResource(0);
            holder.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        // The level view's visibility follows anchorLevel >= 0 through setGoneIfHidden. The icon
        // is requested for any level, including negative ones such as -1.
        ViewUtils.setGoneIfHidden(holder.levelView, anchor.getAnchorLevel() >= 0);
        LevelConfigHelper.loadLevelIcon(anchor.getAnchorLevel(), holder.levelView, true);
    }

    /**
     * Restores the default background image and hides the root, country, age and level views.
     * Avatar, guide and hint views are left untouched, and the age and country text stays set but
     * hidden.
     */
    public final void resetViews() {
        bgImageView.setImageResource(R.mipmap.lip);
        rootLayout.setVisibility(View.GONE);
        nicknameView.setText(StringDecoder.decode(""));
        countryView.setVisibility(View.GONE);
        ageView.setVisibility(View.GONE);
        levelView.setVisibility(View.GONE);
        Logger2.logInfo(StringDecoder.decode("-livedq"), StringDecoder.decode("ve-end,resetUili"));
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. Only events with position 4121
     * reset the card; all other positions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(ParamTag event) {
        if (event.position == 4121) {
            Logger2.logInfo(logTag, "ENT_ROOM_INFO_CHANGE hide live endEV".substring(34, 36) +
                    "ENT_ROOM_INFO_CHANGE hide live endEV".substring(0, 34));
            resetViews();
        }
    }
}
