/*
 * A Runnable that performs one provider insert. It first blocks its thread until the app context's
 * init condition opens, so inserts queued early run only after initialization.
 */
package app.evrorel;

import android.content.ContentValues;
import android.net.Uri;

import app.core2.AppContext;

import com.jalsazo.lib.statistics.ipc.StatisticsProvider;

/**
 * Inserts the given values through the statistics provider once the app is initialized.
 */
public final class StatsInsertTask implements Runnable {
    public final StatisticsProvider provider;
    public final ContentValues values;
    public final Uri uri;

    public StatsInsertTask(final StatisticsProvider provider, final Uri uri, final ContentValues values) {
        this.provider = provider;
        this.uri = uri;
        this.values = values;
    }

    ;

    @Override
    public final void run() {
        // block() waits with no timeout until the condition is opened elsewhere.
        AppContext.initCondition.block();
        this.provider.logInsert(this.uri, this.values);
    }

}
