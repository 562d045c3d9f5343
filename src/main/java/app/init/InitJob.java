/*
 * Runs the init request as a job and stores the returned configuration. prepare resets the retry
 * counter, restores the shared EventType.Init URL rotation state from the stored config and
 * records InitStarted. createOutcome posts the rotated URL with session timing data and chooses
 * between finishing and a delayed or immediate retry. finish persists the parsed response, updates
 * timestamps, then calls applyIdentityChanges, which compares the old and new responses to reset
 * identity, install or token state. shouldComplete skips the job while a cached response is
 * unexpired and was received no earlier than the run's start.
 */
package app.init;

import app.callbacks.DispatcherProvider;

import helpers.LogHelper;

import app.analytics.ColumnIndexes;

import android.net.Uri;

import java.util.List;

import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.attribution5.HttpResponse;
import app.attribution5.HttpResult;
import json.wrap.JsonMap;
import jobs.JobRequest;
import app.task4.JobPolicy;
import app.attribution2.DataPointMarker;
import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
import app.session.SessionTracker;
import app.backfill.EventRequest;
import app.backfill.EventData;
import app.backfill.EventType;
import app.backfill.HttpMethod;
import attribution.Attribution;
import diagnostic.DiagnosticLogger;
import app.tracker.ProfileManager;
import app.tracker.ReceiveState;
import prefs.PreferenceStore;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.platform.PlatformUtils;
import consent.ConsentStatus;
import text.StringDecoder;
import app.game3.ChatUtils;
import unnamed.TagJoiner;

/**
 * Each override casts its JobRequest to JobContext, so it must be given a JobContext or it throws
 * ClassCastException.
 */
public final class InitJob extends JobBase {
	public static final String TAG;
	/**
	 * Built once in the static block and shared by all instances and by applyIdentityChanges.
	 */
	public static final AdClient log;

	/**
	 * Attempt number passed to buildRequest; prepare sets it to 1 and it only grows when a failed
	 * send is retried with a delay.
	 */
	public int retryCount;

