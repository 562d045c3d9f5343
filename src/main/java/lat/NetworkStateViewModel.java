/*
 * Tracks network connectivity. The constructor registers a ConnectivityManager callback and
 * onCleared unregisters it, both through registerCallback. The callback posts changes to the
 * connected live data, sends an AppMainEvent with code 16385 on the EventBus and updates the
 * static networkAvailable flag, which all instances share and which starts out true. The first
 * onAvailable after registering only clears isFirst, so an already present network is not
 * broadcast as a change.
 */
package lat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import app.config13.Logger2;
import app.core4.AppContext;
import app.bus.EventBus;
import app.event4.AppMainEvent;
import app.livedata.LiveFlagData;
import logs.BooleanLogger;
import logs.SplitLogger;
import textutil.SplitAppender;

public final class NetworkStateViewModel extends androidx.lifecycle.ViewModel {
    public static boolean networkAvailable = true;
    public final LiveFlagData connected = new LiveFlagData(null);
    public boolean isFirst = true;
    /**
     * These callbacks arrive off the main thread, so the live data is updated with postValue.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public final void onAvailable(Network network) {
            NetworkStateViewModel model = NetworkStateViewModel.this;
            if (!model.isFirst) {
                Boolean available = Boolean.TRUE;
                model.connected.postValue(available);
                EventBus bus = EventBus.INSTANCE;
                EventBus.post(new AppMainEvent(16385, available));
            }
            model.isFirst = false;
            String logTag = Logger2.logTag;
            String tagPart = "tworkChangeViewModelNe".substring(0, 20);
            String tag = "tworkChangeViewModelNe".substring(20, 22).concat(tagPart);
            StringBuilder builder = new StringBuilder();
            SplitAppender.append("questNetwork onAvailable isFirst=re", 33, 35,
                    "questNetwork onAvailable isFirst=re".substring(0, 33), builder);
            BooleanLogger.log(builder, model.isFirst, tag);
            NetworkStateViewModel.networkAvailable = true;
        }

        @Override
        public final void onLost(Network network) {
            String logTag = Logger2.logTag;
            String tagPart = "tworkChangeViewModelNe".substring(0, 20);
            String tag = "tworkChangeViewModelNe".substring(20, 22).concat(tagPart);
            SplitLogger.log("questNetwork onLostre", 19, 21, "questNetwork onLostre".substring(0, 19), tag);
            androidx.lifecycle.MutableLiveData connectedData = NetworkStateViewModel.this.connected;
            Boolean available = Boolean.FALSE;
            connectedData.postValue(available);
            EventBus bus = EventBus.INSTANCE;
            EventBus.post(new AppMainEvent(16385, available));
            NetworkStateViewModel.networkAvailable = false;
        }
    };

    public NetworkStateViewModel() {
        registerCallback(true);
    }

    public final void registerCallback(boolean register) {
        Throwable e;
        // An exception while getting the service, registering or unregistering breaks to the
        // shared log path after this block. Success returns from inside it.
        failed: {
            ConnectivityManager connectivityManager;
            try {
                Context application = AppContext.application;
                // A null application context makes getSystemService throw NullPointerException,
                // which the catch turns into a logged error.
                Context context = application == null ? null : application;
                String servicePart = "nnectivityco".substring(0, 10);
                connectivityManager = (ConnectivityManager) context.getSystemService("nnectivityco".substring(10, 12)
                        .concat(servicePart));
            } catch (Exception e1) {
                e = e1;
                break failed;
            }
            ConnectivityManager.NetworkCallback callback = this.networkCallback;
            try {
                if (register) {
                    // Requests networks with capability 12 (NET_CAPABILITY_INTERNET) over
                    // transport 1 (Wi-Fi) or transport 0 (cellular), so the callback reports those
                    // networks.
                    connectivityManager.requestNetwork(new NetworkRequest.Builder()
                            .addCapability(12)
                            .addTransportType(1)
                            .addTransportType(0)
                            .build(), callback);
                    return;
                }
                // Unregistering a callback that is not registered throws, and that exception is
                // logged as well.
                connectivityManager.unregisterNetworkCallback(callback);
                return;
            } catch (Exception e1) {
                e = e1;
            }
        }
        String logTag = Logger2.logTag;
        String tagPart = "tworkChangeViewModelNe".substring(0, 20);
        String tag = "tworkChangeViewModelNe".substring(20, 22).concat(tagPart);
        StringBuilder builder = new StringBuilder();
        SplitAppender.append("questNetwork error: re", 20, 22, "questNetwork error: re".substring(0, 20), builder);
        // The error log holds only the exception's message.
        Logger2.logError(tag, builder.append(e.getMessage()).toString());
    }

    @Override
    public final void onCleared() {
        registerCallback(false);
    }
}
