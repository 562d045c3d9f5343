/*
 * Coroutine that sends one native command through the bridge's message channel and suspends until
 * the reply arrives. If Cocos2dxLib reports the LAUNCH engine state, it first brings the engine
 * back to active. It re-registers the accelerometer's sensors when a destroy is pending, requests
 * audio focus through the GL surface view's context, enables the orientation listener, resumes the
 * game and sends an activation command with empty params. The reply comes back through a
 * ContinuationResumer that wraps a SafeContinuation, and that reply becomes the coroutine's
 * result.
 */
package game.bridge;

import app.bridge.JsBridge;
import app.core.Logger;
import app.util.StringDecoder;

import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.util.Log;
import android.view.OrientationEventListener;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxAccelerometer;
import org.cocos2dx.lib.Cocos2dxAudioFocusManager;
import org.cocos2dx.lib.Cocos2dxLib;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EngineActivationWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameBridge manager;
    public final HashMap<String, Object> params;
    public final String action;
    public int label;

    public EngineActivationWorker(GameBridge manager, String action, HashMap<String, Object> params,
                           Continuation<? super EngineActivationWorker> completion) {
        super(2, (Continuation) completion);
        this.manager = manager;
        this.action = action;
        this.params = params;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EngineActivationWorker(manager, action, params, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EngineActivationWorker) (Object) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // While the engine is still in LAUNCH state, wake it up first; then send the
        // command and suspend until the channel answers.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                GameBridge gameBridge = this.manager;
                String action = this.action;
                HashMap<String, Object> params = this.params;
                // label is set before any suspension, so the resumed call goes to case 1 and does
                // not repeat the activation or resend the command.
                this.label = 1;
                // SafeContinuation over the intercepted continuation can be resumed only once.
                // getOrThrow returns the value if the resume has already happened, or
                // COROUTINE_SUSPENDED if it has not.
                final SafeContinuation<Object> continuation = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
                if (Cocos2dxLib.getEngineState() == Cocos2dxLib.u.LAUNCH) {
                    Logger.INSTANCE.i("8ebeee0e6f6", "ba14ffc93");
                    // The sensors are re-registered only when destroyPending is set and an
                    // accelerometer exists; otherwise this step is skipped.
                    if (gameBridge.destroyPending) {
                        Cocos2dxAccelerometer cocos2dxAccelerometer = gameBridge.accelerometer;
                        if (cocos2dxAccelerometer != null) {
                            SensorManager sensorManager = cocos2dxAccelerometer.g;
                            // The rate argument 1 is SensorManager.SENSOR_DELAY_GAME.
                            sensorManager.registerListener(cocos2dxAccelerometer, cocos2dxAccelerometer.T, 1);
                            sensorManager.registerListener(cocos2dxAccelerometer, cocos2dxAccelerometer.b2, 1);
                            sensorManager.registerListener(cocos2dxAccelerometer, cocos2dxAccelerometer.d1, 1);
                        }
                    }
                    Cocos2dxGLSurfaceView cocos2dxGLSurfaceView = gameBridge.glSurfaceView;
                    // The static assignment and the focus request run under the class lock, so
                    // concurrent activations do not interleave them.
                    synchronized (Cocos2dxAudioFocusManager.class) {
                        Cocos2dxAudioFocusManager.g = cocos2dxGLSurfaceView;
                        // A null view is still stored in the static field; only the focus request
                        // is skipped, with an error log.
                        if (cocos2dxGLSurfaceView == null) {
                            Log.e("Au".concat("dioFocusManager"),
                                  "re".concat("questAudioFocus failed, sglSurfaceView is null !"));
                        } else {
                            Context context = cocos2dxGLSurfaceView.getContext();
                            String serviceName = StringDecoder.decode("dioau");
                            AudioManager audioManager = (AudioManager) context.getSystemService(serviceName);
                            // The arguments are STREAM_MUSIC (3) and AUDIOFOCUS_GAIN (1), and a
                            // return of 1 means AUDIOFOCUS_REQUEST_GRANTED. A denied request is
                            // only logged, and activation continues.
                            if (audioManager.requestAudioFocus(Cocos2dxAudioFocusManager.T, 3, 1)
                                    == 1) {
                                Log.d(StringDecoder.decode("dioFocusManagerAu"),
                                      StringDecoder.decode("questAudioFocus succeedre"));
                            } else {
                                Log.e(StringDecoder.decode("dioFocusManagerAu"),
                                      StringDecoder.decode("questAudioFocus failed!re"));
                            }
                        }
                    }
                    OrientationEventListener orientationEventListener =
                            gameBridge.orientationHelper;
                    if (orientationEventListener != null) {
                        orientationEventListener.enable();
                    }
                    Cocos2dxGLSurfaceView glSurfaceView = gameBridge.glSurfaceView;
                    if (glSurfaceView != null) {
                        glSurfaceView.resumeGame();
                    }
                    // The activation command has no callback, and it is sent before the requested
                    // command on the same channel.
                    JsBridge activeChannel = gameBridge.messageChannel;
                    if (activeChannel != null) {
                        activeChannel.sendNativeCommand(
                                "ap".concat("pBecomeActive"), new HashMap<>(), null);
                    }
                }
                // With no channel, nothing here resumes the continuation, so the coroutine stays
                // suspended.
                JsBridge messageChannel = gameBridge.messageChannel;
                if (messageChannel != null) {
                    messageChannel.sendNativeCommand(action, params,
                            new ContinuationResumer(continuation));
                }
                // If ContinuationResumer resumed synchronously inside sendNativeCommand, the reply
                // is returned here at once; otherwise COROUTINE_SUSPENDED is returned and the
                // reply arrives later through case 1.
                result = continuation.getOrThrow();
                if (result == suspended) return suspended;
                break;
            case 1:
                // A failure delivered through the continuation is rethrown as this coroutine's
                // exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
