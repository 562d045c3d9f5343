package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

/**
 * 同步数据加载状态
 */
public interface OnLoginSyncStatusChangeListener {
    /**
     * 首次同步数据加载状态
     *
     * @param status 同步数据状态
     */
    void onLoginSyncStatusChange(LoginSyncStatus status);
}
