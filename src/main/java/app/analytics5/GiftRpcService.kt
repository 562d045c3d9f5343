package app.analytics5

import app.garteren.CheckShowGuideTipResponse
import app.garteren.GetGarteRenRsp
import app.garteren.GuideSendGarteRenRsp
import app.garteren.GuideTipScene
import app.paging.Result2

/** The activation gift-bag calls: guide tips, the promote gift bag and the room gift guide. */
interface GiftRpcService {
    suspend fun fetchGiftStatus(scene: GuideTipScene): Result2<CheckShowGuideTipResponse>

    suspend fun fetchGiftsByType(roomType: Int, clientTabType: Int): Result2<GetGarteRenRsp>

    suspend fun queryGiftInfo(roomType: Int, liveId: String, ownerUid: String): Result2<GuideSendGarteRenRsp>
}
