/*
 * Coroutine body that fetches the next batch of auxiliary topics for TipsPanelViewModel using its
 * pageInfo, then merges the result into that view model. On success it stores the next offset,
 * appends any titles, resets currentIndex to 0 when the batch is empty, and resumes the rotation
 * through showNextTip if any titles exist. Failures leave the view model unchanged, and
 * NetException ones are logged.
 */
package lat;

import com.jalsazo.lib.scommon.Page;
import com.jalsazo.lib.wire.publish.NetException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import decoding.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Collection;
import java.util.List;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import notify.GetAuxiliaryTopicsRsp;
import app.paging.Failure;
import app.paging.Page2;
import app.paging.Result2;
import app.paging.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.Logger2;

public final class TopicListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final TipsPanelViewModel viewModel;

    public TopicListCoroutine(final TipsPanelViewModel str, final Continuation<? super TopicListCoroutine> str2) {
        super(2, (Continuation) str2);
        this.viewModel = str;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> str) {
        return (Continuation<Unit>) (Continuation) new TopicListCoroutine(this.viewModel, (Continuation) str);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((TopicListCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object b) {
        final CoroutineSingletons g = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        // The view model is read on each entry; its pageInfo is the same object passed to the
        // request and updated afterward.
        final TipsPanelViewModel a3 = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(b);
        } else {
            ResultKt.throwOnFailure(b);
            PrivateRoomService service = ProfileServiceHolder.getService();
            Page2 pageInfo = a3.pageInfo;
            // Set before the suspending fetch so the resume takes the label-1 branch with the
            // result.
            this.label = 1;
            b = service.fetchConfig(pageInfo, this);
            if (b == g) {
                return g;
            }
        }
        final Result2 result2 = (Result2) b;
        if (result2 instanceof Success) {
            final GetAuxiliaryTopicsRsp auxiliaryTopicsRsp = (GetAuxiliaryTopicsRsp) ((Success) result2).value;
            List topics2 = auxiliaryTopicsRsp != null ? auxiliaryTopicsRsp.getTopics_list() : null;
            final Page2 pageInfo = a3.pageInfo;
            // The stored offset is the response's page offset only when has_more is true;
            // otherwise, including a null response or page, it is 0, so the next fetch starts from
            // the beginning.
            long n2 = 0L;
            if (auxiliaryTopicsRsp != null) {
                final Page page = auxiliaryTopicsRsp.getPage();
                if (page != null && page.getHas_more()) {
                    Page page1 = auxiliaryTopicsRsp.getPage();
                    if (page1 != null) {
                        n2 = page1.getOffset();
                    }
                }
            }
            pageInfo.setOffset(n2);
            Collection collection = (Collection) topics2;
            if (collection != null && !collection.isEmpty()) {
                a3.topics.addAll(collection);
            }
            // An empty or missing list resets the index to 0; if topics is also empty, the rotation
            // stops here.
            if (collection == null || collection.isEmpty()) {
                a3.currentIndex = 0;
            }
            // Trace with A and B already shown (index 2) and a final batch [C]: offset becomes 0,
            // topics become A, B, C, the index stays 2 and showNextTip posts C; a following empty
            // batch resets the index to 0 and A is shown again.
            if (!a3.topics.isEmpty()) {
                a3.showNextTip();
            }
        }
        // Only NetException is logged, with its code and message; other failures pass silently and
        // no retry is scheduled.
        if (result2 instanceof Failure) {
            Throwable error = ((Failure) result2).error;
            if (error instanceof NetException) {
                final NetException a = (NetException) error;
                String tag = Logger2.logTag;
                Logger2.logError(StringDecoder.decode("ivateRoomTipsPanelViewModelPr"),
                        StringDecoder.decode("tTopicList code=ge") + a.getCode() + StringDecoder.decode("message= ,") + a.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
