package app.config13;

/**
 * 在IO调度器上执行下载任务的挂起块
 */
public final class DownloadSuspendLambda extends hVX.cn_2 implements h0J.lb_2 {
    public final DownloadTask task;
    public int label;

    public DownloadSuspendLambda(DownloadTask downloadTask, hSE.d1_2<? super DownloadSuspendLambda> continuation2) {
        super(2, (hSE.d1_2) continuation2);
        this.task = downloadTask;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((DownloadSuspendLambda) (Object) create(coroutineScope, (hSE.d1_2) continuation2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation2) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new DownloadSuspendLambda(task, (hSE.d1_2) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            hM9.eL_2.g(obj);
            // Label is set before suspending so that the resumed call takes the label 1 branch
            // instead of starting the download again.
            label = 1;
            DownloadTask downloadTask = task;
            downloadTask.getClass();
            Object withContext = h7T.eq.bo(h7T.GF_2.b2_3, new PingCoroutine(downloadTask, null), this);
            // If the IO block suspended, return the marker so the caller resumes this lambda
            // later.
            if (withContext == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
        } else {
            hM9.eL_2.g(obj);
        }
        return hM9.jm.g;
    }
}
