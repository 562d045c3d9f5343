/*
 * Binder interface with a single call, onResult, that carries one map between processes. The stub
 * answers descriptor queries and turns transaction code 1 into onResult. The proxy writes the
 * interface token and the map into a Parcel and sends code 1 to its remote binder. Both sides
 * rebuild the same descriptor, so enforceInterface accepts the proxy's token.
 */
package app.bridge.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Interface for tracking return response from native method.
 */
public interface MainToWebViewCallback extends IInterface {

    public static abstract class MainToWebViewCallbackStub extends Binder implements MainToWebViewCallback {

        /**
         * Always 0.
         */
        public static final int defaultFlags;

        static {
            defaultFlags = 0;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            // The descriptor is stored rotated; its tail is moved back in front.
            int split = 61 - 2 % 61;
            // split is 61 - (2 % 61) = 59: the head is the first 59 characters and the last two go
            // in front.
            String prefix = "m.jalsazo.lib.game.engine.web.ICallbackFromMainToWebViewco".substring(0, split);
            String descriptor = "m.jalsazo.lib.game.engine.web.ICallbackFromMainToWebViewco".substring(split, 61).concat(prefix);

            switch (code) {
                // The descriptor query is answered so a caller can check which interface this
                // binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the parcel's token differs
                    // from this descriptor.
                    data.enforceInterface(descriptor);
                    // Values are unparcelled with this class's loader. A map written as null comes
                    // back null; MapResultCallback then substitutes an empty map.
                    HashMap result = data.readHashMap(getClass().getClassLoader());
                    this.onResult(result);
                    reply.writeNoException();
                    return true;
            }

            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class MainToWebViewCallbackProxy implements MainToWebViewCallback {
            /**
             * Must be set by the creator before onResult is called; asBinder returns it.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onResult(Map map) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    int split = 61 - 2 % 61;
                    String prefix = "m.jalsazo.lib.game.engine.web.ICallbackFromMainToWebViewco".substring(0, split);
                    data.writeInterfaceToken("m.jalsazo.lib.game.engine.web.ICallbackFromMainToWebViewco"
                            .substring(split, 61).concat(prefix));
                    data.writeMap(map);
                    if (!remote.transact(1, data, reply, 0)) {
                        int defaultFlags = MainToWebViewCallbackStub.defaultFlags;
                    }

                    // Rethrows an exception the stub wrote into the reply, so remote failures
                    // surface here.
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onResult(Map map) throws RemoteException;
}
