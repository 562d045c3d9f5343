package app.bridge.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import app.webview2.WebviewStubBase;

/**
 * Binder interface from a web-view process to the main process. invokeNative sends a method name,
 * a parameter map and a callback binder, and returns whether the call was handled. sendParams
 * pushes a map with no result. The stub maps code 1 to invokeNative and code 2 to sendParams, and
 * answers code 3 with the extras map of WebviewStubBase. The proxy writes fields in the order the
 * stub reads them, so both sides must change together.
 */
public interface WebToMainBridge extends IInterface {

    /**
     * A true return only says the call was taken; NativeCallCoroutine then waits for the map to
     * come through callback.onResult.
     */
    boolean invokeNative(String methodName, Map params, MainToWebViewCallback callback) throws RemoteException;

    void sendParams(HashMap params) throws RemoteException;

    public static abstract class WebToMainBridgeStub extends Binder implements WebToMainBridge {

        public static final int defaultFlags;

        static {
            defaultFlags = 0;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            // The descriptor is stored rotated; its tail is moved back in front.
            String prefix = "m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(0, 47);
            // Same descriptor as the proxies: 47 + 2 = 49 characters, with the last two placed in
            // front.
            String descriptor = "m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(47, 49).concat(prefix);

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    data.enforceInterface(descriptor);
                    // The read order of string, map and strong binder matches the proxy's write
                    // order.
                    String name = data.readString();
                    Map params = data.readHashMap(this.getClass().getClassLoader());
                    IBinder binder = data.readStrongBinder();
                    MainToWebViewCallback callback;
                    // A null binder gives a null callback, which is passed on to invokeNative
                    // unchanged.
                    if (binder == null) {
                        callback = null;
                    } else {
                        // Returns a non-null object when the binder lives in this process, so the
                        // callback is then called directly rather than through Parcel round trips.
                        IInterface local = binder.queryLocalInterface("co"
                                .concat("m.jalsazo.lib.game.engine.web.ICallbackFromMainToWebView"));
                        if (local != null && local instanceof MainToWebViewCallback) {
                            callback = (MainToWebViewCallback) local;
                        } else {
                            // Otherwise the remote binder is wrapped, and proxy.remote is set
                            // before any onResult call can use it.
                            MainToWebViewCallback.MainToWebViewCallbackStub.MainToWebViewCallbackProxy proxy =
                                    new MainToWebViewCallback.MainToWebViewCallbackStub.MainToWebViewCallbackProxy();
                            proxy.remote = binder;
                            callback = proxy;
                        }
                    }
                    boolean handled = this.invokeNative(name, params, callback);
                    reply.writeNoException();
                    // The boolean travels as 1 or 0 and is read back by the proxy as readInt() !=
                    // 0.
                    reply.writeInt(handled ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    HashMap currentParams = data.readHashMap(this.getClass().getClassLoader());
                    // There is no return value; the reply carries only the exception status.
                    this.sendParams(currentParams);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    // Casts this stub to WebviewStubBase, so code 3 works only when the stub is
                    // that class.
                    Map<Object, Object> originalParams = ((WebviewStubBase) this).extras;
                    reply.writeNoException();
                    // The map is written after the no-exception marker, so a reader calls
                    // readException before reading the map.
                    reply.writeMap(originalParams);
                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }

        public static final class WebToMainBridgeProxy implements WebToMainBridge {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean invokeNative(String methodName, Map params, MainToWebViewCallback mainBridge) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    // split is 49 - (2 % 49) = 47, matching the fixed 47 used by the stub and by
                    // sendParams.
                    int split = 49 - 2 % 49;
                    String prefix = "m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(0, split);
                    data.writeInterfaceToken("m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(split, 49)
                            .concat(prefix));
                    data.writeString(methodName);
                    data.writeMap(params);
                    // A null callback is sent as a null binder, and the stub turns it back into
                    // null.
                    data.writeStrongBinder(mainBridge != null ? mainBridge.asBinder() : null);
                    // Flags 0 make the call synchronous: transact blocks until the stub has
                    // written the reply.
                    boolean status = remote.transact(1, data, reply, 0);
                    if (!status) {
                        int defaultFlags = WebToMainBridgeStub.defaultFlags;
                    }

                    reply.readException();
                    // Assigned only after readException returns; if that throws, the method exits
                    // through finally without a result.
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public final void sendParams(HashMap params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    String prefix = "m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(0, 47);
                    data.writeInterfaceToken("m.jalsazo.lib.game.engine.web.IWebviewToMainco".substring(47, 49)
                            .concat(prefix));
                    data.writeMap(params);
                    // Code 2 also blocks until the reply, which holds only the exception status.
                    boolean status = remote.transact(2, data, reply, 0);
                    if (!status) {
                        int defaultFlags = WebToMainBridgeStub.defaultFlags;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
