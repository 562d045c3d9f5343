/*
 * Client that binds to a channel-info service through Android service binding, then reads or
 * writes install referrer data through its IPPSChannelInfoService interface. The state a_3 starts
 * at 0 and becomes 1 while startConnection binds. The inner ServiceConnection a_2 sets it to 2 on
 * connect and back to 0 on disconnect, a remote failure also sets it to 0, and endConnection sets
 * it to 3. getInstallReferrer and setInstallReferrer need isReady, so they only work after the
 * listener has received onInstallReferrerSetupFinished(0).
 */
package com.huawei.hms.ads.installreferrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import strings.StringDecoder;

import com.huawei.hms.ads.installreferrer.aidl.IPPSChannelInfoService;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;
import com.huawei.hms.ads.installreferrer.commons.InstallReferrerCommons;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class a extends InstallReferrerClient {
    /**
     * Application context used for every package query, bind and unbind.
     */
    private final Context b;
    /**
     * 0 means not connected or failed, 1 binding in progress, 2 connected, and 3 closed by
     * endConnection.
     */
    private int a_3 = 0;
    /**
     * Set only by onServiceConnected; cleared on disconnect and by endConnection.
     */
    private IPPSChannelInfoService c;
    /**
     * Connection handed to bindService; kept after a disconnect until endConnection or the next
     * startConnection replaces it.
     */
    private ServiceConnection d;

    public a(Context context) {
        this.b = context.getApplicationContext();
    }

    /**
     * Lets the inner connection class store the bound service; returns the value just stored.
     */
    public static IPPSChannelInfoService a(final a client, final IPPSChannelInfoService service) {
        return client.c = service;
    }

    /**
     * Lets the inner connection class change the state; returns the value just stored.
     */
    public static int a(final a client, final int state) {
        return client.a_3 = state;
    }

    @Override
    public final boolean isReady() {
        // State 2 alone is not enough; both the service proxy and the connection must also exist.
        return this.a_3 == 2 && this.c != null && this.d != null;
    }

    @Override
    public final void startConnection(InstallReferrerStateListener listener) {
        // Already connected, so the listener hears 0 at once and nothing is rebound.
        if (isReady()) {
            // Each log tag and message is built by moving the last two characters of the literal
            // to the front.
            String text = "ferrerClientImplRe";
            String tag = text.substring(0, 16);
            tag = text.substring(16, 18).concat(tag);
            text = "artConnection service connection is connetedst";
            String part = text.substring(0, 44);
            text = text.substring(44, 46).concat(part);
            InstallReferrerCommons.logInfo(tag, text);
            listener.onInstallReferrerSetupFinished(0);
            return;
        } else {
            // States 1 and 3 both answer 3 without touching the binding. A client closed by
            // endConnection keeps getting 3 here unless onServiceDisconnected sets the state back
            // to 0.
            int currentState = this.a_3;
            String tag;
            String text;
            if (currentState == 1) {
                tag = "ferrerClientImplRe";
                text = tag.substring(0, 16);
                tag = tag.substring(16, 18).concat(text);
                text = "artConnection is connectingst";
                String part = text.substring(0, 27);
                text = text.substring(27, 29).concat(part);
                InstallReferrerCommons.logWarn(tag, text);
                listener.onInstallReferrerSetupFinished(3);
                return;
            } else if (currentState == 3) {
                tag = "ferrerClientImplRe";
                text = tag.substring(0, 16);
                tag = tag.substring(16, 18).concat(text);
                text = "artConnection is closedst";
                String part = text.substring(0, 23);
                text = text.substring(23, 25).concat(part);
                InstallReferrerCommons.logWarn(tag, text);
                listener.onInstallReferrerSetupFinished(3);
                return;
            } else {
                String targetPackage = StringDecoder.decode("m.huawei.hwidco");
                // isTest is not declared in this class, so it comes from InstallReferrerClient; it
                // switches to the second decoded package name.
                if (isTest) {
                    targetPackage = StringDecoder.decode("m.huawei.pps.hms.testco");
                }

                InstallReferrerCommons.logInfo(StringDecoder.decode("ferrerClientImplRe"), StringDecoder.decode("artConnection starting service setupst"));
                // Unbinds a connection left from an earlier attempt before replacing it; an
                // IllegalArgumentException from a connection that is not bound is ignored.
                if (this.d != null) {
                    try {
                        this.b.unbindService(this.d);
                    } catch (IllegalArgumentException e) {
                        // The earlier connection was not bound.
                    }
                }
                // The state becomes 1 before binding, so a second call made while binding is in
                // progress gets code 3.
                this.a_3 = 1;
                // The new connection carries the listener; its constructor throws if the listener
                // is null.
                this.d = new a_2(listener, (byte) 0);
                Intent intent = new Intent(StringDecoder.decode("m.huawei.android.hms.CHANNEL_SERVICEco"));
                intent.setPackage(targetPackage);
                // Resolves services for the action within the target package; only the first match
                // is checked.
                List<ResolveInfo> services = this.b.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        // Binds only when the resolved service belongs to the expected package and
                        // has a class name; otherwise the listener gets code 2.
                        if (targetPackage.equals(packageName) && name != null) {
                            Intent bindIntent = new Intent(intent);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true result only means binding
                            // has started; the listener hears the outcome later from
                            // onServiceConnected.
                            if (this.b.bindService(bindIntent, this.d, 1)) {
                                InstallReferrerCommons.logInfo(StringDecoder.decode("ferrerClientImplRe"), StringDecoder.decode("artConnection service was bonded okst"));
                                return;
                            } else {
                                InstallReferrerCommons.logWarn(StringDecoder.decode("ferrerClientImplRe"), StringDecoder.decode("artConnection connection to service is blockedst"));
                                this.a_3 = 0;
                                // The bind was refused, so the state returns to 0 and the listener
                                // gets code 1.
                                listener.onInstallReferrerSetupFinished(1);
                                return;
                            }
                        } else {
                            InstallReferrerCommons.logWarn(StringDecoder.decode("ferrerClientImplRe"), StringDecoder.decode("artConnection not found Huawei Mobie Servicest"));
                            this.a_3 = 0;
                            listener.onInstallReferrerSetupFinished(2);
                            return;
                        }
                    }
                }

                // Reached when nothing resolves or the first match has no serviceInfo; the state
                // returns to 0 and the listener gets code 2.
                this.a_3 = 0;
                InstallReferrerCommons.logWarn(StringDecoder.decode("ferrerClientImplRe"), StringDecoder.decode("artConnection service unavailable on devicest"));
                listener.onInstallReferrerSetupFinished(2);
            }
        }
    }

    @Override
    public final void endConnection() {
        // The state becomes 3 before anything else, so a later startConnection is refused even if
        // unbinding fails.
        this.a_3 = 3;
        if (this.d != null) {
            String tag = "ferrerClientImplRe";
            // Because % binds tighter than -, 18 - 2 % 18 is 16, so this is the same two-character
            // rotation used elsewhere.
            String head = tag.substring(0, 18 - 2 % 18);
            tag = tag.substring(18 - 2 % 18, 18);
            InstallReferrerCommons.logInfo(tag.concat(head), "dConnection unbinding from serviceen".substring(36 - 2 % 36, 36).concat("dConnection unbinding from serviceen".substring(0, 36 - 2 % 36)));

            try {
                this.b.unbindService(this.d);
            } catch (IllegalArgumentException e) {
                tag = "ferrerClientImplRe";
                head = tag.substring(0, 18 - 2 % 18);
                tag = tag.substring(18 - 2 % 18, 18);
                InstallReferrerCommons.logWarn(tag.concat(head), "dConnection service not bindingen".substring(33 - 2 % 33, 33).concat("dConnection service not bindingen".substring(0, 33 - 2 % 33)));
            } catch (Exception e) {
                tag = "ferrerClientImplRe";
                head = tag.substring(0, 18 - 2 % 18);
                tag = tag.substring(18 - 2 % 18, 18);
                InstallReferrerCommons.logWarn(tag.concat(head), "dConnection Exceptionen".substring(23 - 2 % 23, 23).concat("dConnection Exceptionen".substring(0, 23 - 2 % 23)));
            }

            // Cleared even when unbindService threw, so the same connection is never unbound
            // twice.
            this.d = null;
        }

        // Always cleared, so isReady is false after this call whether or not a connection existed.
        this.c = null;
    }

    @Override
    public final ReferrerDetails getInstallReferrer() throws RemoteException, IOException {
        // When not connected, the call throws IOException and leaves the state as it is.
        if (!this.isReady()) {
            throw new IOException("tInstallReferrer service not connectedge".substring(38, 40).concat("tInstallReferrer service not connectedge".substring(0, 38)));
        } else {
            String channelInfo;
            try {
                channelInfo = this.c.getChannelInfo();
                // A null or empty reply skips parsing and ends in the final IOException. A missing
                // timestamp key reads as 0.
                if (!TextUtils.isEmpty(channelInfo)) {
                    JSONObject json = new JSONObject(channelInfo);
                    channelInfo = json.optString(StringDecoder.decode("annelInfoch"));
                    long installTimestamp = json.optLong(StringDecoder.decode("stallTimestampin"), 0L);
                    long clickTimestamp = json.optLong(StringDecoder.decode("ickTimestampcl"), 0L);
                    // The constructor takes the click timestamp before the install timestamp, the
                    // reverse of the order they are read in.
                    return new ReferrerDetails(channelInfo, clickTimestamp, installTimestamp);
                }
            } catch (RemoteException e) {
                channelInfo = "ferrerClientImplRe";
                String text = channelInfo.substring(0, 16);
                channelInfo = channelInfo.substring(16, 18).concat(text);
                text = "tInstallReferrer RemoteExceptionge";
                String part = text.substring(0, 32);
                text = text.substring(32, 34).concat(part);
                InstallReferrerCommons.logWarn(channelInfo, text);
                this.a_3 = 0;
                throw e;
            } catch (JSONException e) {
                InstallReferrerCommons.logWarn(StringDecoder.decode("ferrerClientImplRe"), StringDecoder.decode("tInstallReferrer JSONExceptionge"));
                this.a_3 = 0;
                throw new IOException(StringDecoder.decode("tInstallReferrer JSONExceptionge"));
            }

            throw new IOException("tInstallReferrer not found installreferrerge".substring(42, 44).concat("tInstallReferrer not found installreferrerge".substring(0, 42)));
        }
    }

    @Override
    public final int setInstallReferrer(String packageName, String referrer, long clickTimestamp, long installTimestamp) throws RemoteException, IOException {
        // An empty package name or referrer returns -1 without checking the connection or calling
        // the service.
        if (TextUtils.isEmpty(packageName)) {
            String text;
            String tag = "ferrerClientImplRe";
            text = tag.substring(0, 16);
            tag = tag.substring(16, 18).concat(text);
            text = "tInstallReferrer pkgName is emptyse";
            String part = text.substring(0, 33);
            text = text.substring(33, 35).concat(part);
            InstallReferrerCommons.logWarn(tag, text);
            return -1;
        } else if (TextUtils.isEmpty(referrer)) {
            String tag = "ferrerClientImplRe";
            String text = tag.substring(0, 16);
            tag = tag.substring(16, 18).concat(text);
            text = "tInstallReferrer referrer  is emptyse";
            String part = text.substring(0, 35);
            text = text.substring(35, 37).concat(part);
            InstallReferrerCommons.logWarn(tag, text);
            return -1;
        } else if (this.isReady()) {
            try {
                // The JSON carries the referrer and both timestamps; the third argument to
                // setChannelInfo is passed as 0.
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode("annelIdch"), referrer);
                json.put(StringDecoder.decode("ickTimestampcl"), clickTimestamp);
                json.put(StringDecoder.decode("stallTimestampin"), installTimestamp);
                this.c.setChannelInfo(packageName, json.toString(), 0);
                // 0 means the remote call returned without throwing.
                return 0;
            } catch (RemoteException e) {
                packageName = "ferrerClientImplRe";
                referrer = packageName.substring(0, 16);
                packageName = packageName.substring(16, 18).concat(referrer);
                referrer = "tInstallReferrer RemoteExceptionse";
                String part = referrer.substring(0, 32);
                referrer = referrer.substring(32, 34).concat(part);
                InstallReferrerCommons.logWarn(packageName, referrer);
                // State 0 makes isReady false, so every later call throws IOException until the
                // client reconnects.
                this.a_3 = 0;
                throw e;
            } catch (JSONException e) {
                InstallReferrerCommons.logWarn(StringDecoder.decode("ferrerClientImplRe"), StringDecoder.decode("tInstallReferrer JSONExceptionse"));
                throw new IOException(StringDecoder.decode("rse json exceptionPa"));
            }
        } else {
            String tag = "ferrerClientImplRe";
            String text = tag.substring(0, 16);
            tag = tag.substring(16, 18).concat(text);
            text = "tInstallReferrer Service not connectedse";
            String part = text.substring(0, 38);
            text = text.substring(38, 40).concat(part);
            InstallReferrerCommons.logWarn(tag, text);
            // The same rotated text is logged and used as the exception message.
            throw new IOException(text);
        }
    }

    /**
     * Connection bound by startConnection. It stores the outcome in the outer client through the
     * static accessors, then tells the listener.
     */
    public final class a_2 implements ServiceConnection {
        private final InstallReferrerStateListener b;

        private a_2(InstallReferrerStateListener listener) {
            if (listener == null) {
                // A null listener is rejected here, after startConnection has already set the
                // state to 1.
                throw new RuntimeException("nstallReferrerServiceConnection listener is null I".substring(50 - 2 % 50, 50).concat("nstallReferrerServiceConnection listener is null I".substring(0, 50 - 2 % 50)));
            } else {
                this.b = listener;
            }
        }

        public a_2(InstallReferrerStateListener listener, byte marker) {
            this(listener);
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            String tag = "ferrerClientImplRe";
            String head = tag.substring(0, 18 - 2 % 18);
            tag = tag.substring(18 - 2 % 18, 18);
            InstallReferrerCommons.logInfo(tag.concat(head), "ServiceConnectedon".substring(18 - 2 % 18, 18).concat("ServiceConnectedon".substring(0, 18 - 2 % 18)));
            // The binder is wrapped with Stub.asInterface and stored, and the state is set to 2
            // before the listener is called, so isReady is already true inside the callback.
            a.a(a.this, IPPSChannelInfoService.Stub.asInterface(binder));
            a.a(a.this, 2);
            this.b.onInstallReferrerSetupFinished(0);
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            String tag = "ferrerClientImplRe";
            String head = tag.substring(0, 18 - 2 % 18);
            tag = tag.substring(18 - 2 % 18, 18);
            InstallReferrerCommons.logWarn(tag.concat(head), "ServiceDisconnectedon".substring(21 - 2 % 21, 21).concat("ServiceDisconnectedon".substring(0, 21 - 2 % 21)));
            // The proxy is cleared and the state set to 0 before the listener hears of it. The
            // connection object stays in d, so the next startConnection unbinds it first.
            a.a(a.this, (IPPSChannelInfoService) null);
            a.a(a.this, 0);
            this.b.onInstallReferrerServiceDisconnected();
        }
    }
}
