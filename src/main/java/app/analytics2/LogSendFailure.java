/*
 * Handles a failed upload of one statistics item. On run it saves an in-memory item to the
 * database, logs the error, releases the task's resource and, when a network is connected, asks
 * the analytics handler to flush again after a delay.
 */
package app.analytics2;

import app.core2.AppContext;

import app.device.NetworkTypeDetector;

import app.report3.StatConfig;

import app.statistics.StatLogger;
import app.statistics.LogBuffer;

import app.strings.StringDecoder;

import com.jalsazo.lib.statistics.db.StatisticsDataBase;

public final class LogSendFailure implements Runnable {
	public final ReportManager.UploadTask sendTask;
	public final Throwable error;

	public LogSendFailure(final ReportManager.UploadTask sendTask, final Throwable error) {
		this.sendTask = sendTask;
		this.error = error;
	}

	;

	@Override
	public final void run() {
		// store the item in the database when it came from memory
		if (this.sendTask.fromMemory) {
			StatisticsDataBase.Companion.executeWithDao(new ItemSaver(this.sendTask.item));
		}
		StatLogger.debugWrite(StringDecoder.decode("StatManager-- send log to server \ud83d\ude23fail, error:--") + this.error.getMessage() + StringDecoder.decode("fromMemory: , ") + this.sendTask.fromMemory);
		// The resource is released on each run, whether or not the item was saved above.
		this.sendTask.resource.release();

		// network
		if (NetworkTypeDetector.isNetworkConnected(AppContext.getContext())) {
			final AnalyticsHandler handler = AnalyticsHandler.getInstance();
			final StatConfig config = AppContext.getInstance().config;
			// The delay comes from the config when one is loaded and is 30000 ms otherwise; false
			// is passed as the handler's second flag.
			handler.flushDelayed(config != null ? config.retryDelay : 30000L, false);
		}
		LogBuffer.add(StringDecoder.decode("port failurere"));
	}
}
