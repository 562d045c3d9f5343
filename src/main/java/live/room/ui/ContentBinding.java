package live.room.ui;

import java.util.List;

import app.live.model2.GiftAnchorRecord;
import app.log.Logger;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import live.room.api.LiveRoomApi;

/**
 * Coroutine body that fetches round details for one gift record and binds them as the gift list.
 */
public final class ContentBinding extends hVX.cn_2 implements h0J.lb_2 {
    public int label;
    public final GiftAnchorRecord request;
    public final LiveRoomPanelHolder presenter;

    public ContentBinding(GiftAnchorRecord request, LiveRoomPanelHolder presenter, hSE.d1_2<? super ContentBinding> completion) {
        super(2, (hSE.d1_2) completion);
        this.request = request;
        this.presenter = presenter;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object value, hSE.d1_2<?> completion) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new ContentBinding(request, presenter, (hSE.d1_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContentBinding) (Object) create((h7T.u8) scope, (hSE.d1_2) completion)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GiftAnchorRecord request = this.request;
        final hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        int label = this.label;
        finished: {
            Throwable error;
            failed: {
                // Only labels 0 and 1 exist; 1 resumes after the details request suspended.
                if (label != 0) {
                    if (label != 1) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // Rethrows a failure carried in result so it is caught as the error to
                        // log.
                        hM9.eL_2.g(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    hM9.eL_2.g(result);
                    try {
                        LiveRoomApi api = ApiServiceFactory.create(LiveRoomApi.class, true, true);
                        final String giftId = request.getGiftId();
                        final String roundsId = request.getRoundsId();
                        // Set before suspending so the resume takes the label-1 branch.
                        this.label = 1;
                        result = api.getRoundsDetails(giftId, roundsId, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    final ApiResponse response = (ApiResponse) result;
                    // A non-success response is dropped without logging; only exceptions reach the
                    // debug log below.
                    if (response.isSuccess()) {
                        final List list = (List) response.getData();
                        LiveRoomPanelHolder.bindGiftList(this.presenter, list);
                    }
                    break finished;
                } catch (Exception e) {
                    error = e;
                }
            }
            final String logTag = Logger.logTag;
            final String s = "s-logxh".substring(0, 5);
            // error is always assigned on every path into this point, so getMessage is not called
            // on null.
            Logger.logDebug("s-logxh".substring(5, 7).concat(s), error.getMessage());
        }
        return hM9.jm.g;
    }
}
