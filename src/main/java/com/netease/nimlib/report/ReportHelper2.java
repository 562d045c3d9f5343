/*
 * Static entry points for sync tracking that choose between two event managers, reading
 * SdkStatusHolder.useNewEventManager() afresh on every call. flush starts a tracked sync event.
 * trackSyncResultCode and trackSyncResultDescription stop it with a numeric code or with text.
 * trackStatusChange turns a logout, not-logged-in or network-broken status into a failed stop, and
 * trackPacketItem adds packet items only in new-manager mode. Each method catches any Throwable
 * and logs a warning, so failures in reporting never reach the caller.
 */
package com.netease.nimlib.report;

import android.content.Context;

import app.thumbnail.CommonUtils;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.util.NetworkUtils;

import java.util.Locale;

public class ReportHelper2 {

    /**
     * Starts a tracked sync event in the manager that is currently selected. The same flag value
     * must still hold at the stop call for that same manager to receive the stop.
     */
    public static void flush() {
        try {
            if (SdkStatusHolder.useNewEventManager()) {
                TrackEventManager.getInstance().startTrackEvent();
            } else {
                SyncEventManager.getInstance().startTrackEvent();
            }
        } catch (Throwable e) {
            Logger.logWarning2("ncEventManagerSy".substring(14, 16).concat("ncEventManagerSy".substring(0, 14)),
                    "artTrackEvent51 exceptionst".substring(25, 27).concat("artTrackEvent51 exceptionst".substring(0, 25)), e);
        }
    }

    /**
     * Ends the current tracked event with a success flag and a numeric result code, in the manager
     * the flag selects at the time of this call.
     */
    public static void trackSyncResultCode(boolean isSuccess, int code) {
        try {
            if (SdkStatusHolder.useNewEventManager()) {
                TrackEventManager.getInstance().stopTrackEventWithCode(isSuccess, code);
            }else {
                SyncEventManager.getInstance().stopTrackEventWithCode(isSuccess, code);
            }
        } catch (Throwable tr) {
            Logger.logWarning2(CommonUtils.decodeText("ncEventManagerSy"), CommonUtils.decodeText("opTrackEvent51 exception, isSuccess = st") + isSuccess + CommonUtils.decodeText("code = , ") + code, tr);
        }
    }

    /**
     * Same as trackSyncResultCode but ends the event with free text, which trackStatusChange uses
     * to record why a sync was cut off.
     */
    public static void trackSyncResultDescription(boolean isSuccess, String description) {
        try {
            if (SdkStatusHolder.useNewEventManager()) {
                TrackEventManager.getInstance().stopTrackEvent(isSuccess, description);
            }else {
                SyncEventManager.getInstance().stopTrackEvent(isSuccess, description);
            }
        } catch (Throwable tr) {
            Logger.logWarning2(CommonUtils.decodeText("ncEventManagerSy"), CommonUtils.decodeText("opTrackEvent51 exception, isSuccess = st") + isSuccess + CommonUtils.decodeText("description = , ") + description, tr);
        }
    }

    /**
     * Returns true only when the SDK is initialized, the status is LOGOUT, UNLOGIN or NET_BROKEN,
     * and the stop was issued without error. It returns false for any other status, before
     * initialization, or when an exception is caught.
     */
    public static boolean trackStatusChange(StatusCode status) {
        if (!SdkContext.isInitialized()) {
            return false;
        }
        try {
            if (status == StatusCode.LOGOUT || status == StatusCode.UNLOGIN || status == StatusCode.NET_BROKEN) {
                String description;
                // LOGOUT gets a fixed description. The other two statuses get a description built
                // from the status and the current network checks.
                if (status == StatusCode.LOGOUT) {
                    description = "er logout during syncus".substring(21, 23).concat("er logout during syncus".substring(0, 21));
                } else {
                    Context context = SdkContext.getContext();
                    if (context != null) {
                        // The format fills in, in order, the status,
                        // NetworkUtils.isNetworkAvailable and NetworkChecker.isConnected, so the
                        // log shows both network views side by side.
                        description = String.format(Locale.ENGLISH, "nnect broken during sync, status: %s, isNetAvailable: %s isNetworkConnected: %sco".substring(79, 81).concat("nnect broken during sync, status: %s, isNetAvailable: %s isNetworkConnected: %sco".substring(0, 79)), status, NetworkUtils.isNetworkAvailable(context), NetworkChecker.isConnected(context));
                    } else {
                        // Without a context the network checks cannot run, so only the status is
                        // appended to the text.
                        description = "nnect broken during syn, context is null,status = co".substring(50, 52).concat("nnect broken during syn, context is null,status = co".substring(0, 50)) + status;
                    }
                }
                // These statuses are always reported as a failure (isSuccess false), using the
                // description built above.
                trackSyncResultDescription(false, description);
                return true;
            }
        } catch (Throwable tr) {
            Logger.logWarning2("ncEventManagerSy".substring(14, 16).concat("ncEventManagerSy".substring(0, 14)),
                    "okenTrackEvent exception, status = br".substring(35, 37).concat("okenTrackEvent exception, status = br".substring(0, 35)) + status, tr);
        }
        return false;
    }

    /**
     * In old-manager mode the packet is dropped, because only TrackEventManager gets an item call
     * here.
     */
    public static void trackPacketItem(Packet packet, int type) {
        try {
            if (SdkStatusHolder.useNewEventManager()) {
                TrackEventManager.getInstance().addTrackEventItem(packet, type);
            }
        } catch (Throwable e) {
            Logger.logWarning2("ncEventManagerSy".substring(14, 16).concat("ncEventManagerSy".substring(0, 14)),
                    "dTrackEventItem exceptionad".substring(25, 27).concat("dTrackEventItem exceptionad".substring(0, 25)), e);
        }
    }
}
