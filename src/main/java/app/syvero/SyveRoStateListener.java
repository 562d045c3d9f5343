/*
 * Declares an empty implementation of the Samsung referrer state listener, which SyveRoJob passes
 * to startConnection.
 */
package app.syvero;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;

public final class SyveRoStateListener implements InstallReferrerStateListener {
}
