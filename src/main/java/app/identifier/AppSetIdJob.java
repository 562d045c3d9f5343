/*
 * Collects the Google app set ID and its scope for the install event when the data point collector
 * permits it, and writes them into the shared identifier data points. createOutcome returns the
 * (ID, scope) pair, or null on denial or any thrown failure. finish records the pair, or clears it
 * through setInstallSource, and stamps lastRunTime. shouldComplete returns true once that
 * timestamp is at or after both the config's received time and the session tracker's last
 * transition.
 */
package app.identifier;

import android.util.Pair;

import app.attribution2.DataPointCollector;
import app.attribution2.IdentifierDataPoints;

import diagnostic.DiagnosticLogger;

import app.backfill.EventType;

import ads.google.GoogleAdIdUtil;

import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;

import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;

import app.logging5.AdClient;
import app.logging5.AdSettings;

import app.platform.PlatformUtils;

import app.task4.JobPolicy;

import jobs.JobRequest;

import app.session.SessionTracker;

import app.tracker.ProfileManager;

import text.StringDecoder;

import unnamed.TextUtil;

import java.util.List;

public final class AppSetIdJob extends JobBase {

	public static final String JOB_NAME;
	public static final AdClient LOG;

	static {
		List<String> jobNames = JobNames.payloadQueueJobs;
		JOB_NAME = "JobGoogleAppSetId";
		AdSettings settings = DiagnosticLogger.getSettings();
		int split = 7 - 2 % 7;
		String component = TextUtil.rotate("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
		LOG = new AdClient(settings, component, "JobGoogleAppSetId");
	}

	/**
	 * Millis of the last completed finish, 0 before any, compared against the two reference times
	 * in shouldComplete.
	 */
	public long lastRunTime;
	
	public AppSetIdJob(
		String name,
		List triggers,
		JobSchedule schedule,
		JobPolicy policy,
		AdClient logger) {
			super(name,triggers,schedule,policy,logger);
	}
	
	@Override
	public final void prepare(JobRequest input) {
		JobContext storage = (JobContext) input;
	}

	@Override
	public final JobOutcome createOutcome(JobRequest input, JobParams params) {
			
		JobContext storage = (JobContext) input;
	
		// A denial completes with null rather than failing, so a completed run wipes the stored
		// app set values.
		if (!((DataPointCollector) storage.sink).isEventKeyAllowed(EventType.Install, StringDecoder.decode("idas"))) {
			DiagnosticLogger.logMessage(LOG,StringDecoder.decode("llection of ASID deniedCo"));
			return SimpleJobResult.completeWith(null);
		}
	
		try {
			Pair<String,Integer> idValues =
				GoogleAdIdUtil.getAppSetId(storage.postData.context);
			DiagnosticLogger.logMessage(LOG,StringDecoder.decode("llection of ASID succeededCo"));
			return SimpleJobResult.completeWith(idValues);
		} catch (Throwable e) {
			DiagnosticLogger.logMessage(LOG, "Co".concat("llection of ASID failed"));
			LOG.info(e.getMessage());
			return SimpleJobResult.completeWith(null);
		}
	
	}
	
	@Override
	public final PlatformUtils createTask(JobRequest input) {
		JobContext storage = (JobContext) input;
		return PlatformUtils.create();
	}

	@Override
	public final boolean shouldComplete(JobRequest input) {

		JobContext storage = (JobContext) input;
		long minLastRunMillis = storage.host.getConfig().getReceivedTimeMillis();
		long payloadTriggered = ((SessionTracker) storage.storage).getLastTransitionTime();

		// Example: config received at 1000, last transition 3000, lastRunTime 2000 gives false
		// until a later run updates the timestamp.
		return (lastRunTime >= minLastRunMillis)
			&& (lastRunTime >= payloadTriggered);
	}

	@Override
	public final void finish(JobRequest input, Object job, boolean completed) {

		JobContext storage = (JobContext) input;
		Pair idValues = (Pair) job;

		// An uncompleted run leaves the timestamp and stored values untouched.
		if (completed) {
			lastRunTime = System.currentTimeMillis();
			// The ID goes into installSource and its Integer scope into scopeId.
			if (idValues != null) {
				IdentifierDataPoints records = ((DataPointCollector) storage.sink).getIdentifierCollector();
				String appSetId = (String) idValues.first;
				Integer appSetIdScope = (Integer) idValues.second;
				// Locking the records keeps the ID and its scope consistent for readers that
				// synchronize on the same object.
				synchronized (records) {
					records.installSource = appSetId;
					records.scopeId = appSetIdScope;
				}
			} else {
				((DataPointCollector) storage.sink).getIdentifierCollector().setInstallSource(null, null);
			}
		}

	}

}
