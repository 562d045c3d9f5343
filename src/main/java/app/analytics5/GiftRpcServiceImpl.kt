package app.analytics5

import app.garteren.CheckShowGuideTipReq
import app.garteren.CheckShowGuideTipResponse
import app.garteren.GetGarteRenReq
import app.garteren.GetGarteRenRsp
import app.garteren.GiftListRequest
import app.garteren.GiftService
import app.garteren.GuideSendGarteRenRsp
import app.garteren.GuideTipScene
import app.live.RoomType
import app.net.wire.ResponseEnvelope
import app.net6.RequestOptions
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import app.user2.ClientTabType
import com.jalsazo.lib.scommon.RPCReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Each call takes the first envelope of its request's flow on the IO dispatcher; its body becomes a
 * Success (with the envelope's sequence id and headers) and any exception a Failure, as the other
 * RPC services do.
 */
class GiftRpcServiceImpl(private val client: GiftService) : GiftRpcService {
    /** Every request carries the user-action reason, read once when the instance is built. */
    private val rpcReason = RPCReason.RPC_REASON_USER_ACTION.value

    override suspend fun fetchGiftStatus(scene: GuideTipScene): Result2<CheckShowGuideTipResponse> =
        firstResult(client.fetchGift(CheckShowGuideTipReq(scene), rpcReason, null, null, RequestOptions.MIDDLE, ""))

    override suspend fun fetchGiftsByType(roomType: Int, clientTabType: Int): Result2<GetGarteRenRsp> {
        // Unknown wire numbers fall back to the request's defaults.
        val request = GetGarteRenReq(
            RoomType.ValueLookup.find(roomType) ?: RoomType.ROOM_TYPE_COMMON,
            ClientTabType.ValueLookup.find(clientTabType) ?: ClientTabType.CLIENT_TAB_TYPE_NONE
        )
        return firstResult(client.fetchGiftBox(request, rpcReason, null, null, RequestOptions.MIDDLE, ""))
    }

    override suspend fun queryGiftInfo(roomType: Int, liveId: String, ownerUid: String): Result2<GuideSendGarteRenRsp> {
        val request = GiftListRequest(
            roomType = RoomType.ValueLookup.find(roomType) ?: RoomType.ROOM_TYPE_COMMON,
            liveId = liveId,
            ownerUid = ownerUid
        )
        return firstResult(client.fetchGiftList(request, rpcReason, null, null, RequestOptions.MIDDLE, ""))
    }

    private suspend fun <T> firstResult(stream: Flow<ResponseEnvelope<T>>): Result2<T> =
        withContext(Dispatchers.IO) {
            try {
                val envelope = stream.first()
                Success(envelope.body, envelope.seqId, envelope.headers)
            } catch (e: Exception) {
                Failure(e)
            }
        }
}
