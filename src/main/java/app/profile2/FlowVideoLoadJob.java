/*
 * Loads one page of recommended videos for a user and reports the outcome through a
 * VideoFlowViewModel and an analytics event. VideoFlowViewModel.fetchVideos launches it. The first
 * pass (label 0) calls RecoApi.getRecoVideos, which may suspend; a resume re-enters invokeSuspend
 * with label 1 and the response in obj. A successful non-empty page goes to videoList. An empty
 * page or any exception posts 1 to emptyFlag, and a failed response shows a toast instead. Every
 * path that finishes the body sends a video-flow event carrying userId.
 */
package app.profile2;

import android.text.TextUtils;

import java.util.ArrayList;

import app.analytics4.EventLogger;
import app.api3.RecoApi;
import app.codec.StringCodec;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.config13.EventParamHelper;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin suspend lambda of arity two (scope, continuation); label records which suspension point a
 * resume returns to, and page, resultHolder and userId are the launch arguments, copied into each
 * new instance by create.
 */
public final class FlowVideoLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run; set to 1 just before getRecoVideos so that a resume takes the
     * label-1 branch.
     */
    public int label;
    public final int page;
    public final VideoFlowViewModel resultHolder;
    public final String userId;

    /**
     * The continuation is null when fetchVideos launches a fresh job; create passes the real one
     * when the coroutine starts.
     */
    public FlowVideoLoadJob(int i, VideoFlowViewModel videoFlowViewModel, String str, Continuation<? super FlowVideoLoadJob> continuation) {
        super(2, (Continuation) continuation);
        this.page = i;
        this.resultHolder = videoFlowViewModel;
        this.userId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per start keeps label at 0 and carries over the three arguments
        // unchanged.
        return (Continuation<Unit>) (Continuation) new FlowVideoLoadJob(this.page, this.resultHolder, this.userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used; the body starts with Unit as its input.
        return ((FlowVideoLoadJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = this.userId;
        VideoFlowViewModel videoFlowViewModel = this.resultHolder;
        done: {
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        // Any label other than 0 or 1 is an invalid resume; the message is rebuilt
                        // by putting characters 45–47 in front of characters 0–45.
                        String messageEnd = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageEnd);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // On resume obj holds the call's outcome; throwOnFailure rethrows a failed
                        // call, which the catch routes into the failed block like any other error.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // On the first pass obj is the Unit passed by invoke. This check sits outside
                    // the try, so a failure here propagates instead of reaching the failed block.
                    ResultKt.throwOnFailure(obj);
                    try {
                        RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                        int page = this.page;
                        // label must be set before the call, because a suspending call resumes
                        // this object and the saved label picks the branch.
                        this.label = 1;
                        obj = recoApi.getRecoVideos(page, this);
                        // COROUTINE_SUSPENDED means the result will arrive later through another
                        // invokeSuspend call, so the body returns now.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    String str2 = Logger2.logTag;
                    Logger2.logDebug(StringCodec.decode("-PriteFenViewModeldq"), StringCodec.decode("tRecoVideos,result=ge") + apiResponse);
                    if (apiResponse.isSuccess()) {
                        // Null data makes isEmpty throw, and the catch below then treats the page
                        // like an error: emptyFlag 1 plus an error event.
                        ArrayList data = (ArrayList) apiResponse.getData();
                        if (data.isEmpty()) {
                            // An empty page posts a flag rather than an empty list, so videoList
                            // keeps its last value.
                            videoFlowViewModel.emptyFlag.postValue(new Integer(1));
                        } else {
                            videoFlowViewModel.videoList.postValue(data);
                        }
                    } else {
                        String msg = apiResponse.getMsg();
                        // A null or empty server message is replaced by a string resource, so the
                        // toast is never blank.
                        if (TextUtils.isEmpty(msg)) {
                            msg = ResourceUtils.getString3(jalsazo.camvideo.live.R.string.rsf);
                        }
                        ToastUtil.showShort(msg);
                    }
                    // The event is sent for both successful and failed responses and records the
                    // response status as a string.
                    String str6 = StringCodec.decode("deo_flowvi");
                    EventLogger defaultLogger2 = new EventLogger(str6);
                    defaultLogger2.putParam(StringCodec.decode("b_typesu"), StringCodec.decode("deo_requestvi"));
                    defaultLogger2.putParam(StringCodec.decode("dui"), str);
                    defaultLogger2.putParam(StringCodec.decode("atusst"), String.valueOf(apiResponse.getStatus()));
                    EventLogger.sendDefault$default(defaultLogger2, false, 3);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // The failed block is reached from an exception in the API call, its resume, or the
            // response handling above.
            String str2 = Logger2.logTag;
            Logger2.logError(StringCodec.decode("-PriteFenViewModeldq"), StringCodec.decode("tImModelList,error=ge") + error);
            // Errors post the same value 1 as an empty page, so emptyFlag alone does not tell the
            // two apart.
            videoFlowViewModel.emptyFlag.postValue(new Integer(1));
            String str3 = StringCodec.decode("deo_flowvi");
            EventLogger defaultLogger = new EventLogger(str3);
            defaultLogger.putParam(EventParamHelper.putAndNextKey("deo_requestvi", defaultLogger, StringCodec.decode("b_typesu"), "rorer"), String.valueOf(error));
            // Both events carry userId, which is otherwise unused by this job.
            defaultLogger.putParam(StringCodec.decode("dui"), str);
            EventLogger.sendDefault$default(defaultLogger, false, 3);
        }
        return Unit.INSTANCE;
    }
}
