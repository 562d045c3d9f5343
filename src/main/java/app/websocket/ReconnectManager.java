/*
 * Decides when a websocket client reconnects, driven by the socket's open, close and error
 * callbacks and by network availability events. Checks run as coroutines on the client's scope.
 * reconnect connects at once if the back-off since the last attempt has passed and the network is
 * up; otherwise it waits out the rest and then checks the client's status again. The back-off
 * starts at 2 s and grows 2 s per recorded attempt up to 20 s, and onConnected resets it along
 * with the attempt count.
 */
package app.websocket;

import dispatch.ActivityChecks;

import app.charmap.SingleResourceFactory;

import app.analytics2.ReportParams;

import app.misc.MediaFactory;

import app.files.SystemUtils;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;

import kotlinx.coroutines.BuildersKt;

import decoder.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.player.util.CallSession;
import net.syrovel.NetworkBinding;
import net.syrovel.NetworkListener;

import com.jalsazo.lib.ralratia.ServiceLocator;

import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.websocket.data.AliveStatus;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Response;

public final class ReconnectManager {
	public final RequestSender client;
	public final NetworkBinding listeners;
	/**
	 * While this is null, isNetworkUnavailable reports no network, so no reconnect gets as far as
	 * connecting.
	 */
	public Context context;
	public ReconnectListener networkListener;
	/**
	 * Set while a delayed reconnect is waiting; while it is set, non-forced reconnect calls are
	 * turned away.
	 */
	public boolean reconnecting;
	public int reconnectAttempts;
	/**
	 * Starts at 0, so on the first call the elapsed time far exceeds any back-off and the connect
	 * happens without waiting.
	 */
	public long lastConnectTime;
	public long backoffMs;

	public ReconnectManager(RequestSender requestSender) {
		this.client = requestSender;
		NetworkBinding networkBinding = new NetworkBinding();
		this.listeners = networkBinding;
		this.backoffMs = 2000L;
	}

	public static void reportConnectFailed(String reconnect, String connectionType, String sourceAddress) {
		String event = StringDecoder.decode("_connect_failws");
		SingleResourceFactory singleResourceFactory = ServiceLocator.get(SingleResourceFactory.class);
		ReportParams reportParams = singleResourceFactory.create(event);
		reportParams.put(StringDecoder.decode("tion_typeac"), reconnect);
		reportParams.put(StringDecoder.decode("asonre"), connectionType);
		reportParams.put(StringDecoder.decode("fererre"), sourceAddress);
		reportParams.send();
	}

	public final boolean isDisabled() {
		return this.client.getAliveStatus() == AliveStatus.Disable;
	}

	public final boolean isActive() {
		AliveStatus aliveStatus = this.client.getAliveStatus();
		return aliveStatus == AliveStatus.Connecting || aliveStatus == AliveStatus.Ready;
	}

	/**
	 * From the initial 2000 ms, attempts give 4000, 6000 and so on. The ninth reaches 20000, and
	 * the tenth would give 22000 but is capped. It also clears the waiting flag, since an attempt
	 * is now under way.
	 */
	public final synchronized void recordAttempt(long time) {
		this.reconnecting = false;
		this.reconnectAttempts++;
		// Back-off grows by 2 s per attempt, capped at 20 s
		long nextBackoff = this.backoffMs + 2000;
		this.backoffMs = nextBackoff;
		if (nextBackoff > 20000) {
			this.backoffMs = 20000L;
		}
		this.lastConnectTime = time;
	}

	public final boolean isNetworkUnavailable() {
		String s = "pContext:ap";
		String s3 = s.substring(0, 11 - 2 % 11);
		String s4 = s.substring(11 - 2 % 11, 11);
		StringBuilder sb = new StringBuilder();
		sb.append(s4);
		SystemUtils.logIfEnabled(sb.append(s3).append(this.context).toString());
		if (this.context != null) {
			return !CallSession.INSTANCE.isNetworkAvailable(this.context);
		} else {
			return true;
		}
	}

