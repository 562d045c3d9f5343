package app.session;

import app.attribution2.DataPointCollector;
import app.attribution2.DataPointMarker;

import diagnostic.DiagnosticLogger;

import dispatch.Dispatcher2;
import dispatch.ThreadHub;

import app.backfill.EventAction;
import app.backfill.EventRequest;
import app.backfill.EventType;

import helpers.LogHelper;

import lifecycle.ForegroundListener;
import lifecycle.ForegroundTracker;

import app.player.util.VideoUtils;

import app.logging5.AdClient;
import app.logging5.AdSettings;

import app.tracker.ProfileManager;
import app.tracker.StateStore;
import app.tracker.WindowSession;

import text.StringDecoder;

import app.tracking3.JobTiming;

import unnamed.TextUtil;

import app.game3.ChatUtils;

import work.SessionTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Monitors session activity and creates session events for all sessions. Also contains indications regarding the current
 * user session, including the active session state and time metrics.
 */

public final class SessionTracker implements SessionHost, ForegroundListener {

	public static final AdClient LOG;

	static {
		// the logger's component and name are assembled from split strings
		AdSettings settings = DiagnosticLogger.getSettings();
		int split = 7 - 2 % 7;
		String prefix = "ackerTr".substring(0, split);
		String component = "ackerTr".substring(split, 7).concat(prefix);
		int nameSplit = 14 - 2 % 14;
		String name = TextUtil.rotate("ssionManagerSe", nameSplit, 14, "ssionManagerSe".substring(0, nameSplit), settings);
		LOG = new AdClient(settings, component, name);
	}

	public final StateStore sessionState;
	public final ForegroundTracker lifecycle;
	public final JobTiming host;
	public final DataPointMarker queue;
	
	public final List stateListeners = Collections.synchronizedList(new ArrayList());

	public Boolean initialActive = null;
	
	public boolean sessionClosed = false;

	/*
	 * The following variables need to be guarded by a synchronized block
	 */
	public boolean active = false;
	public long lastTransitionTime = 0;

	/**
	 * Initializes the session and device state managers.
	 * 
	 * @param sessionState the profile state store.
	 * @param sc the host timing, context and worker pool.
	 * @param queue the data point collector.
	 */
	public SessionTracker(
		ProfileManager sessionState,
		JobTiming sc,
		DataPointCollector queue) {
			
		this.host = sc;
		this.sessionState = sessionState;
		this.queue = queue;
		this.lifecycle = new ForegroundTracker(sc.context, sc.settings);
	}

	@Override
	public synchronized void onLifecycleEvent() {
		
	}

	/**
	 * Runs when the session turns active. A return inside the session window only bumps the active
	 * count, so no new window starts and no begin event is sent.
	 */
	public final void beginSession() {
		boolean sessionEnabled = ((ProfileManager) sessionState).getConfig().getResponse().sessionWindowSettings.enabled;

		long now = System.currentTimeMillis();
		
		lastTransitionTime = now;
		
		// Check to see if the session should be re-used
		long sessionWindow = ChatUtils
			.secondsToMillis(((ProfileManager) sessionState).getConfig().getResponse().sessionWindowSettings.timeoutSeconds);
		long windowStartTime = ((ProfileManager) sessionState).getDeviceState().getWindowStartTime();
		// Example: with a window start of 1000 and a 30000 ms window, any begin up to 31000 reuses
		// the window.
		if (now <= windowStartTime + sessionWindow) {
			LogHelper.logSplit("thin session window, incrementing active countWi", 46, 48,
					"thin session window, incrementing active countWi".substring(0, 46), LOG);
			((ProfileManager) sessionState).getDeviceState().setWindowActiveCount(((ProfileManager) sessionState).getDeviceState().getWindowActiveCount() + 1);
			return;
		}

		// start the next window
		((ProfileManager) sessionState).getDeviceState().setWindowStartTime(now);
		((ProfileManager) sessionState).getDeviceState().setWindowPaused(false);
		((ProfileManager) sessionState).getDeviceState().setWindowUptime(0);
		((ProfileManager) sessionState).getDeviceState().setWindowActiveCount(1);
		((ProfileManager) sessionState).getDeviceState().setWindowCount(((ProfileManager) sessionState).getDeviceState().getWindowCount() + 1);

		// A deferred session end is only queued when a new window starts, so ends that fall within
		// the window stay merged into one.
		synchronized (((ProfileManager) sessionState).getDeviceState()) {
			// queue any deferred session end payload
			EventAction sessionEndPayload = ((ProfileManager) sessionState).getDeviceState().getPausePayload();
			if (sessionEndPayload != null) {	
				String message = "euing deferred session end to sendQu".substring(0, 34);
				LOG.log("euing deferred session end to sendQu".substring(34, 36).concat(message));
				// With consent declined the payload is still cleared, so it is dropped rather than
				// kept for later.
				if(!((ProfileManager) sessionState).isConsentDeclined())
					((ProfileManager) sessionState).getSessionQueue().offer(sessionEndPayload);
				((ProfileManager) sessionState).getDeviceState().setPausePayload(null);
			}
		}

		// The window bookkeeping above runs even with sessions disabled; only the begin event is
		// skipped.
		if (!sessionEnabled) {
			LogHelper.logSplit("ssions disabled, not creating sessionSe", 37, 39,
					"ssions disabled, not creating sessionSe".substring(0, 37), LOG);
			return;
		} else {
			LogHelper.logSplit("euing session begin to sendQu", 27, 29,
					"euing session begin to sendQu".substring(0, 27), LOG);
			EventRequest beginPayload = buildSessionEvent(now, true);
			SessionTask task = new SessionTask(this, 5, beginPayload);
			Dispatcher2 dispatcher = (Dispatcher2) this.host.settings;
			ThreadHub.getExecutor().execute(dispatcher.wrap(task));
		}
		
		
	}

