/*
 * Holds the current attribution entry for a host and replaces it only when a new non-blank string
 * differs from the stored entry's tag. Subclasses decide how the string becomes an entry and what
 * a refresh does. Registering a listener stores it first and then triggers a refresh.
 */
package app.attribution3;

import app.charmap.Logger;
import app.flags.StringAppender;
import app.joint.AttributionListener;
import app.joint2.RalraTiaHost;
import app.storage2.StorageEntry;
import app.telemetry.TelemetryBridge;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public abstract class AttributionBase implements RalraTiaHost {
    public AttributionListener listener;
    public StorageEntry attribution;

    @Override
    public final StorageEntry getStorage() {
        return this.attribution;
    }

    public final void updateAttribution(String attribution) {
        if (attribution != null && !StringsKt.isBlank(attribution)) {
            StorageEntry it = this.attribution;
            // A null stored entry counts as a change, so the first non-blank string is always
            // parsed. An exact (case-sensitive) match of the tag is skipped without logging.
            if (it == null || !StringsKt.equals(attribution, it.getTag(), false)) {
                Logger logger = TelemetryBridge.getInstance();
                String tagTail = "stractAttributionAb".substring(0, 17);
                String tag = "stractAttributionAb".substring(17, 19).concat(tagTail);
                StringBuilder st = new StringBuilder();
                // Assembles the log prefix from slices of a literal, then appends the raw string.
                StringAppender.appendSlices("ferrer: re", 8, 10, "ferrer: re".substring(0, 8), st);
                logger.d(tag, st.append(attribution).toString());

                this.attribution = this.parseAttribution(attribution);
            }
        }
    }

    @Override
    public final void registerListener(AttributionListener listener) {
        // The field is set before refresh is called, so refresh already sees this listener.
        this.listener = listener;
        this.refresh();
    }

    public abstract StorageEntry parseAttribution(String data);

    public abstract void refresh();
}
