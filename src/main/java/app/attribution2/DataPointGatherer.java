/*
 * Builds the envelope and data JSON objects for one tracked event from the specs a subclass
 * supplies at construction. gather walks the specs in order and skips those ruled out by the
 * trigger, kind, exclusion, allow-list, filter and already-present checks. For each remaining spec
 * it asks gatherValue for the value and stores non-empty ones in the object the spec's kind picks.
 * Failing or slow data points are only logged, through one static logger, and the loop moves on to
 * the next spec.
 */
package app.attribution2;

import android.content.Context;

import app.analytics.ColumnIndexes;
import app.backfill.EventData;
import app.backfill.EventType;
import app.flags.StringAppender;
import diagnostic.DiagnosticLogger;
import json.wrap.JsonElement2;
import json.wrap.JsonObject2;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import text.StringDecoder;
import util.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class DataPointGatherer {
    public static final AdClient logger;
    public final DataPointSpec[] eventSpecs;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // % binds tighter than -, so split is 5 here and labelSplit below is 17.
        int split = 7 - 2 % 7;
        String head = "ackerTr".substring(0, split);
        String scope = "ackerTr".substring(split, 7).concat(head);
        int labelSplit = 19 - 2 % 19;
        String label = Matrix.decode4("taPointCollectionDa", labelSplit, 19, "taPointCollectionDa".substring(0, labelSplit), settings);
        logger = new AdClient(settings, scope, label);
    }

    /**
     * createEventSpecs runs inside this superclass constructor, before any subclass field
     * initializer, so it must build its specs from literals alone.
     */
    protected DataPointGatherer() {
        eventSpecs = createEventSpecs();
    }

    public abstract DataPointSpec[] createEventSpecs();

    /**
     * gather passes its eventPool in the deferredTracking slot and its deferredTracking list in
     * the pluginTracking slot.
     */
    public abstract JsonElement2 gatherValue(Context context, EventData data, String nameIn, ArrayList deferredTracking, List pluginTracking) throws Exception;

    public final void gather(Context context, EventData dataIn, boolean filterEnvelopes, boolean filterWarranty, ArrayList eventPool, List<String> exclusions, List<String> allowList, List deferredTracking, JsonObject2 envelope, JsonObject2 data) {
        for (DataPointSpec spec: eventSpecs) {
            String name = spec.name;

            if (!spec.triggers.contains(dataIn.type)) {
                continue;
            }

            GiftBatchType type = spec.kind;
            EventType dataType = dataIn.type;

            // Unless filterWarranty is set, only envelope specs get through, except on Init events
            // where every kind passes; a data spec on a non-Init event is skipped here.
            if ((!filterWarranty && type != GiftBatchType.Envelope) &&(dataType != EventType.Init)) {
                continue;
            }

            if (exclusions.contains(name)) {
                continue;
            }

            // Outside Init, a name on allowList is skipped, not kept.
            if ((dataType != EventType.Init) && allowList.contains(name)) {
                continue;
            }

            // With filterEnvelopes set, only specs whose ignoreFilter is true survive.
            if ((!spec.ignoreFilter) && filterEnvelopes) {
                continue;
            }

            // Without alwaysSend, a key already in the target object is not gathered again, so the
            // earlier value wins.
            if ((!spec.alwaysSend) && ((( type == GiftBatchType.Data) && data.has(name)) || ((type == GiftBatchType.Envelope) && envelope.has(name)))) {
                continue;
            }

            long start = System.currentTimeMillis();

            try {

                JsonElement2 value = gatherValue(context, dataIn, name, eventPool, deferredTracking);

                // Null, invalid, blank text, empty objects and empty arrays are dropped; this
                // continue also bypasses the slow-gather check below.
                if (value.isNull() || !value.isValid() || ((value.getType() == json.wrap.GiftBatchType.Text) && ColumnIndexes.isNullOrBlank(value.asString())) || ((value.getType() == json.wrap.GiftBatchType.ObjectValue) && (value.asObject().length() == 0)) || ((value.getType() == json.wrap.GiftBatchType.ArrayValue) && (value.asArray().length() == 0))) {
                    continue;
                }

                // Kinds other than Envelope and Data write nothing. With flatten, the value is
                // read as an object and its keys are merged in directly instead of being nested
                // under the spec name.
                if (type == GiftBatchType.Envelope) {
                    if (spec.flatten) {
                        envelope.putAll(value.asObject());
                    } else {
                        envelope.putElement(name, value);
                    }
                } else if (type == GiftBatchType.Data) {
                    if (spec.flatten) {
                        data.putAll(value.asObject());
                    } else {
                        data.putElement(name, value);
                    }
                }

            } catch (Throwable t) {
                // Catching Throwable keeps one failing data point, including an unknown key, from
                // aborting the rest; a null message is appended as the text null.
                StringBuilder builder = new StringBuilder();
                StringAppender.append("able to gather datapoint: Un", 26, 28, "able to gather datapoint: Un".substring(0, 26), builder);
                builder.append(name);
                StringAppender.append("reason: , ", 8, 10, "reason: , ".substring(0, 8), builder);
                logger.info(builder.append(t.getMessage()).toString());
            }

            long duration = System.currentTimeMillis() - start;

            // Duration is reported in seconds, so 1250 ms becomes 1.25.
            if (duration > 500) {
                StringBuilder builder = new StringBuilder();
                Matrix.appendJoined("tapoint gathering took longer then expected for Da", builder, name, "t  a");
                logger.info(builder.append(duration/1000.0).append(StringDecoder.decode("econds s")).toString());
            }
        }

    }
}
