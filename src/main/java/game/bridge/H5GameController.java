/*
 * Hosts one web-based game in an H5GameView and serves it through GameViewHost. The constructor
 * does the setup: view colour and listeners, ids, the bridge command handlers, the web process
 * binding, a project-loading coroutine and a network callback. start() then loads the page, and
 * setCallbackHandler tears the game down. Teardown runs GameDestroyer in GlobalScope.
 * GameDestroyer reads networkCallback, gameView, context and startTime from this object and leaves
 * context null.
 */
package game.bridge;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.Pair;

import com.jalsazo.lib.game.engine.web.H5GameView;
import com.jalsazo.lib.game.model.GameViewConfig;
import com.jalsazo.lib.game.model.NetworkCallback;
import com.jalsazo.lib.game.model.bridge.CallBackEntity;
import com.jalsazo.lib.game.model.bridge.JsParam;
import com.jalsazo.lib.js_bridge.web.BridgeWebView;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import app.core.GameLaunchInfo;
import app.core.GameLoadable;
import app.core.GameViewHost;
import app.core.ResourceCallback;

import app.bridge.ipc.ProgressReporter;
import app.bridge.ipc.UserInfoReporter;

import app.game.bridge.JsEventListener;
import app.game.bridge.SoundEventListener;

import app.game.bridge.NativeCallHandler;
import app.game.bridge2.RalroLixDialog;

import app.bridge.CallbackDispatcher;

import app.bridge2.ClipboardCommand;
import app.bridge2.ClipboardCommand2;
import app.bridge2.DeviceInfoCommand;
import app.bridge2.GameConfigCommand;
import app.bridge2.GetUserInfoHandler;
import app.bridge2.LoadSubPackageCommand;
import app.bridge2.NetworkStatusHandler;
import app.bridge2.SaveImageCommand;
import app.bridge2.ServerTimeCommand;
import app.bridge2.SubPackageLoadHandler;

import app.flags.NetworkCallbacks;

import app.garvefen.OfflineResources;
import app.garvefen.WebGameProjectLoader;

import strings.StringDecoder;

import app.report2.ApmTracker;

import app.bridge.coroutine.WebProcessConnection;

