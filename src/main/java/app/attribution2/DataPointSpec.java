/*
 * Immutable description of one data point: its key, whether it goes to the envelope or the data
 * object, which event types trigger it, and the flags gather checks.
 */
package app.attribution2;

import app.backfill.EventType;

import java.util.ArrayList;
import java.util.Arrays;

public final class DataPointSpec {
    public final String name;
    public final GiftBatchType kind;
    public final ArrayList<EventType> triggers;
    public final boolean ignoreFilter;
    public final boolean alwaysSend;
    public final boolean flatten;

    public DataPointSpec(String nameIn, GiftBatchType typeIn, boolean ignoreFilterIn, boolean resendIn, boolean flattenIn, EventType ... triggersIn) {
        name = nameIn;
        kind= typeIn;
        ignoreFilter = ignoreFilterIn;
        alwaysSend = resendIn;
        flatten = flattenIn;
        // The triggers are copied into a new list; with no triggers, the spec never matches an
        // event.
        triggers = new ArrayList<>(Arrays.asList(triggersIn));
    }

    public static DataPointSpec createEnvelope(String nameIn, boolean ignoreFilterIn, boolean resendIn, EventType ... triggersIn) {
        return new DataPointSpec(nameIn, GiftBatchType.Envelope, ignoreFilterIn, resendIn, false, triggersIn);
    }

    /**
     * Data specs always set ignoreFilter, so filterEnvelopes never skips them, while envelope
     * specs are never flattened.
     */
    public static DataPointSpec createData(String nameIn, boolean resendIn, boolean flattenIn, EventType ... triggersIn) {
        return new DataPointSpec(nameIn, GiftBatchType.Data, true, resendIn, flattenIn, triggersIn);
    }
}
