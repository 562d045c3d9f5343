package app.dordario;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalsazo.lib.images.InflaterHelper;
import com.netease.nim.base.common.util.ScreenUtil;
import com.netease.nim.uikit.common.adapter.OnItemClickListener;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.draw.AppUtils;
import app.image3.ImageLoader;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Card adapter of the match wall's swipe-card stack. Each card shows one user's wall cover, name
 * and address, a chat icon and a video-call button. The users queue in items (the same list the
 * card layout polls); clicks go to itemClickListener with the clicked view, whose id tells the
 * cover path (the card root) from the chat path (the chat icon).
 */
public final class MatchWallAdapter extends SwipeCardLayout.CardAdapter<UserInfo> {

    public final Context context;
    public final LinkedList<UserInfo> items;
    public OnItemClickListener<UserInfo> itemClickListener;
    /** The holders of the card views built so far (the card layout builds two). */
    public final List<MatchWallHolder> holders = new ArrayList<>();
    /** The holder of the top card (bound at position 0); null before the first bind. */
    public MatchWallHolder topHolder;

    public MatchWallAdapter(Context context) {
        this(context, new LinkedList<>());
    }

    // The same list backs both the card layout and this adapter.
    private MatchWallAdapter(Context context, LinkedList<UserInfo> list) {
        super(list);
        this.context = context;
        this.items = list;
    }

    /**
     * Views of one card. The root (itemView) and the card carry the bound user as their tag; the
     * holder itself is the tag of the swipe layout that wraps the card, where the fragment looks
     * it up.
     */
    public static final class MatchWallHolder {
        public final View itemView;
        public final ConstraintLayout cardView;
        public final ImageView cover;
        public final TextView nameText;
        public final TextView addressText;
        /** Chat icon; shows the greeted state once a greeting went out. */
        public final ImageView icon;
        /** Greeting animation shown in place of the icon while a greeting is sent. */
        public final SVGAImageView placeholder;
        public final SVGAImageView callView;
        /** The call guide next to the call button. */
        public final LinearLayout hintView;

        public MatchWallHolder(View itemView) {
            this.itemView = itemView;
            this.cardView = itemView.findViewById(R.id.match_wall_card);
            this.cover = itemView.findViewById(R.id.match_wall_cover);
            this.nameText = itemView.findViewById(R.id.match_wall_name);
            this.addressText = itemView.findViewById(R.id.match_wall_address);
            this.icon = itemView.findViewById(R.id.h_2);
            this.placeholder = itemView.findViewById(R.id.h1f);
            this.callView = itemView.findViewById(R.id.match_wall_call);
            this.hintView = itemView.findViewById(R.id.hdk);
        }
    }

    @Override
    public final View createView() {
        View view = InflaterHelper.inflateWithAssets(this.context).inflate(R.layout.item_match_wall_card, null);
        MatchWallHolder holder = new MatchWallHolder(view);
        // The card fills the screen; the card layout's drawing assumes it sits in a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
        params.width = ScreenUtil.screenWidth;
        params.height = ScreenUtil.getDisplayHeight();
        holder.cardView.setLayoutParams(params);
        this.holders.add(holder);

        // Listeners are attached once per card view and read the bound user from the tags, so
        // they follow whatever user is bound later.
        holder.cardView.setOnClickListener(new UserItemClickListener(holder.cardView, this, holder));
        holder.cover.setOnClickListener(new ThrottledClickListener(holder.cover, this));
        holder.icon.setOnClickListener(new UserAvatarClickListener(holder.icon, this, holder));
        holder.callView.setOnClickListener(new MatchWallClickListener(holder.callView, this, holder));
        return view;
    }

    @Override
    public final void bindItem(View view, int i, Object obj) {
        MatchWallHolder holder = findHolder(view);
        if (holder == null) {
            return;
        }
        UserInfo userInfo = (UserInfo) obj;
        // Tags are set even for a null user, so a card left without a user never acts for the
        // previous one.
        holder.itemView.setTag(userInfo);
        holder.cardView.setTag(userInfo);
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            ((View) parent).setTag(holder);
        }
        if (i == 0) {
            this.topHolder = holder;
        }
        if (userInfo == null) {
            return;
        }
        ImageLoader.loadWithOptions(this.context, holder.cover, userInfo.getImageWallPicUrl());
        // The age is appended only when positive, e.g. "Ann,25"; with age 0 just "Ann".
        holder.nameText.setText(userInfo.getAge() > 0 ? userInfo.getNickName() + "," + userInfo.getAge() : userInfo.getNickName());
        if (userInfo.getAddressNew().length() == 0) {
            // Invisible rather than gone, so the address row keeps its space when empty.
            holder.addressText.setVisibility(View.INVISIBLE);
        } else {
            holder.addressText.setVisibility(View.VISIBLE);
            holder.addressText.setText(userInfo.getAddressNew());
        }
        holder.placeholder.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        bindReviewer(holder);
    }

    /**
     * Binds the parts of a card that depend on the current state rather than on the user alone:
     * the chat icon shows the greeted state for a user already greeted, and reviewers (allowed
     * interviewees) get no call button.
     */
    public final void bindReviewer(MatchWallHolder holder) {
        UserInfo userInfo = (UserInfo) holder.itemView.getTag();
        if (userInfo != null && userInfo.getGreetingStatus() == 1) {
            holder.icon.setImageResource(R.mipmap.miy);
        } else {
            holder.icon.setImageResource(R.drawable.ic_match_wall_chat);
        }
        holder.callView.setVisibility(AppUtils.isAllowedInterviewee() ? View.GONE : View.VISIBLE);
    }

    /** Binds every built card again with the user it holds. */
    public final void refresh() {
        for (MatchWallHolder holder : this.holders) {
            UserInfo userInfo = (UserInfo) holder.itemView.getTag();
            if (userInfo != null) {
                bindItem(holder.itemView, holder == this.topHolder ? 0 : 1, userInfo);
            }
        }
    }

    /** A click on the top card's cover: handed to the item listener as a click on the card. */
    public final void onItemClick() {
        OnItemClickListener<UserInfo> listener = this.itemClickListener;
        MatchWallHolder holder = this.topHolder;
        if (listener != null && holder != null) {
            listener.onClick(holder.itemView, 0, (UserInfo) holder.itemView.getTag());
        }
    }

    private MatchWallHolder findHolder(View view) {
        for (MatchWallHolder holder : this.holders) {
            if (holder.itemView == view) {
                return holder;
            }
        }
        return null;
    }
}