import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class H5GameController implements GameViewHost {
    /**
     * Set in the constructor and cleared to null by GameDestroyer once the game is torn down.
     */
    public Context context;
    /**
     * Read only by setCallbackHandler, where it chooses between two values in the teardown report.
     */
    public boolean domStorageCleared;
    public boolean visibleFlag;
    public final H5GameView gameView;

    /**
     * Start time supplied by the caller. It is sent in the teardown report and passed as text to
     * the subscription update.
     */
    public final long startTime;
    /**
     * Registered in the constructor and unregistered by GameDestroyer with the same context.
     */
    public final NetworkCallback networkCallback;
    /**
     * The single instance that getLoadListener returns on every call.
     */
    public final ControllerState controllerState = new ControllerState();

    /**
     * gameParams is assigned first because later steps read it. If OfflineResources is not
     * initialized, construction fails with IllegalStateException after the view, the handlers and
     * the web process binding are already set up.
     */
    public H5GameController(Context context, GameLaunchInfo params, long startTime, ResourceCallback resourceCallback) {
        this.gameParams = params;
        this.startTime = startTime;
        this.context = context;
        H5GameView view = new H5GameView(context, null, 0, 0);
        view.allowUniversalAccess = false;
        this.gameView = view;
        GameViewConfig gameViewConfig = params.viewConfig;
        if (gameViewConfig == null) {
            // With no view config, the background is colour 0, which as an Android colour int is
            // fully transparent.
            this.gameView.setBackgroundColor(0);
        } else {
            this.gameView.setBackgroundColor(gameViewConfig.getBackgroundColor());
        }
        this.gameView.setBackgroundAlphaEventListener(new HandlerPostCallback(this));
        StartResultHandler startCallback = new StartResultHandler(this, resourceCallback);
        this.gameView.gameId = params.gameId;
        this.gameView.setUserId(params.session.getGameId());
        this.gameView.setInitialized(true);
        // StartResultHandler receives the view's errors together with the caller's
        // resourceCallback.
        this.gameView.setOnErrorListener(startCallback);
        DeviceInfoCommand deviceInfoHandler = new DeviceInfoCommand(params);
        // The page's bridge commands are registered on the view's own CallbackDispatcher, before
        // start() can load the page.
        CallbackDispatcher dispatcher = this.gameView.bridgeHandlers;
        dispatcher.register(deviceInfoHandler);
        dispatcher.register(new GetUserInfoHandler(params));
        dispatcher.register(new GameConfigCommand(params));
        dispatcher.register(new SubPackageLoadHandler(false, this.gameView.getUserId()));
        dispatcher.register(new LoadSubPackageCommand(this.gameView.getUserId(), new ProgressReporter(this.gameView), false));
        dispatcher.register(new ClipboardCommand2(this.gameView.getContext()));
        dispatcher.register(new ClipboardCommand(this.gameView.getContext()));
        dispatcher.register(new SaveImageCommand(this.gameView.getContext()));
        dispatcher.register(new ServerTimeCommand());
        dispatcher.register(new NetworkStatusHandler(this.gameView.getContext()));
        // Binds the shared, lazily created WebProcessConnection with a UserInfoReporter for this
        // view and params.
        WebProcessConnection.Companion.getLazyInstance().getValue().bind(this.gameView.getContext(), new UserInfoReporter(this.gameView, params));
        String sessionId = this.gameView.getUserId();
        // Fails fast when OfflineResources.init() has not run, before WebGameProjectLoader is
        // launched on its dispatcher.
        if (!OfflineResources.initialized) {
            throw new IllegalStateException("must call OfflineResources.init() first");
        }
        BuildersKt.launch(OfflineResources.dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebGameProjectLoader(sessionId, null));
        BridgeWebView bridgeWebView = this.gameView.getWebView();
        if (this.gameView.allowUniversalAccess) {
            bridgeWebView.getWebView().getSettings().setAllowUniversalAccessFromFileURLs(this.gameView.allowUniversalAccess);
        }
        // The callback is built with an H5NetworkStatusSender for this controller and stored, so
        // GameDestroyer can unregister it.
        NetworkCallback networkCallback = new NetworkCallback(context, new H5NetworkStatusSender(this));
        NetworkCallbacks.registerNetworkCallback2(context, networkCallback);
        this.networkCallback = networkCallback;
        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    public static final class ControllerState implements GameLoadable {
    }

    public final GameLaunchInfo gameParams;

    @Override
    public final View getView() {
        return this.gameView;
    }

    @Override
    public final void setStatusListener(RalroLixDialog listener) {
        this.gameView.setJSBridgeBizProvider(listener);
    }

    @Override
    public final void dispatchEvent(String type, HashMap data) {
        // Each event is wrapped as a JsParam and sent to the page with a new CallbackForwarder for
        // the reply.
        CallbackForwarder forwarder = new CallbackForwarder();
        this.gameView.sendCommand(new JsParam(type, data), forwarder);
    }

    @Override
    public final void setCompletionListener(JsEventListener listener) {
        this.gameView.setPlayerStatusChangeListener(listener);
    }

    @Override
    public final void setErrorListener(SoundEventListener listener) {
        // One listener receives both game status changes and audio play events.
        this.gameView.setGameStatusChangeListener(listener);
        this.gameView.setGameAudioPlayEventListener(listener);
    }

    @Override
    public final void setCallbackHandler(Function1<? super CallBackEntity, Unit> function1) {
        // Starts teardown instead of only storing function1. It reports an event through
        // ApmTracker with spaceId, domStorageCleared and startTime, then launches GameDestroyer in
        // GlobalScope, which later passes the result to function1.
        String spaceId = this.gameParams.session.getGameId();
        ApmTracker.reportEvent(StringDecoder.decode("_game_destroyfl"), StringDecoder.decode("bwe"), spaceId, new Pair[]{new Pair<>(StringDecoder.decode("sultre"), StringDecoder.decode(this.domStorageCleared ? "1" : "0")), new Pair<>(StringDecoder.decode("aytimepl"), String.valueOf(this.startTime))});
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameDestroyer(this, spaceId, function1, null));
    }

    @Override
    public final GameLoadable getLoadListener() {
        return this.controllerState;
    }

    @Override
    public final void setEventListener(NativeCallHandler listener) {
        this.gameView.setCallNativeListener(listener);
    }

    /**
     * Loads the game page. Loading starts only after every handler is registered (at
     * construction), so early bridge calls from the page find their handlers.
     */
    @Override
    public final void start() {
        this.gameView.getWebView().load(this.gameView.gameId);
    }
}
