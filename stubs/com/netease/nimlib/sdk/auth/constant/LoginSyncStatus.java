// Stand-in for the NIM IM SDK's LoginSyncStatus (not served by any registry): the data sync that
// follows a login.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN,
    BEGIN_SYNC,
    SYNC_COMPLETED
}
