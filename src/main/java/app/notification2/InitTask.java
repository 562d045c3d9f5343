/*
 * Runs one of two startup jobs, chosen by kind. NimBootstrap.init posts kind 0 to the main looper
 * after NIMClient.init, but only when fullInit is true. Kind 0 wires the NIM message services to
 * the app: it registers the attachment parser and message filter, adds the call-message and
 * custom-notification observers, subscribes StartupHandler on a new main scope, stamps
 * NimMessageCache.startTime and launches a LoginStateCollector. Any other kind posts a ConfigEvent
 * on the EventBus.
 */
package app.notification2;

import app.ralratia.holder.RalraTiaHolder;
import app.ralratia.holder.EventSource;
import app.chat.attach.AttachParser;
import app.bus.EventBus;
import app.event4.ConfigEvent;
import app.flow3.CoroutineScopes;
import app.follow5.CallMessageDispatcher;
import app.im.sync.NimMessageCache;
import app.im.sync.NimMessageFilter;
import app.live.ui2.FloatWindowManager;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;


import events.EventCenter;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class InitTask implements Runnable {
    /**
     * Selects the branch in run: 0 does the SDK wiring, and every other value posts the config
     * event.
     */
    public final int kind;

    public InitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NimBootstrap nimBootstrap = NimBootstrap.INSTANCE;
                NimHelper nimHelper = NimHelper.INSTANCE;
                MsgService msgService = nimHelper.getService(MsgService.class);
                // Each service lookup in this branch is null-checked. When a service is missing,
                // only its registration is skipped and the later steps still run.
                if (msgService != null) {
                    msgService.registerCustomAttachmentParser(new AttachParser());
                }
                ArrayList callObservers = CallMessageDispatcher.observers;
                MsgServiceObserve msgObserve = nimHelper.getService(MsgServiceObserve.class);
                if (msgObserve != null) {
                    // The true flag registers the observer rather than removing it. The same holds
                    // for the custom-notification observer below.
                    msgObserve.observeReceiveMessage(CallMessageDispatcher.callbackHolder, true);
                }
                EventCenter.shared.subscribe(CoroutineScopeKt.MainScope(), StartupHandler.INSTANCE);
                boolean msgCachingEnabled = NimMessageCache.isCacheEnabled;
                // Set to the current time on the main thread, after the call observer and the
                // StartupHandler subscription are in place.
                NimMessageCache.startTime = System.currentTimeMillis();
                final MsgService msgService2 = nimHelper.getService(MsgService.class);
                if (msgService2 != null) {
                    msgService2.registerIMMessageFilter(new NimMessageFilter());
                }
                MsgServiceObserve msgObserve2 = nimHelper.getService(MsgServiceObserve.class);
                if (msgObserve2 != null) {
                    msgObserve2.observeCustomNotification(new max.CustomNotificationObserver(), true);
                }
                // Reading the lazy value here forces the EventSource to be created on the main
                // thread before the collector starts.
                EventSource eventSource = RalraTiaHolder.ralraTiaLazy.getValue();
                // DEFAULT start schedules the collector at once in the root scope. It is not tied
                // to the main scope created for the subscription above.
                BuildersKt.launch(CoroutineScopes.rootScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new max.LoginStateCollector(eventSource, null));
                return;
            default:
                boolean floatWindowActive = FloatWindowManager.pipActive;
                EventBus eventBus = EventBus.INSTANCE;
                // Posts a ConfigEvent built with false and 0.
                EventBus.post(new ConfigEvent(false, 0));
                return;
        }
    }
}
