/*
 * Builds an error report whose optional parts are replaced by defaults according to a bit mask,
 * then launches an ErrorReportJob for a sampled share of calls.
 */
package app.transport;

import app.alraro.AlraRoMap;
import app.alraro.ConfigRepository;
import app.cache2.NetConfig;
import app.filter.ConfigRepo;
import app.belralia.ReportManager;
import app.belralia.SourceFilterConfig;
import app.ui.UiUtils;
import launcher.ReportDispatcher;
import kotlin.random.Random;

public final class ErrorLogger {

	// bits of defaultsMask select default values for the optional arguments
	public static void logError(
			final int code,
			final String category,
			String source,
			String sourcePath,
			final String message,
			AlraRoMap extras,
			final Exception error,
			final boolean logOnly,
			final int defaultsMask
			) {
		NetConfig noConfig = null;
		// Bits 4 and 8 null out source and sourcePath, and bit 16 swaps the message for the stored
		// backup source value or an empty string.
		String reportSource = (defaultsMask & 4) != 0 ? null : source;
		String reportSourcePath = (defaultsMask & 8) != 0 ? null : sourcePath;

		String reportMessage;
		if ((defaultsMask & 16) != 0) {
			ConfigRepo.ConfigRepoKey sourceKey = ConfigRepo.ConfigRepoProps.INSTANCE.getBackupSourceKey();
			String stored = ConfigRepo.INSTANCE.getString(sourceKey.getName(), sourceKey.getDefaultValue());
			reportMessage = stored == null ? "" : stored;
		} else {
			reportMessage = message;
		}

		AlraRoMap reportExtras;
		// Bit 32 takes the extras from ConfigRepository, and bit 64 drops the exception.
		if ((defaultsMask & 32) != 0) {
			reportExtras = ConfigRepository.INSTANCE.getConfig();
		} else {
			reportExtras = extras;
		}

		Exception reportError = (defaultsMask & 64) != 0 ? null : error;

		// Bit 128 forces the report path even when logOnly is set.
		if ((defaultsMask & 128) != 0 || !logOnly) {
			SourceFilterConfig filterConfig = ReportManager.settings;
			int sampleRate = filterConfig.getMaxRetries();
			// A rate of 100 always reports. Otherwise half the rate is compared with a draw from 0
			// to 100, so a rate of 40 passes when the draw is 20 or less, which is 21 of 101
			// outcomes.
			if (sampleRate == 100 || sampleRate / 2 >= Random.Default.nextInt(101)) {
				ReportDispatcher.launch(new ErrorReportJob(code, category, reportSource, reportSourcePath, reportError, reportMessage, reportExtras, null));
			}
		} else {
			NetConfig config = UiUtils.defaultHandler;
			(config != null ? config : noConfig).getClass();
		}

	}

}
