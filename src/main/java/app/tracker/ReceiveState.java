/*
 * Persists the result of a remote fetch, mirrored in fields: a ready flag, the received time, a
 * CouponDetail response, and a rotation-URL date, index and rotated flag. The field initializers
 * match the defaults load() uses, so an unloaded instance reads like an empty store.
 * hasReachedThreshold compares the received time with the fixed threshold given at construction.
 * Every setter except setSentTimeMillis writes both its field and the store.
 */
package app.tracker;

import persistence.BaseEntity;

import app.init.CouponDetail;

import prefs.PreferenceStore;

import strings.StringDecoder;

// Keys written directly are kept rotated: their last two characters belong in front.
public final class ReceiveState extends BaseEntity {

    /**
     * Fixed at construction and compared with >=. For example, a threshold of 1000 with
     * receivedTimeMillis of 1000 reports true, and 999 reports false.
     */
    public final long threshold;
    public boolean ready = false;
    public long receivedTimeMillis = 0;
    /**
     * Starts as a fresh CouponDetail, so before load() getResponse returns this instance rather
     * than null.
     */
    public CouponDetail response = new CouponDetail();
    public int rotationUrlDate = 0;
    public int rotationUrlIndex = 0;
    public boolean rotated = false;

    /**
     * The store goes to BaseEntity along with the constant 2. The threshold never changes after
     * this point.
     */
    public ReceiveState(PreferenceStore store, long threshold2) {
        super(store, 2);
        this.threshold = threshold2;
    }

    public final synchronized long getReceivedTimeMillis() {
        return this.receivedTimeMillis;
    }

    public final synchronized boolean isReady() {
        return this.ready;
    }

    @Override
    public final synchronized void load() {
        // Each read falls back to false or 0, the same values the field initializers use.
        this.ready = ((PreferenceStore) this.store).getBoolean(StringDecoder.decode("it.readyin"), (Boolean) false).booleanValue();
        ((PreferenceStore) this.store).getLong(StringDecoder.decode("it.sent_time_millisin"), (Long) 0L).longValue();
        // Read back here, this value is what hasReachedThreshold compares.
        this.receivedTimeMillis = ((PreferenceStore) this.store).getLong(StringDecoder.decode("it.received_time_millisin"), (Long) 0L).longValue();
        // The response is rebuilt from the stored payload on every load(), replacing the initial
        // empty CouponDetail.
        this.response = CouponDetail.fromRemoteConfig(((PreferenceStore) this.store).getPayload(StringDecoder.decode("it.responsein"), true));
        this.rotationUrlDate = ((PreferenceStore) this.store).getInt(StringDecoder.decode("it.rotation_url_datein"), (Integer) 0).intValue();
        this.rotationUrlIndex = ((PreferenceStore) this.store).getInt(StringDecoder.decode("it.rotation_url_indexin"), (Integer) 0).intValue();
        this.rotated = ((PreferenceStore) this.store).getBoolean(StringDecoder.decode("it.rotation_url_rotatedin"), (Boolean) false).booleanValue();
    }

    public final synchronized void setReceivedTimeMillis(long j) {
        this.receivedTimeMillis = j;
        ((PreferenceStore) this.store).putLong(j, "it.received_time_millisin".substring(23, 25).concat("it.received_time_millisin".substring(0, 23)));
    }

    public final synchronized boolean hasReachedThreshold() {
        return this.receivedTimeMillis >= this.threshold;
    }

    public final synchronized CouponDetail getResponse() {
        return this.response;
    }

    /**
     * Writes only the store. load() reads this key but keeps no field for it.
     */
    public final synchronized void setSentTimeMillis(long j) {
        ((PreferenceStore) this.store).putLong(j, "it.sent_time_millisin".substring(19, 21).concat("it.sent_time_millisin".substring(0, 19)));
    }

    /**
     * The date is stored as an int, and load() falls back to 0 when it is absent.
     */
    public final synchronized void setRotationUrlDate(int i) {
        this.rotationUrlDate = i;
        ((PreferenceStore) this.store).putInt(i, "it.rotation_url_datein".substring(20, 22).concat("it.rotation_url_datein".substring(0, 20)));
    }

    public final synchronized boolean isRotated() {
        return this.rotated;
    }

    public final synchronized int getRotationUrlIndex() {
        return this.rotationUrlIndex;
    }

    /**
     * The index is persisted alongside the date and the rotated flag. None of these methods checks
     * it against any range.
     */
    public final synchronized void setRotationUrlIndex(int i) {
        this.rotationUrlIndex = i;
        ((PreferenceStore) this.store).putInt(i, "it.rotation_url_indexin".substring(21, 23).concat("it.rotation_url_indexin".substring(0, 21)));
    }

    public final synchronized void setReady(boolean z) {
        this.ready = z;
        ((PreferenceStore) this.store).putBoolean("it.readyin".substring(8, 10).concat("it.readyin".substring(0, 8)), z);
    }

    public final synchronized void setRotated(boolean z) {
        this.rotated = z;
        ((PreferenceStore) this.store).putBoolean("it.rotation_url_rotatedin".substring(23, 25).concat("it.rotation_url_rotatedin".substring(0, 23)), z);
    }
}
