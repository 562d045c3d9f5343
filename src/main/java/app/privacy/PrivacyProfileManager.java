/*
 * Tracks user and system privacy profiles plus a set of enabled profile names. From these it
 * derives two sorted deny lists and an anyEnabled flag. setUserProfiles and setProfileEnabled
 * change the inputs and then call rebuildDenyLists, which recomputes everything. Only when a
 * result differs does it store the result, log it and post a ListenerNotifier through the callback
 * dispatcher. Listeners get a snapshot copy of the synchronized listener list, so registering
 * during a notification does not change the batch already posted.
 */
package app.privacy;

import app.flags.StringAppender;

import dispatch.Listener;
import dispatch.Dispatcher2;

import app.player.util.VideoUtils;

import diagnostic.DiagnosticLogger;

import app.logging5.AdClient;
import app.logging5.AdSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrivacyProfileManager implements ProfileStateHolder {
    public static final AdClient logger;
    /**
     * Synchronized so jobs can add and remove themselves without holding the manager's monitor.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());
    public final ArrayList userProfiles = new ArrayList();
    public final ArrayList systemProfiles = new ArrayList();
    public final ArrayList enabledNames = new ArrayList();
    public final ArrayList datapointDenyList = new ArrayList();
    public final ArrayList payloadDenyList = new ArrayList();
    public final Listener callback;
    /**
     * True when at least one profile whose name is enabled also reports isEnabled. The sync job
     * reads it while holding this object's monitor.
     */
    public boolean anyEnabled = false;

    public PrivacyProfileManager(Listener listener) {
        this.callback = listener;
    }

    /**
     * Appends items in list order and skips any already present. The check uses contains, so each
     * item costs a linear scan.
     */
    public static void addAllUnique(ArrayList arrayList, List list) {
        for (Object object : list) {
            if (arrayList.contains(object)) continue;
            arrayList.add(object);
        }
    }

    /**
     * Returns the live list, not a copy, and later rebuilds clear and refill this same instance.
     */
    public synchronized ArrayList getDatapointDenyList() {
        return this.datapointDenyList;
    }

    public synchronized ArrayList getPayloadDenyList() {
        return this.payloadDenyList;
    }

    public boolean isNameEnabled(String string) {
        // One fixed name counts as enabled even when it is absent from enabledNames.
        if (LoopHelper.IndexedLoopHelper.equalsRotated("lways_a", 5, 7, "lways_a".substring(0, 5), string)) {
            return true;
        }
        return this.enabledNames.contains(string);
    }

    public synchronized void setUserProfiles(ArrayList arrayList) {
        this.userProfiles.clear();
        this.userProfiles.addAll(arrayList);
        this.rebuildDenyLists();
    }

    public synchronized void setProfileEnabled(String string, boolean bl) {
        // Compares against isNameEnabled rather than the raw list. Enabling the fixed name is
        // therefore a no-op, and any request that matches the current state does nothing.
        boolean bl2 = this.isNameEnabled(string);
        if (bl && !bl2) {
            logger.log("abling privacy profile En".substring(23, 25) + "abling privacy profile En".substring(0, 23) + string);
            this.enabledNames.add(string);
            this.rebuildDenyLists();
        } else if (!bl && bl2) {
            logger.log("sabling privacy profile Di".substring(24, 26) + "sabling privacy profile Di".substring(0, 24) + string);
            this.enabledNames.remove(string);
            this.rebuildDenyLists();
        }
    }

    /**
     * Not synchronized itself. Both callers shown are synchronized methods, so it runs under this
     * manager's monitor.
     */
    public void rebuildDenyLists() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        boolean bl = false;
        for (ProfileSource profileSource : (ArrayList<ProfileSource>) this.userProfiles) {
            // Only profiles whose name is enabled contribute. A profile's own isEnabled affects
            // just the anyEnabled flag, not the lists.
            if (!this.isNameEnabled(profileSource.getName())) continue;
            PrivacyProfileManager.addAllUnique(arrayList, profileSource.getPayloadNames());
            PrivacyProfileManager.addAllUnique(arrayList2, profileSource.getDatapoints());
            if (!profileSource.isEnabled()) continue;
            bl = true;
        }
        for (ProfileSource profileSource : (ArrayList<ProfileSource>) this.systemProfiles) {
            if (!this.isNameEnabled(profileSource.getName())) continue;
            PrivacyProfileManager.addAllUnique(arrayList, profileSource.getPayloadNames());
            PrivacyProfileManager.addAllUnique(arrayList2, profileSource.getDatapoints());
            if (!profileSource.isEnabled()) continue;
            bl = true;
        }
        // Sorting makes the equality checks ignore order, so reordering profiles alone triggers no
        // notification.
        Collections.sort(arrayList);
        Collections.sort(arrayList2);
        boolean bl2 = !arrayList.equals(this.datapointDenyList);
        boolean bl3 = !arrayList2.equals(this.payloadDenyList);
        boolean bl4 = bl != this.anyEnabled;
        // When nothing changed, no stored list is touched, nothing is logged and no listener is
        // notified.
        if (!(bl2 || bl3 || bl4)) {
            return;
        }
        // The lists are cleared and refilled in place, so references handed out by the getters see
        // the new contents.
        this.datapointDenyList.clear();
        PrivacyProfileManager.addAllUnique(this.datapointDenyList, arrayList);
        this.payloadDenyList.clear();
        PrivacyProfileManager.addAllUnique(this.payloadDenyList, arrayList2);
        this.anyEnabled = bl;
        if (bl3) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ivacy Profile payload deny list has changed to Pr", 47, 49,
                    "ivacy Profile payload deny list has changed to Pr".substring(0, 47), builder);
            logger.log(builder.append(this.payloadDenyList).toString());
        }
        if (bl2) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ivacy Profile datapoint deny list has changed to Pr", 49, 51,
                    "ivacy Profile datapoint deny list has changed to Pr".substring(0, 49), builder);
            logger.log(builder.append(this.datapointDenyList).toString());
        }
        if (bl4) {
            logger.log(StringDecoder.StringDecoder.decode("ivacy Profile sleep has changed to Pr") + StringDecoder.StringDecoder.decode(this.anyEnabled ? "abledEn" : "sabledDi"));
        }
        // A change to either list maps to the profiles-changed callback, and a change to the flag
        // maps to the sleep callback.
        boolean bl5 = bl2 || bl3;
        ArrayList listenersCopy = VideoUtils.copyList(this.listeners);
        // With no listeners nothing is posted, though the stored state and log lines are already
        // updated.
        if (listenersCopy.isEmpty()) {
            return;
        }
        ListenerNotifier listenerNotifier = new ListenerNotifier(listenersCopy, bl5, bl4);
        ((Dispatcher2)this.callback).post(listenerNotifier);
    }

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        int split = 7 - 2 % 7;
        String head = "ackerTr".substring(0, split);
        String category = "ackerTr".substring(split, 7).concat(head);
        int nameSplit = 21 - 2 % 21;
        String name = textcodec.RotatedText.decode("ivacyProfileManagerPr", nameSplit, 21, "ivacyProfileManagerPr".substring(0, nameSplit), settings);
        logger = new AdClient(settings, category, name);
    }
}
