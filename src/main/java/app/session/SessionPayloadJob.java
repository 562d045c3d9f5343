/*
 * Sends payloads from the host's session queue through AppHelpers.sendQueuedPayload. prepare
 * resets pendingCount to 1. Each createOutcome passes the current count, increments it when the
 * helper's first pair value is true, and returns the second value as the job outcome. createTask
 * registers the job on the session queue, and onEvent unblocks the host on Add events, so new
 * payloads wake the job. shouldComplete is true once the queue is empty.
 */
package app.session;

import android.util.Pair;

import diagnostic.DiagnosticLogger;

import app.backfill.EventListener2;

import app.flags.AppHelpers;

import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;

import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;

import app.logging5.AdClient;
import app.logging5.AdSettings;

import app.platform.PlatformUtils;

import app.task4.JobPolicy;

import queue.AuditReason;

import jobs.JobRequest;

import app.tracker.ProfileManager;

import unnamed.TextUtil;

import java.util.List;

public final class SessionPayloadJob extends JobBase implements EventListener2 {

	public static final String JOB_NAME;
	public static final AdClient LOG;

	static {
		List<String> jobNames = JobNames.payloadQueueJobs;
		JOB_NAME = "JobPayloadQueueSessions";
		AdSettings settings = DiagnosticLogger.getSettings();
		int split = 7 - 2 % 7;
		String component = TextUtil.rotate("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
		LOG = new AdClient(settings, component, "JobPayloadQueueSessions");
	}

	/**
	 * Counter passed to sendQueuedPayload; prepare sets it to 1 and each call whose flag is true
	 * adds one.
	 */
	public int pendingCount;

	public SessionPayloadJob(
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
		this.pendingCount = 1;
	}
	
	@Override
	public final JobOutcome createOutcome(JobRequest input, JobParams params) {
		JobContext storage = (JobContext) input;
		int remaining = this.pendingCount;
		Pair result = AppHelpers.sendQueuedPayload(LOG,remaining,storage,storage.host.getSessionQueue());
		// Example: the first call after prepare passes 1; if it returns true, the next call passes
		// 2.
		if (((Boolean)result.first).booleanValue()) {
			this.pendingCount++;
		}
		return (JobOutcome) result.second;
	}
	
	@Override
	public final PlatformUtils createTask(JobRequest input) {
		
		JobContext storage = (JobContext) input;
		storage.host.getSessionQueue().addListener(this);
		return new PlatformUtils();
		
	}

	@Override
	public final boolean shouldComplete(JobRequest input) {
		JobContext storage = (JobContext) input;
		// Completion depends only on the queue being empty, never on pendingCount.
		return storage.host.getSessionQueue().size() == 0;
	}

	@Override
	public final void finish(JobRequest input, Object job, boolean completed) {
		JobContext storage = (JobContext) input;
		Void event = (Void) job;
	}

	@Override
	public final void onEvent(AuditReason eventType) {
		// Any other audit reason returns without unblocking the host.
		if (eventType != AuditReason.Add) {
			return;
		}
		// update tasks
		unblockHost();
	}
	
}
