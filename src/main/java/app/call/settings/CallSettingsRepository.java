/*
 * Implements CallSettingsApi over a CardService. fetchCallData requests the card info and lets
 * FirstValueLambda map the first reply through CallListMapper. updateCallSettings translates the
 * operator and card type of a FreeCardOperatorReq into their app.freecard counterparts by numeric
 * value and sends them with the robot uid. Both calls use the user-action RPC reason, two nulls,
 * RequestOptions.MIDDLE and an empty string, and run their lambda on the IO dispatcher through
 * withContext.
 */
package app.call.settings;

import okio.ByteString;

import com.jalsazo.lib.scommon.RPCReason;

import app.cardvideo.FreeCardOperatorReq;

import kotlinx.coroutines.BuildersKt;

import app.cardvideo.FakeVideoCardInfoRsp;
import app.paging.Result2;

import app.freecard.CardService;
import app.freecard.FreeCardClient;
import app.freecard.FreeCardInfoResponse;
import app.freecard.FreeCardType;
import app.freecard.GetFakeVideoCardInfoReq;
import app.freecard.OperatorType;
import app.freecard.ReportFreeCardOperatorReq;
import app.freecard.ReportFreeCardOperatorRsp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import okio.ByteString;

import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;
import kotlinx.coroutines.Dispatchers;

public final class CallSettingsRepository implements CallSettingsApi {

    /**
     * The constructor assigns a FreeCardClient to this field, so that type must be a CardService.
     */
    public final CardService rpcService;

    public CallSettingsRepository(FreeCardClient freeCardClient) {
        this.rpcService = freeCardClient;
    }

    @Override
    public Object fetchCallData(Continuation<? super Result2<FakeVideoCardInfoRsp>> continuation) {
        // The request carries only ByteString.EMPTY; the reply is a FreeCardInfoResponse that gets
        // converted later.
        Flow<ResponseEnvelope<FreeCardInfoResponse>> flowOf = this.rpcService.fetchCardList(
                new GetFakeVideoCardInfoReq(ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null,
                null,
                RequestOptions.MIDDLE,
                "");

        // FirstValueLambda returns a Success of FakeVideoCardInfoRsp or a Fail; withContext passes
        // that value, or the suspended marker, straight back.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstValueLambda(flowOf, null), continuation);
    }

    @Override
    public Object updateCallSettings(FreeCardOperatorReq req, Continuation<? super Unit> continuation) {
        CardService cardService = this.rpcService;
        Object companion = ReportFreeCardOperatorReq.Companion;
        OperatorType.Companion companion2 = OperatorType.Companion;
        // Values 0 to 3 each pick an OperatorType constant. Any other value, such as 9, leaves
        // null and then takes OperatorType's first declared constant.
        int value = req.getOperator().getValue();
        companion2.getClass();
        OperatorType operatorType;
        switch (value) {
            case 0:
                operatorType = OperatorType.OPERATOR_NONE;
                break;
            case 1:
                operatorType = OperatorType.OPERATOR_USED;
                break;
            case 2:
                operatorType = OperatorType.OPERATOR_TOTALLY_WATCHED;
                break;
            case 3:
                operatorType = OperatorType.OPERATOR_STOP_WATCH;
                break;
            default:
                operatorType = null;
                break;
        }
        if (operatorType == null) {
            operatorType = OperatorType.values()[0];
        }

        FreeCardType.Companion companionB = FreeCardType.Companion;
        int value2 = req.getType().getValue();
        companionB.getClass();
        // Card type mapping follows the same rule: values 0 to 2 map directly, and anything else
        // falls back to the first declared FreeCardType constant.
        FreeCardType freeCardType = null;
        switch (value2) {
            case 0:
                freeCardType = FreeCardType.FREE_CARD_TYPE_NONE;
                break;
            case 1:
                freeCardType = FreeCardType.FREE_CARD_TYPE_CALL;
                break;
            case 2:
                freeCardType = FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO;
                break;
        }
        if (freeCardType == null) {
            freeCardType = FreeCardType.values()[0];
        }

        // The robot uid is copied into the request as given, with no null check.
        String str = req.getRobotUid();
        Flow<ResponseEnvelope<ReportFreeCardOperatorRsp>> flowOf = cardService.fetchCards(
                new ReportFreeCardOperatorReq(operatorType, freeCardType, str, ByteString.EMPTY),
                RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null,
                null,
                RequestOptions.MIDDLE,
                "");

        // CallSettingsLambda waits for the first reply and produces a Success of Unit or a Fail.
        Object objWithContext = BuildersKt.withContext(Dispatchers.getIO(), new CallSettingsLambda(flowOf, null), continuation);

        // If withContext finished without suspending, its Result2 is dropped and Unit is returned;
        // otherwise the suspended marker is passed up.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED
                ? objWithContext
                : Unit.INSTANCE;
    }
}