	/**
	 * A begin event carries zero uptime and a count of 1; an end event carries the window's
	 * accumulated uptime and active count.
	 */
	public final EventRequest buildSessionEvent(long now, boolean beginOrEnd) {
		EventRequest payload = null;
		ProfileManager payloadBuilder = (ProfileManager) this.sessionState;
		if (beginOrEnd == true) {
			payload = EventRequest.create(EventType.SessionBegin, host.startTime, payloadBuilder.getIdentity().getStartCount(), now,
					0, true, 1);
		} else {
			payload = EventRequest.create(EventType.SessionEnd, host.startTime, payloadBuilder.getIdentity().getStartCount(), now,
					payloadBuilder.getDeviceState().getWindowUptime(), true,
					payloadBuilder.getDeviceState().getWindowActiveCount());
		}
		return payload;
	}

	/**
	 * Runs when the session turns inactive. Uptime is added before the paused check, so the time
	 * is counted even when no end event is sent.
	 */
	public final void endSession() {
		boolean sessionEnabled = ((ProfileManager) sessionState).getConfig().getResponse().sessionWindowSettings.enabled;

		long now = System.currentTimeMillis();

		// increment uptime since the last session begin time
		((ProfileManager) sessionState).getDeviceState().setWindowUptime(((ProfileManager) sessionState).getDeviceState().getWindowUptime() + (now - lastTransitionTime));

		// check if session end is already paused
		WindowSession deviceState = ((ProfileManager) sessionState).getDeviceState();
		boolean isPaused;
		// Reads paused under the device-state lock, the same lock beginSession uses for the
		// pending payload.
		synchronized (deviceState) {
			isPaused = deviceState.windowPaused;
		}
		if (isPaused) {
			LogHelper.logSplit("ssion end already sent this window, abortingSe", 44, 46,
					"ssion end already sent this window, abortingSe".substring(0, 44), LOG);
			return;
		}

		endWindow: {
			// after the first window, keep the session end pending while still within the session time
			if (((ProfileManager) sessionState).getDeviceState().getWindowCount() > 1) {
				long sessionMillis = ChatUtils
					.secondsToMillis(((ProfileManager) sessionState).getConfig().getResponse().sessionWindowSettings.intervalSeconds);
				long windowStartTime = ((ProfileManager) sessionState).getDeviceState().getWindowStartTime();
				// Example: with a window start of 1000 and 60000 ms of session time, an end at
				// 50000 is held while an end at 70000 is queued.
				if (now <= windowStartTime + sessionMillis) {
					LogHelper.logSplit("dating cached session endUp", 25, 27,
							"dating cached session endUp".substring(0, 25), LOG);
					if (sessionEnabled) {
						// build a session end payload and keep it pending
						EventRequest endPayload = buildSessionEvent(now, false);
						((ProfileManager) sessionState).getDeviceState().setPausePayload(endPayload);
						SessionTask task = new SessionTask(this, 6);
						Dispatcher2 dispatcher = (Dispatcher2) this.host.settings;
						ThreadHub.getExecutor().execute(dispatcher.wrap(task));
					}
					break endWindow;
				}
			}
			
			LogHelper.logSplit("euing session end to sendQu", 25, 27,
					"euing session end to sendQu".substring(0, 25), LOG);
			if (sessionEnabled) {
				// populate a session end event payload
				EventRequest endPayload = buildSessionEvent(now,false);
				SessionTask task = new SessionTask(this, 5, endPayload);
				Dispatcher2 dispatcher = (Dispatcher2) this.host.settings;
				ThreadHub.getExecutor().execute(dispatcher.wrap(task));
			}

			// indicate that the session has been paused
			((ProfileManager) sessionState).getDeviceState().setWindowPaused(true);
			((ProfileManager) sessionState).getDeviceState().setPausePayload(null);
		}

		if (!sessionEnabled) {
			LogHelper.logSplit("ssions disabled, not creating sessionSe", 37, 39,
					"ssions disabled, not creating sessionSe".substring(0, 37), LOG);
		}
	}

