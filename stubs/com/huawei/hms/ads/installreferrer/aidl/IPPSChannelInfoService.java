// Stand-in for the Huawei HMS Ads install-referrer SDK (com.huawei.hms:ads-installreferrer), which no
// registry serves: the AIDL interface of the HMS channel-info service. Only a binder that carries
// this interface locally is accepted; no remote HMS service exists here.
package com.huawei.hms.ads.installreferrer.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPPSChannelInfoService extends IInterface {
    String DESCRIPTOR = "com.huawei.android.hms.ppskit.IPPSChannelInfoService";

    String getChannelInfo() throws RemoteException;

    void setChannelInfo(String packageName, String channelInfo, int flags) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IPPSChannelInfoService {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPPSChannelInfoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPPSChannelInfoService ? (IPPSChannelInfoService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