	/**
	 * A SendContinuation with the top bit of its label set is being resumed, so it is reused with
	 * that bit cleared; any other continuation gets wrapped in a fresh one. Label 0 runs the
	 * checks and either returns Unit or returns COROUTINE_SUSPENDED from delay. Label 1 is the
	 * return from that delay, with the manager restored from L$0.
	 */
	public final Object reconnect(Throwable th, Continuation continuation, boolean force) {
		SendContinuation reconnectContinuationImpl;
		resolve: {
			if (continuation instanceof SendContinuation) {
				reconnectContinuationImpl = (SendContinuation) continuation;
				int label = reconnectContinuationImpl.label;
				if ((label & Integer.MIN_VALUE) != 0) {
					reconnectContinuationImpl.label = label - Integer.MIN_VALUE;
					break resolve;
				}
			}
			reconnectContinuationImpl = new SendContinuation(this, continuation);
		}
		Object result = reconnectContinuationImpl.result;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ReconnectManager owner;
		switch (reconnectContinuationImpl.label) {
			case 0:
				ResultKt.throwOnFailure(result);
				// Read as (reconnecting && !force) || disabled: a waiting reconnect blocks only
				// non-forced calls, while a disabled client blocks every call.
				if (this.reconnecting && !force || isDisabled()) {
					String s = "y reconnect not allowtr";
					String s5 = s.substring(0, 21);
					String s6 = s.substring(21, 23);
					StringBuilder sb = new StringBuilder();
					sb.append(s6);
					SystemUtils.logDebug(sb.append(s5).toString());
					return Unit.INSTANCE;
				}
				// The report is sent on any call made while the count is exactly 2, that is, after
				// two recorded attempts since the socket last opened.
				if (this.reconnectAttempts == 2) {
					String string1 = StringDecoder.decode("connectre");
					String string0 = StringDecoder.decode("0");
					String string2 = StringDecoder.decode("ason: re") + th;
					reportConnectFailed(string1, string0, string2);
				}
				String logString0 = StringDecoder.decode("y to reconnect, number tr") + this.reconnectAttempts;
				SystemUtils.logDebug(logString0);
				long currentTimeMillis = System.currentTimeMillis();
				long elapsed = currentTimeMillis - this.lastConnectTime;
				StringBuilder sb = new StringBuilder();
				MediaFactory.appendPair("ffTime=di", sb, elapsed, "curTimeInterval=  ");
				SystemUtils.logDebug(sb.append(this.backoffMs).toString());
				long backoff = this.backoffMs;
				// Example: last attempt at 10000, now 13000, back-off 4000. 3000 is not above
				// 4000, so the code below sets the waiting flag and delays 1000 ms.
				if (elapsed > backoff) {
					boolean hasNetwork = !isNetworkUnavailable();
					SystemUtils.logDebug(StringDecoder.decode("tWork=ne") + hasNetwork);
					if (hasNetwork) {
						recordAttempt(currentTimeMillis);
						String logString6 = StringDecoder.decode("nnect 1co");
						SystemUtils.logIfEnabled(logString6);
						// The attempt is recorded before connecting, so a re-entrant call sees the
						// new time and back-off.
						this.client.connect();
						return Unit.INSTANCE;
					}
					// With no network, nothing is recorded and no delay is started; onAvailable
					// later starts a new check.
					String logString5 = StringDecoder.decode("try network invalidre");
					SystemUtils.logDebug(logString5);
					return Unit.INSTANCE;
				}
				// Too soon since the last attempt: wait out the rest of the back-off first
				this.reconnecting = true;
				// The manager and label 1 are stored before delay, so when the timer resumes the
				// continuation the switch enters case 1.
				reconnectContinuationImpl.L$0 = this;
				reconnectContinuationImpl.label = 1;
				if (DelayKt.delay(backoff - elapsed, reconnectContinuationImpl) == coroutineSingletons) {
					return coroutineSingletons;
				}
				owner = this;
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				owner = reconnectContinuationImpl.L$0;
				break;
			default:
				String s = "ll to 'resume' before 'invoke' with coroutineca";
				String logString7 = s.substring(0, 45);
				String logString8 = s.substring(45, 47);
				throw new IllegalStateException(logString8.concat(logString7));
		}
		// After the wait, the status is read again, because the socket may have connected, been
		// disabled or lost the network in the meantime. An attempt is recorded and connect is
		// called only when none of these holds; otherwise the waiting flag is cleared.
		boolean connectOk = owner.isActive();
		boolean connectDisabled = owner.isDisabled();
		boolean networkInvalid = owner.isNetworkUnavailable();
		StringBuilder sb = new StringBuilder();
		ActivityChecks.appendFlags("nnectOk=co", sb, connectOk, "onnectDisable= c", connectDisabled);
		String logString12 = sb.append(StringDecoder.decode("etworkInvalid= n")).append(networkInvalid).toString();
		SystemUtils.logDebug(logString12);
		WsChannel channel = owner.client;
		if (!connectOk && !connectDisabled && !networkInvalid) {
			long now = System.currentTimeMillis();
			owner.recordAttempt(now);
			channel.connect();
		} else {
			owner.reconnecting = false;
			String logString13 = StringDecoder.decode(" need to reconnect, no") + channel.getAliveStatus();
			SystemUtils.logDebug(logString13);
		}
		return Unit.INSTANCE;
	}