	/**
	 * Returns the time that the session has been active in the current window, or the time since start when inactive.
	 * 
	 * @return the active session time.
	 */
	public final synchronized long getForegroundTime() {
		// When active, the result is the stored window uptime plus the time since the last
		// transition; otherwise it is the time since host start.
		long sessionTime = 0;
		if (active) {
			long last = System.currentTimeMillis() - lastTransitionTime;
			sessionTime = ((ProfileManager) sessionState).getDeviceState().getWindowUptime() + last;
		} else {
			sessionTime = System.currentTimeMillis() - host.startTime;
		}
		return sessionTime;
	}

	/**
	 * Tries to add a state listener to the tracker. If the listener is already in the list, it is moved to the end.
	 * 
	 * @param listener the SessionStateListener to add.
	 */
	public final synchronized void addStateListener(SessionStateListener listener) {
		// Removing first keeps a listener from being added twice and moves it to the end.
		stateListeners.remove(listener);
		stateListeners.add(listener);
	}

	/**
	 * Returns the current active state of the session.
	 * 
	 * @return true if currently in a session, false otherwise.
	 */
	public final synchronized boolean isActive() {
		return active;
	}

	/**
	 * Get the number of individual continuous active durations in the current window.
	 * 
	 * @return the session count
	 */
	public final synchronized int getSessionCount() {
		return ((ProfileManager) sessionState).getDeviceState().getWindowActiveCount();
	}

	/* ForegroundListener implementation */

	@Override
	public final synchronized void onForegroundChanged(boolean isNowForeground) {
		LOG.log(
			StringDecoder.decode("tive state has changed to Ac")
				+ StringDecoder.decode(isNowForeground ? "tiveac" : "activein"));

		// notify any listeners about the state change
		ArrayList listeners = VideoUtils.copyList(stateListeners);
		if (!listeners.isEmpty()) {
			((Dispatcher2) this.host.settings).post(new ListenerNotifier(listeners, isNowForeground));
		}

		// Before startTracking the transition time is zero; the state is only recorded so
		// startTracking can replay it.
		if (lastTransitionTime == 0) {
			// the session tracking has not been started
			LOG.log(StringDecoder.decode("t started yet, setting initial active stateNo"));
			initialActive = Boolean.valueOf(isNowForeground);
			return;
		}

		// A repeat of the current state must not start or end a session twice.
		if (active == isNowForeground) {
			LOG.log(StringDecoder.decode("plicate state, ignoringDu"));
			return;
		}

		active = isNowForeground;
		if (isNowForeground) {
			sessionClosed = false;
			beginSession();
		} else {
			sessionClosed = true;
			endSession();
		}

	}

	/**
	 * Starts the session tracking. Creates the initial session window if needed.
	 */
	public final synchronized void startTracking() {
		// Sets a non-zero transition time, which also enables onForegroundChanged to act on later
		// events.
		lastTransitionTime = host.startTime;
		// The first launch starts active with window one opened directly, so no begin event is
		// sent here.
		if (((ProfileManager) sessionState).getDeviceState().getWindowCount() <= 0) {
			// this is the first window, so indicate it
			String message = "arting and initializing the first launchSt".substring(0, 40);
			LOG.log("arting and initializing the first launchSt".substring(40, 42).concat(message));
			active = true;
			((ProfileManager) sessionState).getDeviceState().setWindowCount(1);
			((ProfileManager) sessionState).getDeviceState().setWindowStartTime(host.startTime);
			((ProfileManager) sessionState).getDeviceState().setWindowUptime(0);
			((ProfileManager) sessionState).getDeviceState().setWindowActiveCount(1);
		} else {
			// A state recorded before tracking started wins over the lifecycle tracker's current
			// foreground flag.
			boolean startedActive = initialActive != null ? initialActive.booleanValue() : lifecycle.foreground;
			if (startedActive) {
				String message = "arting when state is activeSt".substring(0, 27);
				LOG.log("arting when state is activeSt".substring(27, 29).concat(message));
				// active is still false here, so this goes through the normal begin path.
				onForegroundChanged(true);
			} else {
				String message = "arting when state is inactiveSt".substring(0, 29);
				LOG.log("arting when state is inactiveSt".substring(29, 31).concat(message));
			}
		}
		
		// Removing before adding keeps the tracker registered only once when startTracking is
		// called again.
		List observers = lifecycle.observers;
		observers.remove(this);
		observers.add(this);

	}
	
	/**
	 * Returns the time recorded at the last foreground or background transition.
	 * @return the lastTransitionTime.
	 */
	public final synchronized long getLastTransitionTime() {
		return lastTransitionTime;
	}


}
