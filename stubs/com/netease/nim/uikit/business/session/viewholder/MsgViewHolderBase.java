// draft: generated from the call sites
// Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.ChatFrameRsc;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

public class MsgViewHolderBase {
    public View alertButton;
    public Object context;
    public OnLongClickListener longClickListener;
    public NIMMessage message;
    public View progressBar;

    public MsgViewHolderBase() {
    }

    public MsgViewHolderBase(Object object) {
    }

    public boolean isShowHeadImage() {
        return false;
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

    public View findViewById(int hh8) {
        return null;
    }

    public static void g(com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase msgViewHolderBase, View view) {
    }

    public boolean isReceivedMessage() {
        return false;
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
