/*
 * Starts SuspendTask instances as coroutines in the offline resources' shared scope. launch wraps
 * the task in ErrorListener, a two-argument SuspendLambda, and passes it to the coroutines launch
 * builder with an empty context and the default start. The machinery then calls create, and
 * invokeSuspend calls the task's execute once with the coroutine itself as continuation. If the
 * task suspends, the coroutine is resumed at label 1 to finish.
 */
package app.offline.ssr;

import kotlin.jvm.functions.Function2;

import app.garvefen.OfflineResources;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TaskLauncher {

    public static final void launch(SuspendTask task) {
        // The instance with a null completion acts as a template; the launch builder calls create
        // to get a copy bound to the real coroutine.
        BuildersKt.launch(OfflineResources.INSTANCE.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorListener(task, (Continuation) null));
    }

    /**
     * 在协程中执行 SuspendTask
     */
    static final class ErrorListener extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * The task is copied into every instance that create makes.
         */
        private final SuspendTask task;
        /**
         * State-machine position: 0 before execute is called, and 1 once it has been called, so a
         * resume lands in the second case.
         */
        int label;

        /**
         * @param $task        要执行的任务对象
         * @param continuation 协程续体对象
         */
        ErrorListener(SuspendTask $task, Continuation<? super ErrorListener> continuation) {
            super(2, (Continuation) continuation);
            this.task = $task;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> $completion) {
            return (Continuation<Unit>) (Continuation) new ErrorListener(task, (Continuation) $completion);
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            // create fixes the completion, then the body starts with Unit as its first result.
            return ((ErrorListener) (Object) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        }


        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // 根据label的值决定下一步执行的操作
            switch (this.label) {
                // 当label为0时，表示开始执行异步任务
                case 0:
                    // 检查并解析Result2封装的异常结果
                    ResultKt.throwOnFailure(o);
                    // 标记任务已开始执行
                    this.label = 1;
                    // 执行异步任务，若被挂起则返回挂起标记
                    if (this.task.execute((Continuation) this) == suspended) {
                        // Suspended: label is already 1, so the later resume enters case 1 with
                        // the task's result.
                        return suspended;
                    }
                    break;
                // 当label为1时，表示异步任务执行完毕
                case 1:
                    // 检查并解析Result2封装的异常结果
                    ResultKt.throwOnFailure(o);
                    // On resume, the throwOnFailure above has rethrown any failure from the task,
                    // so reaching this point means the task succeeded.
                    break;
                // label 为其他值时状态非法，抛出异常
                default:
                    // Any other label is a state this body never sets; the exception message is
                    // assembled from a rearranged literal.
                    int length = "ll to 'resume' before 'invoke' with coroutineca".length() - 2;
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, length);
                    int length2 = "ll to 'resume' before 'invoke' with coroutineca".length();
                    String substring2 = "ll to 'resume' before 'invoke' with coroutineca".substring(length, length2);
                    throw new IllegalStateException(substring2.concat(substring));
            }
            // 异步任务执行完毕后，返回Unit.INSTANCE表示操作完成
            return Unit.INSTANCE;
        }
    }
}
