/*
 * Runnable that delivers profile-change and sleep-change callbacks to a fixed list of
 * ProfileListener objects when posted to a dispatcher.
 */
package app.privacy;

import java.util.ArrayList;
import java.util.List;

public final class ListenerNotifier
implements Runnable {
    public final boolean profilesChanged;
    public final List listeners;
    public final boolean sleepChanged;

    public ListenerNotifier(ArrayList arrayList, boolean bl, boolean bl2) {
        this.profilesChanged = bl;
        this.listeners = arrayList;
        this.sleepChanged = bl2;
    }

    @Override
    public void run() {
        // Every profile callback finishes before any sleep callback starts. When both flags are
        // set, each listener is called twice, once per loop.
        if (this.profilesChanged) {
            for (ProfileListener profileListener : (List<ProfileListener>) this.listeners) {
                profileListener.onProfilesChanged();
            }
        }
        if (this.sleepChanged) {
            for (ProfileListener profileListener : (List<ProfileListener>) this.listeners) {
                profileListener.onSleepChanged();
            }
        }
    }
}
