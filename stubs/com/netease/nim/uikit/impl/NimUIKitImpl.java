// Stand-in for the NIM UIKit's NimUIKitImpl (not served by any registry): the UIKit's state behind
// NimUIKit.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nim.uikit.api.ImageLoaderKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;

public final class NimUIKitImpl {
    private static volatile UIKitOptions options = new UIKitOptions();
    private static volatile String account;
    private static volatile IUserInfoProvider<?> userInfoProvider;
    private static volatile RecentCustomization recentCustomization;
    private static volatile CustomPushContentProvider pushContentProvider;
    private static volatile boolean initComplete;
    private static final ImageLoaderKit IMAGE_LOADER_KIT = new ImageLoaderKit();

    private NimUIKitImpl() {
    }

    public static void init(Context context, UIKitOptions uiKitOptions, IUserInfoProvider<?> provider) {
        ContextUtil.setContext(context);
        options = uiKitOptions == null ? new UIKitOptions() : uiKitOptions;
        userInfoProvider = provider;
        initComplete = true;
    }

    public static boolean isInitComplete() {
        return initComplete;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String a) {
        account = a;
    }

    public static IUserInfoProvider<?> getUserInfoProvider() {
        return userInfoProvider;
    }

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return pushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        pushContentProvider = provider;
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return IMAGE_LOADER_KIT;
    }
}
