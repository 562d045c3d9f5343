// Stand-in for the Huawei HMS Ads install-referrer SDK (com.huawei.hms:ads-installreferrer), which no
// registry serves: the client type the project calls. The implementation is the project's own
// com.huawei.hms.ads.installreferrer.a, which binds to the HMS channel-info service.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

import java.io.IOException;

public abstract class InstallReferrerClient {

    /** When set, the client binds to the HMS test package instead of the release one. */
    protected boolean isTest;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException, IOException;

    public abstract int setInstallReferrer(String packageName, String referrer, long clickTimestamp, long installTimestamp)
            throws RemoteException, IOException;

    public static final class Builder {
        private final Context context;
        private boolean test;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTest(boolean test) {
            this.test = test;
            return this;
        }

        /**
         * Makes the project's implementation class. It is looked up by name because that class
         * is part of the app's own sources, which compile after this stand-in.
         */
        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            try {
                InstallReferrerClient client = (InstallReferrerClient) Class
                        .forName("com.huawei.hms.ads.installreferrer.a")
                        .getConstructor(Context.class)
                        .newInstance(context);
                client.isTest = test;
                return client;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
