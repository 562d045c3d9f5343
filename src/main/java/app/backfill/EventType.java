package app.backfill;

import android.net.Uri;

import app.init.DeeplinkUris;
import jalsazo.camvideo.live.ServerSetting;
import json.wrap.JsonObject2;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of tracking payload: each has the key sent as its payload type and the address it is
 * sent to. The addresses start on the server host (ServerSetting) and are replaced by the ones the
 * init response lists (parseAll). Init keeps a list of addresses that it rotates through on failure.
 */
public enum EventType {
    Init("init"),
    Install("install"),
    Update("update"),
    GetAttribution("get_attribution"),
    IdentityLink("identityLink"),
    PushTokenAdd("push_token_add"),
    PushTokenRemove("push_token_remove"),
    SessionBegin("session_begin"),
    SessionEnd("session_end"),
    Event("event"),
    Smartlink("smartlink"),
    Click("click");

    /** The types a tracking data point goes with when it goes with every payload. */
    public static final EventType[] ALL_TRACKING = {
            Init, Install, Update, GetAttribution, IdentityLink, PushTokenAdd, PushTokenRemove,
            SessionBegin, SessionEnd, Event, Smartlink, Click
    };

    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

    private final String key;
    private final List<Uri> urls = new ArrayList<>();
    private JsonObject2 urlsByName;
    private int rotationDate;
    private int rotationIndex;
    private boolean rotated;

    EventType(String key) {
        this.key = key;
        this.urls.add(Uri.parse("http://" + ServerSetting.host + "/" + key));
    }

    public String getKey() {
        return key;
    }

    /** The type whose key is the given one, or null. */
    public static EventType fromKey(String key) {
        for (EventType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }

    /** The type a data point name stands for (its key or its enum name), or null. */
    public static EventType fromName(String name) {
        EventType type = fromKey(name);
        if (type != null) {
            return type;
        }
        for (EventType candidate : values()) {
            if (candidate.name().equals(name)) {
                return candidate;
            }
        }
        return null;
    }

    /** Takes the addresses that the init response gives; an empty one keeps the address in use. */
    public static void parseAll(DeeplinkUris uris) {
        if (uris == null) {
            return;
        }
        Init.setUrl(uris.primaryUri);
        Install.setUrl(uris.secondaryUri);
        GetAttribution.setUrl(uris.tertiaryUri);
        Update.setUrl(uris.quaternaryUri);
        IdentityLink.setUrl(uris.installUri);
        Smartlink.setUrl(uris.detailsUri);
        PushTokenAdd.setUrl(uris.shareUri);
        PushTokenRemove.setUrl(uris.referrerUri);
        Click.setUrl(uris.appStoreUri);
        SessionBegin.setUrl(uris.marketingUri);
        SessionEnd.setUrl(uris.landingUri);
        Event.setUrl(uris.fallbackWebUri);
        synchronized (Event) {
            Event.urlsByName = uris.bundle;
        }
    }

    private synchronized void setUrl(Uri uri) {
        if (uri == null || Uri.EMPTY.equals(uri) || uri.toString().isEmpty()) {
            return;
        }
        urls.clear();
        urls.add(uri);
        rotationIndex = 0;
    }

    /**
     * The address for this type; for Event, the address listed for the event's name when the init
     * response names one.
     */
    public synchronized Uri buildUri(String eventName) {
        if (urlsByName != null && eventName != null && !eventName.isEmpty()) {
            String byName = urlsByName.getString(eventName, null);
            if (byName != null && !byName.isEmpty()) {
                return Uri.parse(byName);
            }
        }
        return urls.get(rotationIndex % urls.size());
    }

    /**
     * Restores the rotation state; a state saved on another day starts over at the first address.
     */
    public synchronized void update(int date, int index, boolean isRotated) {
        int today = (int) (System.currentTimeMillis() / DAY_MILLIS);
        if (date != today || index < 0 || index >= urls.size()) {
            rotationDate = today;
            rotationIndex = 0;
            rotated = false;
        } else {
            rotationDate = date;
            rotationIndex = index;
            rotated = isRotated;
        }
    }

    /** Moves to the next address; after the last one it starts over and counts as rotated. */
    public synchronized void rotate() {
        rotationIndex++;
        if (rotationIndex >= urls.size()) {
            rotationIndex = 0;
            rotated = true;
        }
    }

    public synchronized int getRotationDate() {
        return rotationDate;
    }

    public synchronized int getRotationIndex() {
        return rotationIndex;
    }

    public synchronized boolean isRotated() {
        return rotated;
    }
}
