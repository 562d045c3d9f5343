/*
 * A Kotlin coroutine body that logs a task's status, content and avg values under a fixed tag,
 * then sends them to the task's callback through onStateChanged. create copies the three values
 * and the task into a new instance for each continuation. invoke creates that copy and runs it
 * with Unit. The result is Unit when a callback is set and null when none is.
 */
package app.config13;

import app.logging.LogAppender;
import app.strings.StringDecoder;
import app.textjoin.TextAppender;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import unnamed.IntAppender;

public final class PingResultReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int status;
    public final String content;
    public final String avg;
    public final DownloadTask task;

    public PingResultReporter(int status, String content, String avg, Continuation continuation, DownloadTask task) {
        super(2, continuation);
        this.status = status;
        this.content = content;
        this.avg = avg;
        this.task = task;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each new continuation gets a new instance holding the same status, content, avg and
        // task.
        return (Continuation<Unit>) (Continuation) new PingResultReporter(this.status, this.content, this.avg, continuation, this.task);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((PingResultReporter) (Object) this.create(value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        String tag = StringDecoder.decode("tworkPingNe");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("Result status:on"));
        int status = this.status;
        // The status number and then the content text are appended to the message after their
        // labels.
        IntAppender.appendInt(builder, status, "content:, ");
        String content = this.content;
        TextAppender.appendText(builder, content, "avg:, ");
        String avg = this.avg;
        // The avg text is appended last, and the finished line is logged under the tag.
        LogAppender.appendAndLog(builder, avg, tag);
        // Without a callback the result is only logged and null is returned.
        DownloadCallback data = this.task.callback;
        Object result;
        if (data != null) {
            data.onStateChanged(status, content, avg);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}
