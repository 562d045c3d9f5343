/*
 * Routes native commands from a WebView bridge to BridgeCommand implementations looked up by name
 * in a registry filled once from ServiceLoader. invokeNative starts a SendMessageCoroutine on the
 * IO dispatcher and returns at once. dispatchToMain runs a command in a hand-written suspending
 * state machine and reports the result map to a callback. dispatchWithPolicy reads the command
 * class's ApiVersion annotation to run it here, run it only when this pid equals
 * MainProcessService.pid, or forward it to another bridge.
 */
package app.webview2;

import android.os.RemoteException;

import app.bridge.coroutine.MapResultCallback;
import app.bridge.ipc.MainToWebViewCallback;
import app.bridge.ipc.WebToMainBridge;
import app.bridge2.ApiVersion;
import app.bridge2.BridgeCommand;
import app.bridge2.ProcessScope;
import app.core.Logger;

import com.jalsazo.lib.game.engine.web.process.MainProcessService;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lazy.ResultKt;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// 按名称分发 WebView 发来的原生命令
public final class WebviewToMainStub extends WebviewStubBase {
    /**
     * dispatchWithPolicy calls dispatchToMain through this shared instance.
     */
    public static final WebviewToMainStub INSTANCE = new WebviewToMainStub();
    /**
     * Keyed by BridgeCommand.name(). It is written only in the static initializer and read
     * afterwards without locking.
     */
    public static final HashMap<String, BridgeCommand> services = new HashMap<>();

    public WebviewToMainStub() {
        // 关联 Binder 接口描述符
        attachInterface(this, "co".concat("m.jalsazo.lib.game.engine.web.IWebviewToMain"));
        // 初始化 extras
        this.extras = new LinkedHashMap();
    }

    static {
        // 通过 ServiceLoader 加载所有 BridgeCommand 实现，按名称注册（同名只保留第一个）
        HashMap<String, BridgeCommand> hashMap;
        for (BridgeCommand service : ServiceLoader.load(BridgeCommand.class)) {
            String name = service.name();
            hashMap = services;
            if (!hashMap.containsKey(name)) {
                hashMap.put(service.name(), service);
            }
        }
    }

