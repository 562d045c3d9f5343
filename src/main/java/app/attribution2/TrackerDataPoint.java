/*
 * Declares a queue job type for gathered data points. Its name comes from JobNames, and its static
 * AdClient definition is built once, at class load, from the diagnostics settings; the constructor
 * passes its arguments straight to PayloadQueueJob.
 */
package app.attribution2;

import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.job3.JobNames;
import app.job3.PayloadQueueJob;
import diagnostic.DiagnosticLogger;
import unnamed.StringDecoderHelper;

import java.util.List;

public final class TrackerDataPoint extends PayloadQueueJob
{
	public static final String trackerName = JobNames.bGroupAsyncDatapointsGatheredJo;
	public static final AdClient definition;
	
	public TrackerDataPoint(final String placeHolderPath, final List adTrackerDefinitions, final AdClient definition)
	{
		super(placeHolderPath, adTrackerDefinitions, definition);
	}
	
	static {
		AdSettings diagnostics = DiagnosticLogger.getSettings();
		int index = 7 - 2 % 7;
		definition = new AdClient(
				diagnostics,
				StringDecoderHelper.decodeString("ackerTr", index, 7, "ackerTr".substring(0, index), diagnostics),
				trackerName);
	}
}
