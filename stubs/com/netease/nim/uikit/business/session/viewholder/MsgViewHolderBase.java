// Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The base of one chat message row: it keeps the row's view, its context, the adapter and the
// message; a subclass names its content layout, looks up its views and binds the message to them.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.ChatFrameRsc;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderBase {
    public View view;
    public View alertButton;
    public Context context;
    public Object adapter;
    public OnLongClickListener longClickListener;
    public IMMessage message;
    public View progressBar;
    /** The tip line under a message row; null when the row's layout has none. */
    public TextView tvMessageItemTip;

    public MsgViewHolderBase() {
    }

    public MsgViewHolderBase(Object adapter) {
        this.adapter = adapter;
    }

    /**
     * Binds the row to a message: keeps the view, its context and the message, looks up the
     * content views, binds them and makes a tap on the row run onItemClick.
     */
    public void convert(View view, IMMessage message) {
        this.view = view;
        this.context = view.getContext();
        this.message = message;
        inflateContentView();
        setHeadImageView();
        bindContentView();
        view.setOnClickListener(v -> g(this, v));
    }

    /** The chat list's adapter that this row belongs to. */
    public com.netease.nim.uikit.business.session.module.list.MsgAdapter getMsgAdapter() {
        return (com.netease.nim.uikit.business.session.module.list.MsgAdapter) adapter;
    }

    public boolean isShowHeadImage() {
        return true;
    }

    public boolean isShowBubble() {
        return true;
    }

    public int getContentResId() {
        return 0;
    }

    public void inflateContentView() {
    }

    public boolean isMiddleItem() {
        return false;
    }

    public void bindContentView() {
    }

    /** Runs when the row is tapped; a subclass reacts to it. */
    public void onItemClick() {
    }

    /** Gives each of the views the width and height, keeping the rest of its layout params. */
    public void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            if (v == null) continue;
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            v.setLayoutParams(params);
        }
    }

    /**
     * Puts the given layout into the row's view in place of what it held, for a row that draws
     * its own content (a gift) instead of naming a content layout.
     */
    public void setGiftView(int layoutId) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.removeAllViews();
            android.view.LayoutInflater.from(group.getContext()).inflate(layoutId, group, true);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return view == null ? null : (T) view.findViewById(id);
    }

    /** The row's click handler: forwards the tap to the holder's onItemClick. */
    public static void g(com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase msgViewHolderBase, View view) {
        msgViewHolderBase.onItemClick();
    }

    /**
     * The step of each bind that shows the sender's avatar, run before the content is bound. The
     * stand-in's rows draw no avatar views, so the base does nothing; a subclass may settle the
     * message's sender here first.
     */
    protected void setHeadImageView() {
    }

    public boolean isReceivedMessage() {
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Dresses a message bubble in a chat frame: the frame's background behind the bubble and its
     * four corner images (upper left, upper right, lower left, lower right). Without a frame that
     * can be worn, the bubble gets defaultBackground and the corners are cleared.
     */
    public void setChatFrameRsc(LinearLayout bubble, ImageView upperLeft, ImageView upperRight, ImageView lowerLeft,
                                ImageView lowerRight, BagResItem frame, int defaultBackground, Object extra) {
        ChatFrameRsc rsc = frame != null ? frame.getChatFrame() : null;
        if (rsc == null) {
            bubble.setBackgroundResource(defaultBackground);
            upperLeft.setImageDrawable(null);
            upperRight.setImageDrawable(null);
            lowerLeft.setImageDrawable(null);
            lowerRight.setImageDrawable(null);
            return;
        }
        Glide.with(bubble).load(rsc.getBgUrl()).into(new CustomViewTarget<LinearLayout, Drawable>(bubble) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setBackgroundResource(defaultBackground);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
        Glide.with(upperLeft).load(rsc.getUpperLeftUrl()).into(upperLeft);
        Glide.with(upperRight).load(rsc.getUpperRightUrl()).into(upperRight);
        Glide.with(lowerLeft).load(rsc.getLowerLeftUrl()).into(lowerLeft);
        Glide.with(lowerRight).load(rsc.getLowerRightUrl()).into(lowerRight);
    }
}
