/*
 * Times each request passing through the interceptor chain and reports its outcome. On first entry
 * it flags the session entry, takes a monotonic start time and a backup source setting, saves them
 * in a ReportContinuation and passes the request down the chain. Whether the chain answers at once
 * or resumes later, it then times the response, picks a URL and route kind, records background
 * data restriction and, when the session registry holds an entry for the chain, sends a
 * RequestMetrics record through ReportManager. The response object is returned as received.
 */
package app.network5;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;

import com.jalsazo.lib.raynet.base.utils.NetUrl;

import app.filter.LifecycleState;
import app.filter.OrderedStore;
import app.filter.ConfigRepo;
import app.filter.ConfigRepo.ConfigRepoProps;
import app.filter.ConfigRepo.ConfigRepoKey;
import app.net6.HttpRequest;
import app.net6.RequestContext;
import app.net6.RpcControl;
import app.net6.ServerResponse;
import app.net6.SuspendFunction;
import app.belralia.ReportManager;
import app.netstat.AlraRoInfo;
import app.netstat.SessionEntry;
import app.netstat.SessionRegistry;
import app.quest.RequestInterceptorChain;
import app.cache2.NetConfig;
import app.ui.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import net.ixredor.RequestMetrics;
import net.zalrorix.ReportResult;
import net.ixredor.RouteKind;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ReportInterceptor implements SuspendFunction {
	public final Application application;

	public ReportInterceptor(Application application) {
		this.application = application;
		String tag = "ReportInterceptorBI".substring(0, 17);
		"ReportInterceptorBI".substring(17, 19).concat(tag);
	}

	@Override
	public final Object invoke(RequestInterceptorChain chain, Continuation completion) throws Exception {
		SuspendFunction.Request2 requestChain = chain;
		ReportContinuation continuation2;
		resolved: {
			// A ReportContinuation with the sign bit set means a resume, so the bit is cleared and
			// the saved state reused; any other continuation is wrapped in a new
			// ReportContinuation.
			if (completion instanceof ReportContinuation) {
				continuation2 = (ReportContinuation) completion;
				int label = continuation2.label;
				if ((label & Integer.MIN_VALUE) != 0) {
					continuation2.label = label - Integer.MIN_VALUE;
					break resolved;
				}
			}
			continuation2 = new ReportContinuation(this, completion);
		}
		Object result = continuation2.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = continuation2.label;
		ReportInterceptor interceptor;
		long startTime;
		String sourceFrom;
		HttpRequest httpRequest;
		// Label 1 is the only valid resume point; any other nonzero label throws
		// IllegalStateException.
		if (label != 0) {
			if (label != 1) {
				String errorMsg = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
				String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(errorMsg);
				throw new IllegalStateException(message);
			}
			startTime = continuation2.startTime;
			httpRequest = continuation2.request;
			sourceFrom = continuation2.sourceFrom;
			// On resume the chain argument is null, so the saved chain serves all later session
			// lookups.
			requestChain = continuation2.chain;
			interceptor = continuation2.interceptor;
			// A failed result from the chain is rethrown here, so nothing is reported for it.
			ResultKt.throwOnFailure(result);
		} else {
			ResultKt.throwOnFailure(result);
			ConcurrentHashMap<Long, SessionEntry> entries = SessionRegistry.entries;
			long requestId = chain.chainId;
			SessionEntry value = entries.get(requestId);
			if (value != null) {
				value.enabled = LifecycleState.inForeground;
			}

			// elapsedRealtime is monotonic, so the measured duration is not affected by wall-clock
			// changes.
			startTime = SystemClock.elapsedRealtime();
			ConfigRepoKey backupSource = ConfigRepoProps.INSTANCE.getBackupSourceKey();
			sourceFrom = ConfigRepo.INSTANCE.getString(backupSource.getName(), backupSource.getDefaultValue());
			if (sourceFrom == null) {
				sourceFrom = "";
			}

			continuation2.interceptor = this;
			continuation2.chain = chain;
			continuation2.sourceFrom = sourceFrom;
			httpRequest = chain.request;
			continuation2.request = httpRequest;
			continuation2.startTime = startTime;
			// Everything needed later must be stored before handle, because a suspended call
			// re-enters this method with only these fields.
			continuation2.label = 1;

			result = chain.handle(httpRequest, continuation2);
			if (result == suspended) {
				return suspended;
			}
			interceptor = this;
		}

		ServerResponse response = (ServerResponse) result;
		long endTime = SystemClock.elapsedRealtime();
		ConcurrentHashMap<Long, SessionEntry> entries = SessionRegistry.entries;
		SessionEntry value = entries.get(requestChain.id());
		if (value != null) {
			value.active = LifecycleState.inForeground;
		}

		String urlText;
		// Persistent routes report the request's token as the URL text; every other route uses its
		// persistent URL.
		switch (httpRequest.getRouteInfo()) {
			case PERSISTENT:
				urlText = httpRequest.getToken();
				break;
			default:
				urlText = httpRequest.getPersistentUrl();
				break;
		}

		RouteKind routeKind;
		switch (httpRequest.getRouteInfo()) {
			case PERSISTENT:
				routeKind = RouteKind.PERSISTENT;
				break;
			default:
				routeKind = RouteKind.INCONSTANT;
				break;
		}

		NetUrl reportUrl;
		// Without URL text, a NetUrl is built from fixed host and path strings with an empty
		// parameter map.
		if (urlText != null) {
			reportUrl = NetUrl.Parser.parse(urlText);
		} else {
			String head = "knowun".substring(0, 4);
			String host = "knowun".substring(4, 6).concat(head);
			String head2 = "knowun".substring(0, 4);
			String path = "knowun".substring(4, 6).concat(head2);
			reportUrl = new NetUrl(host, path, null, null, MapsKt.emptyMap());
		}

		// getRestrictBackgroundStatus exists only from API level 24, so on older releases the
		// closed flag keeps its value.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Context context = interceptor.application;
			String stringService = "nnectivityco".substring(0, 10);
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService("nnectivityco".substring(10, 12).concat(stringService));

			// 3: background data restricted for this app
			if (connectivityManager.isActiveNetworkMetered() && connectivityManager.getRestrictBackgroundStatus() == 3) {
				SessionEntry entry = entries.get(requestChain.id());
				if (entry != null) {
					entry.closed = true;
				}
			} else {
				SessionEntry entry = entries.get(requestChain.id());
				if (entry != null) {
					entry.closed = false;
				}
			}
		}

		// Metrics are sent only while the registry holds an entry for this chain; without one the
		// response passes through unreported.
		SessionEntry reportData = entries.get(requestChain.id());
		if (reportData != null) {
			AlraRoInfo lastAttempt = reportData.listener;
			// A final URL from the entry's listener replaces the URL chosen above; a null listener
			// or null final URL keeps it.
			if (lastAttempt != null) {
				String finalUrl = lastAttempt.getFinalUrl();
				if (finalUrl != null) {
					reportUrl = NetUrl.Parser.parse(finalUrl);
				}
			}

			int netCode = response.getNetCode();
			// Only net code 200 counts as success; a net code of 404, for example, is reported as
			// FAILURE with the text "404".
			ReportResult status = netCode == 200 ? ReportResult.SUCCESS : ReportResult.FAILURE;
			String netCodeText = String.valueOf(netCode);
			long resultCode = response.getResultCode();
			String message = response.getMessage();
			String messageText = message == null ? "" : message;
			RpcControl requestControl = httpRequest.getRequestControl();
			String service = requestControl.getService();
			String method = requestControl.getMethod();
			int routeCode = routeKind.code();
			RequestMetrics metrics = new RequestMetrics(reportUrl, startTime, endTime, status, netCodeText,
					resultCode, messageText, service, method, routeCode, reportData, sourceFrom);

			LinkedHashMap orderedEntries = OrderedStore.entries;
			NetConfig handler = UiUtils.defaultHandler;
			(handler == null ? null : handler).getClass();
			ReportManager.send(metrics);
		}

		return response;
	}
}