	static {
		List<String> jobNames = JobNames.payloadQueueJobs;
		TAG = "JobInit";
		AdSettings settings = DiagnosticLogger.getSettings();
		// The % is evaluated before the subtraction, so split is 7 - 2 = 5.
		int split = 7 - 2 % 7;
		String name = TagJoiner.join("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
		log = new AdClient(settings, name, "JobInit");
	}

	public InitJob(String enabledKey, List<String> permissions, JobSchedule schedule, JobPolicy policy, AdClient log) {
		super(enabledKey, permissions, schedule, policy, log);
	}

	@Override
	public final void prepare(JobRequest _request) {
		JobContext request = (JobContext) _request;
		retryCount = 1;
		EventType rotation = EventType.Init;
		ReceiveState config = request.host.getConfig();
		int rotationUrlDate;
		// Only this read is taken under the config lock; the other config accessors here are
		// called without it.
		synchronized (config) {
			rotationUrlDate = config.rotationUrlDate;
		}
		// The stored date, index and rotated flag are loaded into the shared rotation state and
		// then written back, so config and EventType.Init agree before the first send.
		rotation.update(rotationUrlDate,
			request.host.getConfig().getRotationUrlIndex(),
			request.host.getConfig().isRotated());
		request.host.getConfig().setRotationUrlDate(rotation.getRotationDate());
		request.host.getConfig().setRotationUrlIndex(rotation.getRotationIndex());
		request.host.getConfig().setRotated(rotation.isRotated());
		((DataPointCollector) request.sink).recordEvent(ConsentLevel.InitStarted);
	}

	@Override
	public final JobOutcome createOutcome(JobRequest _request, JobParams params) {
		JobContext request = (JobContext) _request;
		EventType rotation = EventType.Init;
		Uri rotationUrl;
		// EventType.Init is a single shared object that rotate() mutates, so building its URI is
		// guarded by its own monitor.
		synchronized (rotation) {
			rotationUrl = rotation.buildUri("");
		}
		String url = rotationUrl.toString();
		JsonMap jsonObject = JsonMap.create();
		jsonObject.putString(StringDecoder.decode("lur"), url);

		long startTime = request.postData.startTime;
		ProfileManager host = request.host;
		long lastSignalTime = host.getIdentity().getStartCount();
		long currentTimeMillis = System.currentTimeMillis();
		SessionTracker state = (SessionTracker) request.storage;
		long foregroundTime = state.getForegroundTime();
		boolean emptySession = state.isActive();
		int processLifeSeconds = state.getSessionCount();
		AdClient requestLog = EventRequest.sender;
		EventData eventData = new EventData(rotation, HttpMethod.Post, startTime, lastSignalTime, currentTimeMillis, foregroundTime, emptySession, processLifeSeconds);
		EventRequest initRequest = new EventRequest(eventData, JsonMap.create(), jsonObject, Uri.EMPTY, 0, true, true, true, false, null, false);
		// Request state is filled from the context and data-point sink before the request is
		// built.
		initRequest.applyState(request.postData.context, request.sink);
		DiagnosticLogger.logMessage(log, StringDecoder.decode("nding kvinit at Se") + ChatUtils.elapsedSecondsSince(request.postData.startTime) + StringDecoder.decode("econds to  s") + url);

		// retryCount and the configured retry delays decide the delay carried back in
		// result.delayMillis.
		HttpResult result = initRequest.buildRequest(request.postData.context, retryCount, host.getConfig().getResponse().linkSettings.getDelaysMillis());

		JobOutcome outcome;
		// A job that is no longer running completes without attaching the send result.
		if (!isRunning()) {
			outcome = SimpleJobResult.completeResult();
		} else if (!result.valid) {
			// A failed send advances to the next URL. If rotation then reports rotated, the flag
			// is saved, retryCount grows and the wait is result.delayMillis; otherwise the next
			// URL is tried at once with a 0 ms delay.
			rotation.rotate();
			if (rotation.isRotated()) {
				host.getConfig().setRotated(true);
				// Dividing by 1000.0 gives seconds with a fraction, e.g. 2500 ms logs as 2.5.
				log.info(StringDecoder.decode("ansmit failed, retrying after Tr") + result.delayMillis / 1000.0 + StringDecoder.decode("econds s"));
				retryCount++;
				outcome = SimpleJobResult.delayResult(result.delayMillis);
			} else {
				log.info(StringDecoder.decode("ansmit failed, retrying immediately with rotated URLTr"));
				outcome = SimpleJobResult.delayResult(0L);
			}
		} else {
			outcome = SimpleJobResult.completeWith(result);
		}
		return outcome;
	}

	@Override
	public final boolean shouldComplete(JobRequest _request) {
		JobContext request = (JobContext) _request;
		CouponDetail response = request.host.getConfig().getResponse();
		long receivedTimeMillis = request.host.getConfig().getReceivedTimeMillis();
		// Example: expirySeconds 300 gives 300000 ms; a response received at 1000 stays fresh
		// until the current time reaches 301000.
		long initCacheMillis = ChatUtils.secondsToMillis(response.tokenSettings.expirySeconds);
		long currentTimeMillis = System.currentTimeMillis();
		if (receivedTimeMillis + initCacheMillis > currentTimeMillis) {
			// A fresh response still counts only if it arrived at or after this run's startTime;
			// an expired one always returns false.
			return receivedTimeMillis >= request.postData.startTime;
		} else {
			return false;
		}
	}

	@Override
	public final PlatformUtils createTask(JobRequest request) {
		// Delegates to PlatformUtils.create() on every call.
		return PlatformUtils.create();
	}

	@Override
	public final void finish(JobRequest _request, Object result, boolean cancelled) {
		JobContext request = (JobContext) _request;
		HttpResponse response = (HttpResponse) result;
		// A null result, as set by completeResult when the job had stopped, ends finish before any
		// config is changed.
		if (null == response) {
			log.info("Co".concat("mpleted without response data"));
			return;
		}
		// The old response must be read before it is replaced below, because applyIdentityChanges
		// diffs it against the new one.
		CouponDetail oldResponse = request.host.getConfig().getResponse();
		CouponDetail newResponse = CouponDetail.fromRemoteConfig(response.getData().asObject());
		// Saves the index of the URL that succeeded, so the next prepare resumes rotation from it.
		request.host.getConfig().setRotationUrlIndex(EventType.Init.getRotationIndex());
		ReceiveState config = request.host.getConfig();
		// Replacing the in-memory response and persisting its JSON happen under the config lock,
		// so other holders of that lock see the two change together.
		synchronized (config) {
			config.response = newResponse;
			PreferenceStore store = (PreferenceStore) config.store;
			store.putPayload(newResponse.toJson(), "in".concat("it.response"));
		}
		request.host.getConfig().setSentTimeMillis(response.getStartMillis());
		request.host.getConfig().setReceivedTimeMillis(System.currentTimeMillis());
		request.host.getConfig().setReady(true);

		applyIdentityChanges(request, oldResponse, newResponse);

		// The request is refilled after identity changes so it reflects the new config and any
		// reset state.
		request.host.fillRequest(request.postData, request.sink, request.triggers, request.limiter);
		log.info(StringDecoder.decode("it ConfigurationIn"));
		log.info(newResponse.toJson());
		((DataPointCollector) request.sink).recordEvent(ConsentLevel.InitCompleted);
		StringBuilder consentStatusMessage = new StringBuilder();
		consentStatusMessage.append(StringDecoder.decode("telligent Consent is In"));
		DispatcherProvider.append(consentStatusMessage, StringDecoder.decode(newResponse.profileSettings.options.enabled ? "abledEn" : "sabledDi"), "nd  a");
		DiagnosticLogger.logMessage(log, consentStatusMessage
			.append(StringDecoder.decode(newResponse.profileSettings.options.visible ? "pliesap" : "es not applydo"))
			.append(StringDecoder.decode("o this user t")).toString());

		// The consent state is logged only when the new response enables the feature.
		if (newResponse.profileSettings.options.enabled) {
			log.info(StringDecoder.decode("telligent Consent status is In") + request.host.getConsent().getConsentState().key);
		}

		DiagnosticLogger.logMessage(log, StringDecoder.decode("mpleted kvinit at Co") + ChatUtils.elapsedSecondsSince(request.postData.startTime) + StringDecoder.decode("econds with a network duration of  s") + response.getEndMillis() / 1000.0 + StringDecoder.decode("econds s"));
		DiagnosticLogger.logMessage(log, StringDecoder.decode("e install Th") + StringDecoder.decode(request.host.getProfileData().hasSentTimeMillis() ? "s alreadyha" : "s not yetha") + StringDecoder.decode("een sent b"));

	}

	/**
	 * Applies changes between two responses. A declined consent whose visible flag changed
	 * triggers a full identity reset; new non-empty token or message values trigger narrower
	 * resets; non-empty id overrides are applied every time.
	 */
	public static void applyIdentityChanges(JobContext request, CouponDetail oldResponse, CouponDetail newResponse) {
		if (request.host.getConsent().getConsentState() == ConsentStatus.DECLINED && oldResponse.profileSettings.options.visible != newResponse.profileSettings.options.visible) {
			ProfileManager host = request.host;
			host.ensureLoaded();
			// The whole reset runs under ProfileManager.lock: a new device ID, cleared timestamps
			// and ready flag, cleared sent-event keys, reset install and profile data, and trimmed
			// queues, followed by a refill.
			synchronized (ProfileManager.lock) {
				ProfileManager.logger.debug("Re".concat("setting the Kochava Device ID such that this will look like a new device"));
				host.identity.createDeviceId();
				host.identity.setDeviceIdOverride(null);
				host.config.setSentTimeMillis(0L);
				host.config.setReceivedTimeMillis(0L);
				host.config.setReady(false);
				DataPointMarker marker = request.sink;
				((DataPointCollector) marker).sentEventKeys.clear();
				host.resetInstall();
				host.profileData.setSentTimeMillis(0L);
				host.profileData.setAttribution(new Attribution());
				host.profileData.setUpdateWatchlist(JsonMap.create());
				host.profileData.setIdentityLink(JsonMap.create());
				host.eventsQueue.trim();
				host.sessionState.setWatchlist(JsonMap.create());
				host.sessionState.resetTokenSentTime();
				host.sessionState.resetWatchlistInitialized();
				host.sessionQueue.trim();
				host.updatesQueue.trim();
				host.tokenQueue.trim();
				host.fillRequest(request.postData, marker, request.triggers, request.limiter);
			}
			// ConsentUnrestricted is recorded only after a reset that turned visibility off.
			if (!newResponse.profileSettings.options.visible) {
				((DataPointCollector) request.sink).recordEvent(ConsentLevel.ConsentUnrestricted);
			}
		}

		String stalledResendKdid = newResponse.sendIdSettings.token;
		// A null or empty token is ignored; only a non-empty value differing from the previous one
		// resets the install.
		if (!ColumnIndexes.isNullOrEmpty(stalledResendKdid) && !stalledResendKdid.equals(oldResponse.sendIdSettings.token)) {
			LogHelper.logSplit("stall resend ID changedIn", 23, 25, "stall resend ID changedIn".substring(0, 23), log);
			request.host.resetInstall();
		}

		String sdkPushToken = newResponse.notificationSettings.message;
		// Only a changed, non-empty message clears the token sent time, so the token is sent
		// again.
		if (!ColumnIndexes.isNullOrEmpty(sdkPushToken) && !sdkPushToken.equals(oldResponse.notificationSettings.message)) {
			LogHelper.logSplit("sh Token resend ID changedPu", 26, 28, "sh Token resend ID changedPu".substring(0, 26), log);
			request.host.getSessionState().resetTokenSentTime();
		}

		// Unlike the checks above, the overrides below do not compare with the old response and
		// are reapplied whenever non-empty.
		if (!ColumnIndexes.isNullOrEmpty(newResponse.idSettings.key)) {
			LogHelper.logSplit("plying App GUID overrideAp", 24, 26, "plying App GUID overrideAp".substring(0, 24), log);
			request.host.getIdentity().setAppGuidOverride(newResponse.idSettings.key);
		}

		if (!ColumnIndexes.isNullOrEmpty(newResponse.idSettings.value)) {
			LogHelper.logSplit("plying KDID overrideAp", 20, 22, "plying KDID overrideAp".substring(0, 20), log);
			request.host.getIdentity().setDeviceIdOverride(newResponse.idSettings.value);
		}
	}
}
