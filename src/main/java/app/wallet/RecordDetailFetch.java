/*
 * Queries one user's detail records of a given type between a start and an end time, and posts the
 * result to the view model's detailRecord LiveData. invoke rebuilds the lambda through create and
 * runs invokeSuspend, which calls querySpecieRecord, may suspend, and continues in case 1 with the
 * reply. Failures leave detailRecord untouched and report through statusMessage instead. A failed
 * response posts the server's message. An exception posts a string resource after logging.
 */
package app.wallet;

import app.api3.UserApi;
import app.network9.ApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import diagnostics.TagValidator;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jalsazo.camvideo.live.R;
import app.net9.ApiServiceFactory;
import app.flags.StringAppender;
import app.config13.Logger2;
import app.config13.ResourceUtils;

// Fetch detail record info
public final class RecordDetailFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The four strings are captured at construction in the order userId, recordType, startTime,
     * endTime; the API call uses a different order.
     */
    public final String $endTime;
    public final String $recordType;
    public final String $startTime;
    public final String $userId;
    /**
     * 0 before the query is sent, 1 when resuming with its reply; other values throw.
     */
    public int label;
    public final WithdrawViewModel this$0;

    public RecordDetailFetch(String str, String str2, String str3, String str4, WithdrawViewModel withdrawViewModel, Continuation<? super RecordDetailFetch> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.$recordType = str2;
        this.$startTime = str3;
        this.$endTime = str4;
        this.this$0 = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all four strings and the view model into a fresh instance starting at label 0.
        return (Continuation<Unit>) (Continuation) new RecordDetailFetch(this.$userId, this.$recordType, this.$startTime, this.$endTime, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecordDetailFetch) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        done:
        {
            Exception error;
            failed:
            {
                switch (this.label) {
                    case 0:
                        // Checked before the try, so a failure passed into a fresh start escapes
                        // rather than posting the resource message.
                        ResultKt.throwOnFailure(obj);
                        try {
                            UserApi userApi2 = ApiServiceFactory.create2(UserApi.class, true, true);
                            String str = this.$userId;
                            String str2 = this.$recordType;
                            String str3 = this.$startTime;
                            String str4 = this.$endTime;
                            // Recorded before calling, so resuming after a suspension enters case
                            // 1 and does not repeat the query.
                            this.label = 1;
                            // The record type goes last: the arguments are userId, startTime,
                            // endTime, recordType, unlike the constructor order.
                            Object detailRecordInfo = userApi2.querySpecieRecord(str, str3, str4, str2, this);
                            // If the query suspends, the marker is returned now and the reply
                            // later re-enters invokeSuspend with label 1.
                            if (detailRecordInfo == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            obj = detailRecordInfo;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // An error that arrives with the resumption is rethrown here, so it
                            // takes the failed path.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        // Any label besides 0 and 1 throws IllegalStateException.
                        String stateTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String stateMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(stateTail);
                        throw new IllegalStateException(stateMessage);
                }
                try {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    if (apiResponse.isSuccess()) {
                        // Only success writes detailRecord; null data is posted as null.
                        this.this$0.detailRecord.postValue((jalsazo.camvideo.live.lib_commons.model.withdraw.DetailRecordInfo) apiResponse.getData());
                        break done;
                    }
                    String defaultTag = Logger2.TAG;
                    String tagTail = "thdrawViewModelWi".substring(0, 15);
                    String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
                    String messageTail = "tDetailRecordInfo failed: ge".substring(0, 26);
                    Logger2.logError(tag, "tDetailRecordInfo failed: ge".substring(26, 28).concat(messageTail) + apiResponse);
                    // The server-supplied message is posted; the response is logged first, and
                    // detailRecord keeps its previous value.
                    this.this$0.statusMessage.postValue(apiResponse.getMsg());
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Exception path: unlike the sibling fetches, logging happens before the UI update,
            // and no null is posted to detailRecord.
            String defaultTag = Logger2.TAG;
            String tagTail = "thdrawViewModelWi".substring(0, 15);
            String tag = "thdrawViewModelWi".substring(15, 17).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            // appendRotated is given the message, its split points 29 and 31 and its first 29
            // characters, and writes into builder for logException.
            StringAppender.appendRotated("tDetailRecordInfo exception: ge", 29, 31, "tDetailRecordInfo exception: ge".substring(0, 29),
                    builder);
            TagValidator.logException(builder, error, tag);
            // A fixed string resource replaces any server message, so the user sees the same text
            // for every exception.
            this.this$0.statusMessage.postValue(ResourceUtils.getString3(R.string.rsf));
        }
        return Unit.INSTANCE;
    }
}
