/*
 * Relays connectivity events to its NetworkListener list. onAvailable and onLost are forwarded,
 * while capability, link-property, losing and unavailable events are ignored. The first forwarded
 * event after construction, whichever of the two it is, is swallowed.
 */
package net.syrovel;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.Iterator;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Raw list: every element must be a NetworkListener, or the cast in the loops throws
     * ClassCastException. Changing the list while a loop runs throws
     * ConcurrentModificationException.
     */
    public final ArrayList listeners = new ArrayList();
    public ConnectivityManager connectivityManager;
    /**
     * Starts true and is shared by onAvailable and onLost, so only the very first of them is
     * dropped: a lost event followed by an available one yields only the available callback.
     */
    public boolean skipNext = true;

    @Override
    public final void onAvailable(Network network) {
        if (skipNext) {
            skipNext = false;
            return;
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((NetworkListener) it.next()).onAvailable();
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
    }

    @Override
    public final void onLosing(Network network, int i) {
    }

    @Override
    public final void onLost(Network network) {
        if (skipNext) {
            skipNext = false;
            return;
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((NetworkListener) it.next()).onLost();
        }
    }

    @Override
    public final void onUnavailable() {
    }
}
