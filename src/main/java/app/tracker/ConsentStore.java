/*
 * Holds the user's tracking-consent answer and the time it was recorded, backed by a preference
 * store. load() reads the saved status key and maps it onto a ConsentStatus. It then reads the
 * timestamp and, when none was stored, writes the default time so that later loads keep this first
 * value. load() and the getters are synchronized on the instance, so a reader sees both fields
 * from a single load.
 */
package app.tracker;

import app.analytics.ColumnIndexes;

import persistence.BaseEntity;

import consent.ConsentStatus;
import prefs.PreferenceStore;

public final class ConsentStore extends BaseEntity {

    /**
     * User permission preference regarding tracking.
     */
    public ConsentStatus consentState = ConsentStatus.NOT_ANSWERED;
    /**
     * User permission timestamp preference regarding tracking.
     */
    public long consentStateTime = 0L;

    public final long defaultTime;


    public ConsentStore(final PreferenceStore store,
                        final long defaultTime) {
        super(store, 2);

        this.defaultTime = defaultTime;
    }

    public final synchronized ConsentStatus getConsentState() { return consentState; }

    @Override
    public final synchronized void load() {
        // The stored value is a status key string; NOT_ANSWERED's key is the default when nothing
        // was saved.
        final String savedState = ((PreferenceStore) store).getString(ColumnIndexes.decode("ivacy.consent_statepr"), ConsentStatus.NOT_ANSWERED.key);

        // Unknown stored values fall back to NOT_ANSWERED
        ConsentStatus state = ConsentStatus.NOT_ANSWERED;
        for (final ConsentStatus status : ConsentStatus.values()) {
            if (status.key.equals(savedState)) {
                state = status;
                break;
            }
        }
        consentState = state;

        consentStateTime = ((PreferenceStore) store).getLong(ColumnIndexes.decode("ivacy.consent_state_time_millispr"), defaultTime);

        // A value equal to defaultTime is taken as unset and persisted, which pins the first-seen
        // time; a stored value that happens to equal defaultTime is just rewritten unchanged.
        if (consentStateTime == defaultTime) ((PreferenceStore) store).putLong(consentStateTime, ColumnIndexes.decode("ivacy.consent_state_time_millispr"));
    }

    public final synchronized long getConsentStateTime() { return consentStateTime; }
}