    /**
     * Returns true once the coroutine is launched, before the command has run; the result reaches
     * the callback later. An unknown name returns false and the callback is never called.
     */
    @Override
    public final boolean invokeNative(String name, Map map, MainToWebViewCallback callback) throws RemoteException {
        var d = services;
        var c = d.get(name);
        if (c != null) {
            Logger.INSTANCE.i("c4b2a88", "8119fae2a".concat(name));
            // 在 IO 调度器上启动协程执行命令
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageCoroutine(callback, c, map, null));
            return true;
        }
        Logger.INSTANCE.i("c4b2a88", "c076d7f5b".concat(name));
        return false;
    }

    // dispatch map -> c, c 处理后通过 callback 上报结果
    public final Object dispatchToMain(String name, Map map, MapResultCallback callback, Continuation continuation) {
        try {
            // 手写的挂起状态机：DispatchContinuation 保存上下文，label 标识状态
            MainToWebViewCallback target = callback;
            DispatchContinuation b;
            Object binNormal, binSuspended;
            // A sign bit in the label means b is being resumed; removing it restores the saved
            // label. Otherwise continuation belongs to an outer caller and is wrapped in a new
            // state object.
            if (continuation instanceof DispatchContinuation) {
                b = (DispatchContinuation) continuation;
                if ((b.label & Integer.MIN_VALUE) != 0) {
                    b.label -= Integer.MIN_VALUE;
                } else {
                    b = new DispatchContinuation(this, continuation);
                }
            } else {
                b = new DispatchContinuation(this, continuation);
            }
            // 状态机上下文和状态(结果)都有了
            binNormal = b.result;
            binSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            var args = map;
            // Example: the first call runs with label 0. If handle suspends, b holds label 1 and
            // the callback. Resume sets the label to 1|MIN_VALUE, the check above restores 1, and
            // case 1 picks up the saved callback and result.
            switch (b.label) {
                case 0:
                    // 第一次进入：查找 service
                    ResultKt.throwOnFailure(binNormal);
                    var c = services.get(name);
                    if (c == null) {
                        Logger.INSTANCE.i("c4b2a88", "3c40f9574c3" + name);
                        return false;
                    }
                    Logger.INSTANCE.i("c4b2a88", "aabce3d04" + name);
                    // ## 此处必须: 下次进入时需要用来: 上报结果
                    b.callback = callback;
                    // ## 此处必须: 下次进入时需要用来处理状态转换
                    b.label = 1;
                    // b is the continuation, so a suspending handle later resumes b, whose
                    // invokeSuspend re-enters this method.
                    Object handle = c.handle(args, b);
                    if (handle == binSuspended) {
                        return binSuspended;
                    }
                    binSuspended = handle;
                    break;
                case 1:
                    // 挂起后恢复：取回保存的 callback
                    target = b.callback;
                    ResultKt.throwOnFailure(binNormal);
                    binSuspended = binNormal;
                    break;
                default:
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                            .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            // 上报结果
            target.onResult((Map) binSuspended);
            // After a suspension this true goes to the outer continuation when b finishes;
            // otherwise it is returned directly.
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 根据命令类上的 ApiVersion 注解选择执行方式：直接执行，或仅在主进程执行、否则转交 outer
    public final Object dispatchWithPolicy(WebToMainBridge outer, String name, Map params, MapResultCallback callback, Continuation continuation) {
        try {
            HandleContinuation e;
            if (continuation instanceof HandleContinuation) {
                e = (HandleContinuation) continuation;
                if ((e.label & Integer.MIN_VALUE) != 0) {
                    e.label -= Integer.MIN_VALUE;
                } else {
                    e = new HandleContinuation(this, continuation);
                }
            } else {
                e = new HandleContinuation(this, continuation);
            }
            Object result = e.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (e.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    BridgeCommand service = services.get(name);
                    if (service == null) {
                        return false;
                    }
                    // The scan stops at the first ApiVersion among the class's annotations. With
                    // none, the scope falls back to CURRENT.
                    Annotation[] annotations = service.getClass().getAnnotations();
                    ApiVersion annotation = null;

                    int length = annotations.length;
                    int i = 0;
                    Annotation annotation2;
                    while (true) {
                        if (i < length) {
                            annotation2 = annotations[i];
                            if (annotation2 instanceof ApiVersion) {
                                break;
                            }
                            i++;
                        } else {
                            annotation2 = null;
                            break;
                        }
                    }
                    if (annotation2 instanceof ApiVersion) {
                        annotation = (ApiVersion) annotation2;
                    }

                    ProcessScope value = annotation != null ? annotation.value() : ProcessScope.CURRENT;
                    // Ordinal 0 always runs dispatchToMain here with label 2. Ordinal 1 runs it
                    // here with label 1 only when this pid equals MainProcessService.pid,
                    // otherwise forwards to outer.invokeNative, or gives null when outer is null.
                    switch (value.ordinal()) {
                        case 0:
                            e.label = 2;
                            // If dispatchToMain suspends, its own state object wraps e. When that
                            // finishes, e resumes with the Boolean and this method continues in
                            // case 2.
                            result = WebviewToMainStub.INSTANCE.dispatchToMain(name, params, callback, e);
                            if (result == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            if (android.os.Process.myPid() == MainProcessService.pid) {
                                e.label = 1;
                                result = WebviewToMainStub.INSTANCE.dispatchToMain(name, params, callback, e);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } else if (outer != null) {
                                // 不在主进程时转交给 outer
                                result = outer.invokeNative(name, params, callback);
                            } else {
                                result = null;
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                // Cases 1 and 2 only check the resumed value and fall through to the Boolean cast
                // below.
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                            .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            // result is a Boolean from dispatchToMain or invokeNative, or null when there is no
            // outer bridge; null becomes false.
            Boolean bool = (Boolean) result;
            return bool != null ? bool.booleanValue() : false;
        } catch (Throwable throwable) {
            // Passes any throwable, checked or not, out unchanged.
            throw rethrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
