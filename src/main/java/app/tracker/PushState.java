/*
 * Persists push-messaging state in the PreferenceStore: the token, watchlist, enabled flag,
 * watchlist-initialized flag, token send time and a message ID history. load() copies only the
 * watchlist, the token and the history into fields. Of the setters, only setToken also updates a
 * field. setWatchlist writes the store alone, so the watchlist field changes only on the next
 * load(). Every method except the constructor is synchronized on the instance.
 */
package app.tracker;

import persistence.BaseEntity;

import json.wrap.JsonArrayAccessor;

import json.wrap.JsonMap;

import json.wrap.JsonObject2;

import prefs.PreferenceStore;

import strings.StringDecoder;

// Keys written directly are kept rotated: their last two characters belong in front.
public final class PushState extends BaseEntity {

    /**
     * Filled by load() through getConfig, not getPayload, and no method here writes it.
     */
    public JsonArrayAccessor messageIdHistory;
    public JsonObject2 watchlist;
    public String token;

    public PushState(Object obj, int i) {
        super(obj, i);
    }

    /**
     * Null before load() or setToken, and also null when the store holds no token.
     */
    public final synchronized String getToken() {
        return this.token;
    }

    /**
     * Writes 0, the same value load() uses as the default, so after a reset the token reads as
     * never sent.
     */
    public final synchronized void resetTokenSentTime() {
        ((PreferenceStore) this.store).putLong(0L, "gagement.push_token_sent_time_millisen".substring(36, 38).concat("gagement.push_token_sent_time_millisen".substring(0, 36)));
    }

    @Override
    public final synchronized void load() {
        ((PreferenceStore) this.store).getBoolean(StringDecoder.decode("gagement.push_watchlist_initializeden"), (Boolean) false).booleanValue();
        // The watchlist field is refreshed only here, not by setWatchlist.
        this.watchlist = ((PreferenceStore) this.store).getPayload(StringDecoder.decode("gagement.push_watchlisten"), true);
        this.token = ((PreferenceStore) this.store).getString(StringDecoder.decode("gagement.push_tokenen"), null);
        ((PreferenceStore) this.store).getBoolean(StringDecoder.decode("gagement.push_enableden"), (Boolean) true).booleanValue();
        ((PreferenceStore) this.store).getLong(StringDecoder.decode("gagement.push_token_sent_time_millisen"), (Long) 0L).longValue();
        this.messageIdHistory = ((PreferenceStore) this.store).getConfig(StringDecoder.decode("gagement.push_message_id_historyen"));
    }

    public final synchronized void setWatchlist(JsonMap obj) {
        ((PreferenceStore) this.store).putPayload(obj, "gagement.push_watchlisten".substring(23, 25).concat("gagement.push_watchlisten".substring(0, 23)));
    }

    public final synchronized void setEnabled(boolean z) {
        ((PreferenceStore) this.store).putBoolean("gagement.push_enableden".substring(21, 23).concat("gagement.push_enableden".substring(0, 21)), z);
    }

    /**
     * Writes false, which matches the default load() uses for this key when it is absent.
     */
    public final synchronized void resetWatchlistInitialized() {
        ((PreferenceStore) this.store).putBoolean("gagement.push_watchlist_initializeden".substring(35, 37).concat("gagement.push_watchlist_initializeden".substring(0, 35)), false);
    }

    /**
     * The field is assigned before the store write, so getToken reflects the new value at once.
     */
    public final synchronized void setToken(String str) {
        this.token = str;
        // Null removes the key rather than storing null, so a later load() gets its null default
        // back.
        if (str == null) {
            ((PreferenceStore) this.store).remove("gagement.push_tokenen".substring(19, 21).concat("gagement.push_tokenen".substring(0, 19)));
        } else {
            ((PreferenceStore) this.store).putString("gagement.push_tokenen".substring(19, 21).concat("gagement.push_tokenen".substring(0, 19)), str);
        }
    }
}