	/**
	 * True after the socket was closed with the normal-closure code 1000 (the client's own
	 * disconnect): no reconnect is started then until the socket opens again.
	 */
	public boolean stop;

	public final boolean getStop() {
		return this.stop;
	}

	/**
	 * The socket is open: the back-off and the attempt count start over.
	 */
	public final synchronized void onConnected() {
		this.stop = false;
		this.reconnecting = false;
		this.reconnectAttempts = 0;
		this.backoffMs = 2000L;
	}

	/**
	 * The socket closed: a reconnect is checked for, unless the client closed it itself.
	 */
	public final void onDisconnected(int code, String reason) {
		this.stop = code == 1000;
		startReconnect(false);
	}

	/**
	 * The socket failed: a forced reconnect runs on the client's scope with the error.
	 */
	public final void onException(Throwable error, Response response) {
		// EmptyCoroutineContext adds nothing, so the coroutine runs in the client scope's own
		// context and is scheduled at once.
		BuildersKt.launch(this.client.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectOnErrorCoroutine(this, error, null));
	}

	/**
	 * Returns as soon as the launch is made. When the client is disabled nothing is launched and
	 * only a log line is written.
	 */
	public final void startReconnect(boolean force) {
		boolean requiresReconnect = isDisabled();
		if (requiresReconnect) {
			String s = "nnect disableco";
			String s3 = s.substring(0, 13);
			String s4 = s.substring(13, 15);
			StringBuilder sb = new StringBuilder();
			sb.append(s4);
			SystemUtils.logDebug(sb.append(s3).toString());
		} else {
			BuildersKt.launch(this.client.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectCheckCoroutine(force, this, true, null));
		}
	}

	/**
	 * A returning network triggers a normal check, a lost network does nothing, and an unavailable
	 * network forces a check unless the client is already connecting or ready.
	 */
	public final class ReconnectListener implements NetworkListener {
		public ReconnectListener() {
		}

		@Override
		public final void onAvailable() {
			String s = "t connectedne";
			String s3 = s.substring(0, 11);
			String s4 = s.substring(11, 13);
			StringBuilder sb = new StringBuilder();
			sb.append(s4);
			SystemUtils.logIfEnabled(sb.append(s3).toString());
			ReconnectManager.this.startReconnect(false);
		}

		@Override
		public final void onLost() {
		}

		@Override
		public final void onUnavailable() {
			String s = "y to check networktr";
			String s3 = s.substring(0, 18);
			String s4 = s.substring(18, 20);
			StringBuilder sb = new StringBuilder();
			sb.append(s4);
			SystemUtils.logIfEnabled(sb.append(s3).toString());
			ReconnectManager manager = ReconnectManager.this;
			boolean isActive = manager.isActive();
			if (!isActive) {
				manager.startReconnect(true);
			}
		}
	}
}
