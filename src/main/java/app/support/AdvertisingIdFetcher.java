/*
 * Reads the advertising identifier by binding another package's identifier service and calling its
 * binder directly, without a client library. fetchInfo refuses to run on the main thread and
 * checks that a package is installed. It then binds with an IdServiceConnection and blocks until
 * that connection hands over an IBinder through its one-slot queue. AdIdServiceProxy then runs two
 * raw binder transactions on that binder. The binding is released in a finally block whether the
 * transactions succeed or throw, and only the identifier string is kept in the returned
 * AdvertisingIdInfo.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.thumbnail.StringDecoder;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdvertisingIdFetcher {
    public static AdvertisingIdInfo fetchInfo(Context context) throws Exception {
        // The thread below blocks on the binder queue, and bindService delivers onServiceConnected
        // on the main thread, so waiting there would never return.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("nnot be called from the main threadCa".substring(35, 37)
                    .concat("nnot be called from the main threadCa".substring(0, 35)));
        }
        
        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception leaves fetchInfo as the failure.
        context.getPackageManager().getPackageInfo(StringDecoder.CommonUtils.decodeText("m.android.vendingco"), 0);
        
        IdServiceConnection service = new IdServiceConnection();
        
        Intent serviceIntent = new Intent(StringDecoder.CommonUtils.decodeText("m.google.android.gms.ads.identifier.service.STARTco"));
        serviceIntent.setPackage(StringDecoder.CommonUtils.decodeText("m.google.android.gmsco"));
        
        // A false return means nothing was bound, so the IOException leaves before the try and
        // unbindService is not called.
        if (!context.bindService(serviceIntent, service, Context.BIND_AUTO_CREATE)) {
            throw new IOException(StringDecoder.CommonUtils.decodeText("ogle Play connection failedGo"));
        }
        
        try {
            // The flag rejects reuse of a connection object; a fresh one is created above, so the
            // check passes on first use.
            if (service.bound) {
                throw new IllegalStateException();
            }
            service.bound = true;
            
            // take() has no timeout, so this thread waits until the service connects and
            // onServiceConnected puts the binder.
            IBinder serviceBinder = service.binderQueue.take();
            AdIdServiceProxy interfaceProxy = new AdIdServiceProxy(serviceBinder);
            
            String advertisingId = interfaceProxy.getAdvertisingId();
            // The result is discarded, but the second transaction still runs, and a
            // RemoteException from it fails the whole fetch.
            interfaceProxy.isLimitAdTrackingEnabled();
            
            return new AdvertisingIdInfo(advertisingId);
        } finally {
            // Unbinding in finally releases the service even when take() is interrupted or a
            // transaction throws.
            context.unbindService(service);
        }
    }
    
    /**
     * Links the asynchronous bind callback to the blocking caller through a queue of capacity one.
     */
    public static final class IdServiceConnection implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
        
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            try {
                // put blocks while the single slot is full, for example on a second connect before
                // the first binder was taken.
                binderQueue.put(service);
            } catch (InterruptedException e) {
                // Ignore
            }
        }
        
        @Override
        public final void onServiceDisconnected(ComponentName className) {
            // Ignore
        }
    }
    
    /**
     * Each method writes the interface token, transacts by code, rethrows any remote exception,
     * then reads the reply.
     */
    public static final class AdIdServiceProxy implements IInterface {
        public final IBinder remote;
        
        public AdIdServiceProxy(IBinder delegate) {
            this.remote = delegate;
        }
        
        @Override
        public final IBinder asBinder() {
            return remote;
        }
        
        public final String getAdvertisingId() throws RemoteException {
            Parcel parcelObj = Parcel.obtain();
            Parcel resultObj = Parcel.obtain();
            try {
                String descriptor = "m.google.android.gms.ads.identifier.internal.IAdvertisingIdServiceco".substring(66, 68)
                        .concat("m.google.android.gms.ads.identifier.internal.IAdvertisingIdServiceco".substring(0, 66));
                parcelObj.writeInterfaceToken(descriptor);
                // Transaction code 1 with flags 0 is a synchronous call, so the reply parcel is
                // filled before transact returns.
                remote.transact(1, parcelObj, resultObj, 0);
                // readException rethrows an exception the remote side wrote into the reply, so the
                // string is read only from a successful reply.
                resultObj.readException();
                return resultObj.readString();
            } finally {
                // Both parcels come from the shared pool and are recycled on every path.
                resultObj.recycle();
                parcelObj.recycle();
            }
        }
        
        public final boolean isLimitAdTrackingEnabled() throws RemoteException {
            Parcel parcelObj = Parcel.obtain();
            Parcel resultObj = Parcel.obtain();
            try {
                String descriptor = "m.google.android.gms.ads.identifier.internal.IAdvertisingIdServiceco".substring(66, 68)
                        .concat("m.google.android.gms.ads.identifier.internal.IAdvertisingIdServiceco".substring(0, 66));
                parcelObj.writeInterfaceToken(descriptor);
                // One int argument follows the token for transaction code 2.
                parcelObj.writeInt(1);
                remote.transact(2, parcelObj, resultObj, 0);
                resultObj.readException();
                // Any non-zero int reads as true.
                return resultObj.readInt() != 0;
            } finally {
                resultObj.recycle();
                parcelObj.recycle();
            }
        }
    }
    
    public static final class AdvertisingIdInfo {
        public final String advertisingId;
        
        public AdvertisingIdInfo(String advertisingId) {
            this.advertisingId = advertisingId;
        }
    }
}
