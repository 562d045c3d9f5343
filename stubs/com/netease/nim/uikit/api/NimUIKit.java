// Stand-in for the NIM UIKit's NimUIKit (not served by any registry): the UIKit's entry point, which
// the app calls to start the UIKit, log in and out, and register its chat-item views.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public final class NimUIKit {
    private NimUIKit() {
    }

    public static void init(Context context, UIKitOptions options, IUserInfoProvider<?> userInfoProvider) {
        NimUIKitImpl.init(context, options, userInfoProvider);
    }

    public static boolean isInitComplete() {
        return NimUIKitImpl.isInitComplete();
    }

    /** Logs the account in; on success the UIKit takes it as its account. */
    public static AbortableFuture<LoginInfo> login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(info);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                NimUIKitImpl.setAccount(result.getAccount());
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
        return future;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        NimUIKitImpl.setAccount(null);
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    public static IUserInfoProvider<?> getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return NimUIKitImpl.getImageLoaderKit();
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        NimUIKitImpl.setRecentCustomization(customization);
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        NimUIKitImpl.setCustomPushContentProvider(provider);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attachment, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }
}
