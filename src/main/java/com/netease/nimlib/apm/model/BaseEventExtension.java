/*
 * Base for event extensions that snapshot network and app state, carry it between processes as a
 * Parcel, and feed it into reports as a map. Field initializers capture foreground history,
 * network infos, link properties and two binder-death arrays whenever an instance is built.
 * attachCurrentNetworkInfo must be called separately to fill the network type, connection and
 * capability flags. toMap gathers the non-null scalars plus a base_context object from
 * getBaseContext. writeToParcel and readFromParcel must keep the same field order.
 */
package com.netease.nimlib.apm.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.app.foreground.ForegroundRecord;
import com.netease.nimlib.apm.json.ForegroundInfoJson;
import com.netease.nimlib.ipc.record.IpcRecordQueue;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.network.LinkPropertiesRecorder;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.network.NetworkManager;
import com.netease.nimlib.network.info.NetworkInfo2;
import com.netease.nimlib.network.info.NetworkLinkInfo;
import com.netease.nimlib.report.util.ReportTimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.util.TextUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseEventExtension implements Parcelable, Serializable {

    /**
     * Keys of the map toMap builds; KEY_BASE_CONTEXT holds the nested object whose section keys
     * follow.
     */
    public static final String KEY_NET_TYPE = "net_type";
    public static final String KEY_NET_CONNECT = "net_connect";
    public static final String KEY_NET_VALIDATED = "net_validated";
    public static final String KEY_NET_INTERNET = "net_internet";
    public static final String KEY_DETECT_TASK_ID = "detect_task_id";

    public static final String KEY_BASE_CONTEXT = "base_context";

    public static final String KEY_BASE_CONTEXT_FOREBACKGROUND = "forebackground";
    /**
     * Same strings ForegroundInfoJson writes inside each history entry.
     */
    public static final String KEY_BASE_CONTEXT_FOREBACKGROUND_TIME = "time";
    public static final String KEY_BASE_CONTEXT_FOREBACKGROUND_FOREGROUND = "foreground";
    public static final String KEY_BASE_CONTEXT_NETWORK_INFOS = "network_infos";
    public static final String KEY_BASE_CONTEXT_LINK_PROPERTIES = "link_properties";
    public static final String KEY_BASE_CONTEXT_UI_BINDER_DEAD_EVENTS = "ui_binder_dead_events";
    public static final String KEY_BASE_CONTEXT_PUSH_BINDER_DEAD_EVENTS = "push_binder_dead_events";

    private static final String TAG = "BaseEventExtension";

    // field
    private NetworkTypeHelper netType = NetworkTypeHelper.DEFAULT;
    /**
     * Null until attachCurrentNetworkInfo or setNetConnect runs; of these three flags only
     * netConnect is written to the parcel.
     */
    private Boolean netConnect = null;
    private Boolean netCapabilityValidated = null;
    private Boolean netCapabilityInternet = null;

    /**
     * Set only through setDetectTaskId; toMap omits it while null, and the parcel carries it as a
     * nullable string.
     */
    private String detectTaskId = null;

    /**
     * These initializers run on every construction, even when readFromParcel will overwrite them,
     * so each new instance queries these sources.
     */
    private List<ForegroundRecord> contextRecentForebackgroundHistory =
            AppForegroundWatcherCompat.getRecentHistory(ReportTimeUtils.useRelativeTime());
    private List<NetworkInfo2> contextNetworkInfos = NetworkManager.getInstance().getNetworkInfos();
    private List<NetworkLinkInfo> recentLinkProperties = LinkPropertiesRecorder.getInstance().getRecentLinkProperties();

    /**
     * Written to the parcel as JSON text and parsed back on read.
     */
    private JSONArray contextUiBinderDeadEvents = IpcRecordQueue.getMainJson();
    private JSONArray contextPushBinderDeadEvents = IpcRecordQueue.getSubJson();

    /**
     * 设置当前网络信息
     */
    public void attachCurrentNetworkInfo() {
        // Reads state at call time; calling it again overwrites all four values.
        Context context = SdkContext.getContext();
        this.netType = NetworkTypeHelper.fromNetworkTypeCode(NetworkUtils.getNetworkTypeCode(context));
        this.netConnect = NetworkChecker.isConnected(context);
        this.netCapabilityValidated = NetworkChecker.isCapabilityValidated();
        this.netCapabilityInternet = NetworkChecker.isCapabilityInternet();
    }

    @Override
    public int hashCode() {
        // Covers the same fields equals compares; the two capability flags count in neither.
        return Objects.hash(
                this.netType,
                this.netConnect,
                this.detectTaskId,
                this.contextRecentForebackgroundHistory,
                this.contextNetworkInfos,
                this.recentLinkProperties,
                this.contextUiBinderDeadEvents,
                this.contextPushBinderDeadEvents
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Requires the exact class, so different subclasses with equal fields are not equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        BaseEventExtension target = (BaseEventExtension) other;
        return Objects.equals(this.netType, target.netType)
                && Objects.equals(this.netConnect, target.netConnect)
                && Objects.equals(this.detectTaskId, target.detectTaskId)
                && CollectionUtils.sameElementsInOrder(this.contextRecentForebackgroundHistory, target.contextRecentForebackgroundHistory)
                && CollectionUtils.sameElementsInOrder(this.contextNetworkInfos, target.contextNetworkInfos)
                && CollectionUtils.sameElementsInOrder(this.recentLinkProperties, target.recentLinkProperties)
                && Objects.equals(this.contextUiBinderDeadEvents, target.contextUiBinderDeadEvents)
                && Objects.equals(this.contextPushBinderDeadEvents, target.contextPushBinderDeadEvents);
    }

    /**
     * 是否与目标内容相同
     *
     * @param other 目标
     * @return true - 是
     */
    public boolean isSame(BaseEventExtension other) {
        if (other == null) {
            return false;
        }

        // A full equals match, including recentLinkProperties, returns true at once.
        if (equals(other)) {
            return true;
        }

        // This fallback repeats the equals field checks without the class check and without
        // recentLinkProperties, so differing subclasses or link histories can still count as the
        // same.
        return Objects.equals(this.netType, other.netType)
                && Objects.equals(this.netConnect, other.netConnect)
                && Objects.equals(this.detectTaskId, other.detectTaskId)
                && CollectionUtils.sameElementsInOrder(this.contextRecentForebackgroundHistory, other.contextRecentForebackgroundHistory)
                && CollectionUtils.sameElementsInOrder(this.contextNetworkInfos, other.contextNetworkInfos)
                && Objects.equals(this.contextUiBinderDeadEvents, other.contextUiBinderDeadEvents)
                && Objects.equals(this.contextPushBinderDeadEvents, other.contextPushBinderDeadEvents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null netType is written with DEFAULT's value, so the parcel always holds a number
        // here.
        dest.writeInt((this.netType == null ? NetworkTypeHelper.DEFAULT : this.netType).getValue());
        // Boolean.TRUE.equals treats null and false alike, so both are written as byte 0.
        dest.writeByte(Boolean.TRUE.equals(this.netConnect) ? (byte) 1 : 0);
        dest.writeString(this.detectTaskId);
        dest.writeTypedList(this.contextRecentForebackgroundHistory);
        dest.writeTypedList(this.contextNetworkInfos);
        dest.writeTypedList(this.recentLinkProperties);
        // Null arrays go out as empty strings, which readFromParcel skips, leaving that field as
        // the initializer set it.
        dest.writeString(this.contextUiBinderDeadEvents == null ? "" : this.contextUiBinderDeadEvents.toString());
        dest.writeString(this.contextPushBinderDeadEvents == null ? "" : this.contextPushBinderDeadEvents.toString());
    }

    /**
     * Reads in the exact order writeToParcel writes: int, byte, string, three typed lists, two
     * strings. Any change to one side shifts every later value.
     */
    public void readFromParcel(Parcel source) {
        this.netType = NetworkTypeHelper.fromValue(source.readInt());
        // A positive byte reads as true and 0 as false, so a null netConnect comes back false,
        // never null.
        this.netConnect = source.readByte() > 0;
        this.detectTaskId = source.readString();
        // createTypedArrayList needs each element type's CREATOR, matching the writeTypedList
        // calls in writeToParcel.
        this.contextRecentForebackgroundHistory = source.createTypedArrayList(ForegroundRecord.CREATOR);
        this.contextNetworkInfos = source.createTypedArrayList(NetworkInfo2.CREATOR);
        this.recentLinkProperties = source.createTypedArrayList(NetworkLinkInfo.CREATOR);
        String contextUiBinderDeadEvents = source.readString();
        String contextPushBinderDeadEvents = source.readString();
        // If the first array fails to parse, the second is not attempted and keeps its initializer
        // value; the error is only logged.
        try {
            if (TextUtil.isNotEmpty((CharSequence) contextUiBinderDeadEvents)) {
                this.contextUiBinderDeadEvents = new JSONArray(contextUiBinderDeadEvents);
            }
            if (TextUtil.isNotEmpty((CharSequence) contextPushBinderDeadEvents)) {
                this.contextPushBinderDeadEvents = new JSONArray(contextPushBinderDeadEvents);
            }
        } catch (Exception e) {
            Logger.logWarning(TAG, "read binder dead events from parcel failed. ", e);
        }
    }

    /**
     * Each section is added only when its source is non-null; an exception stops the remaining
     * puts but still returns what was added.
     */
    public JSONObject getBaseContext() {
        JSONObject result = new JSONObject();
        try {
            if (this.contextRecentForebackgroundHistory != null) {
                result.put(KEY_BASE_CONTEXT_FOREBACKGROUND, ForegroundInfoJson.toJsonArray(this.contextRecentForebackgroundHistory));
            }
            if (this.contextNetworkInfos != null) {
                // useRelativeTime is read here, at serialization, whereas the foreground history
                // was fetched with its value at construction.
                result.put(KEY_BASE_CONTEXT_NETWORK_INFOS, NetworkInfo2.toJsonArray(ReportTimeUtils.useRelativeTime(), this.contextNetworkInfos));
            }
            if (this.recentLinkProperties != null) {
                // Link properties are serialized with the relative-time setting read at this
                // moment.
                result.put(KEY_BASE_CONTEXT_LINK_PROPERTIES, NetworkLinkInfo.toJsonArray(ReportTimeUtils.useRelativeTime(), this.recentLinkProperties));
            }
            if (this.contextUiBinderDeadEvents != null) {
                result.put(KEY_BASE_CONTEXT_UI_BINDER_DEAD_EVENTS, this.contextUiBinderDeadEvents);
            }
            if (this.contextPushBinderDeadEvents != null) {
                result.put(KEY_BASE_CONTEXT_PUSH_BINDER_DEAD_EVENTS, this.contextPushBinderDeadEvents);
            }
        } catch (Exception e) {
            Logger.logDebug(TAG, "BaseEventExtension toJson error. " + e);
        }

        return result;
    }

    /**
     * Keys appear only for non-null values, so consumers must treat a missing key as not captured.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        if (this.netType != null) {
            // Stores the numeric value of the type, not the object.
            result.put(KEY_NET_TYPE, this.netType.getValue());
        }
        if (this.netConnect != null) {
            result.put(KEY_NET_CONNECT, this.netConnect);
        }
        if (this.netCapabilityValidated != null) {
            result.put(KEY_NET_VALIDATED, this.netCapabilityValidated);
        }
        if (this.netCapabilityInternet != null) {
            result.put(KEY_NET_INTERNET, this.netCapabilityInternet);
        }

        if (this.detectTaskId != null) {
            result.put(KEY_DETECT_TASK_ID, this.detectTaskId);
        }

        JSONObject baseContext = getBaseContext();
        // getBaseContext never returns null, so base_context is always present, possibly as an
        // empty object.
        if (baseContext != null) {
            result.put(KEY_BASE_CONTEXT, baseContext);
        }

        return result;
    }

    public String getDetectTaskId() {
        return this.detectTaskId;
    }

    public Boolean getNetConnect() {
        return this.netConnect;
    }

    public NetworkTypeHelper getNetType() {
        return this.netType;
    }

    public void setDetectTaskId(String detectTaskId) {
        this.detectTaskId = detectTaskId;
    }

    public void setNetConnect(Boolean netConnect) {
        this.netConnect = netConnect;
    }

    public void setNetType(NetworkTypeHelper networkType) {
        this.netType = networkType;
    }
}
