/*
 * Coroutine body that waits 3 seconds, replaces the shared pending list with the given URLs, and
 * builds one DownloadTask per URL, each with the same decoded tag. It then enqueues all tasks with
 * DownloadHelper and starts the download. The delay runs before the shared list is touched, so
 * readers of SharedPendingList see its old contents for those 3 seconds.
 */
package app.call;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.config13.DownloadHelper;
import app.config13.Logger2;
import app.download5.DownloadTask;
import app.dispatch.FieldAppender;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 延迟后记录待处理地址，并下载假视频
 */
public final class DownloadFakeVideosJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> urls;
    /**
     * Resume state: 0 means not started, and 1 means resumed after the delay.
     */
    public int label;

    public DownloadFakeVideosJob(final List<String> urls, final Continuation<? super DownloadFakeVideosJob> continuation) {
        super(2, (Continuation) continuation);
        this.urls = urls;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadFakeVideosJob(this.urls, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DownloadFakeVideosJob) (Object) this.create((CoroutineScope) o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(o);

                // 延迟 3000L 后继续
                this.label = 1;

                // The label is set first, so when the delay resumes this object, execution goes to
                // case 1 and then falls through to the download work.
                if (DelayKt.delay(3000L, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                break;
            }
            // Any other label means an invalid resume, so it throws.
            default: {
                final String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                final String substring2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);

                final String string = substring2.concat(substring);

                throw new IllegalStateException(string);
            }
        }

        // Clearing before addAll makes the list equal to urls in order, duplicates included; an
        // empty urls leaves it empty.
        final ArrayList pendingItems = SharedPendingList.pendingItems;
        pendingItems.clear();
        final List<String> urls = this.urls;
        // 往 pendingItems 中添加多个元素
        pendingItems.addAll((Collection)urls);

        ArrayList<DownloadTask> results = new ArrayList<>();
        // Each URL gets its own task, so a URL that appears twice is enqueued twice, and every URL
        // is logged on its way in.
        for(final String url : urls) {
            final String logTag1 = Logger2.logTag;
            final String tag1 = "keVideoUtilsFa".substring(0, 12);
            final String logDebug = "keVideoUtilsFa".substring(12, 14);

            Logger2.logDebug(StringDecoder.decode(tag1 + logDebug), StringDecoder.decode("gin url=be") + url);
            final String tag2 = StringDecoder.decode("ke_videofa");
            final DownloadTask fakeVideo = new DownloadTask(url, tag2);
            results.add(fakeVideo);
        }

        // With no URLs, nothing is enqueued and the download is not started.
        if (!results.isEmpty()) {
            final String logTag = Logger2.logTag;
            final String newInstance  = "keVideoUtilsFa".substring(0, 12);
            final String str1 = "keVideoUtilsFa".substring(12, 14);

            final String str2 = str1.concat(newInstance);
            FieldAppender.append("cheFakeVideo begin downloadca", 27, 29, "cheFakeVideo begin downloadca".substring(0, 27), str2);
            // Tasks are enqueued before startDownload, so the start call sees the full batch.
            DownloadHelper.enqueueDownloads(results);
            DownloadHelper.startDownload();
        }

        return Unit.INSTANCE;
    }
}
