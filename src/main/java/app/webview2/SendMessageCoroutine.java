/*
 * Runs one BridgeCommand for an invokeNative call as a coroutine body and passes the command's
 * result map to the caller's callback. State 0 calls handle with this object as continuation. If
 * handle suspends, the later resume enters state 1 with the result. Both paths end in onResult.
 */
package app.webview2;

import app.bridge.ipc.MainToWebViewCallback;
import app.bridge2.BridgeCommand;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lazy.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

/**
 * 原生处理 invokeNative 命令的协程
 */
public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;  // 协程的执行状态
    /**
     * Only state 1 reads the callback from here.
     */
    public MainToWebViewCallback result;  // 挂起前保存的 callback，恢复时使用
    public final MainToWebViewCallback callback;  // 回调接口，将结果返回给发送者
    public final BridgeCommand service;  // 实际处理命令的服务对象
    public final Map<?, ?> params;  // 命令参数（键值对）

    public SendMessageCoroutine(
            MainToWebViewCallback callback,  // 回调对象
            BridgeCommand service,  // 服务处理对象
            Map<?, ?> params,  // 命令参数
            Continuation<? super SendMessageCoroutine> continuation  // 协程 continuation
    ) {
        super(2, (Continuation) continuation);  // 调用父类 SuspendLambda，指定协程的参数数量为 2（CoroutineScope 和 Continuation）
        // 存储所有参数以供后续使用
        this.callback = callback;
        this.service = service;
        this.params = params;
    }

    // 创建协程实例
    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        BridgeCommand service = this.service;
        Map<?, ?> params = this.params;
        // The scope argument is ignored. Each launch gets a fresh instance, so its state machine
        // starts at label 0.
        return (Continuation<Unit>) (Continuation) new SendMessageCoroutine(callback, service, params, (Continuation) continuation);
    }

    // 调用 CoroutineScope 对象作为第一个参数，生成协程
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // 创建协程实例并立即执行（调用 invokeSuspend）
        return ((SendMessageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // invokeSuspend 是协程的核心执行函数，包含协程的主要逻辑
    @Override
    public final Object invokeSuspend(Object binNull) {
        try {
            MainToWebViewCallback callback;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;// 获取协程暂停标记

            switch (this.label) {  // label 用来追踪协程的执行状态

                case 0:
                    // 1. 第一次执行（label = 0）
                    ResultKt.throwOnFailure(binNull);  // 检查上一步结果是否为失败
                    this.result = this.callback;  // 保存 callback，恢复时使用
                    this.label = 1;  // 更新状态为 1
                    // The label is set to 1 before the call, so when a suspended handle resumes
                    // this object, invokeSuspend lands in case 1.
                    binNull = this.service.handle(this.params, this);  // 调用 service.handle 处理命令
                    if (binNull == coroutine_suspended) {
                        // 如果 handle 返回的是"协程暂停标记"，则暂停当前协程
                        return coroutine_suspended;
                    }
                    // 否则继续执行下面的代码
                    callback = this.result;
                    break;

                case 1:
                    // 2. 第二次执行（label = 1），从 handle 的结果恢复
                    callback = this.result;
                    // A failure wrapper from handle is rethrown here, so onResult is reached only
                    // with a real result.
                    ResultKt.throwOnFailure(binNull);
                    break;

                // Only labels 0 and 1 are ever set; any other value is rejected.
                default:
                    // 其他情况是错误
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                            .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            // 3. 将结果传回给调用者
            callback.onResult((Map) binNull);

            // 4. 返回 Unit.INSTANCE 表示协程结束
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter does not check at runtime, so the original
        // throwable leaves unchanged. The compiler sees no checked exception. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
