package notify

import app.live.NotifyAudienceGiveSuperLuckyGift
import app.live.NotifyLiveSidebarUseRefresh
import app.live.NotifyToolboxSwitchStatusUpdate
import app.ralrolix.NotifyBlueDiamondGuideGame
import app.ralrolix.NotifyRalroLix
import app.scene.passthrough.Notify2Web
import app.scene.passthrough.NotifyPassthroughWeb
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The envelope of the server's "api.hiiu.Notify" push (SignalDispatcher decodes it and hands it to
 * the EventListener2 lenses): one optional payload per kind of notification, each lens reading its
 * own field. A null field is left off the wire. The tag numbers follow the order of the fields here;
 * the server's schema for this envelope is not in the project.
 */
class WireMessage(
    @field:WireField(tag = 1, adapter = "notify.NotifyRoomMessage#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val notifyRoomMessage: NotifyRoomMessage? = null,
    @field:WireField(tag = 2, adapter = "notify.NotifyCouponObtain#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val notifyCouponObtain: NotifyCouponObtain? = null,
    @field:WireField(tag = 3, adapter = "notify.NotifyAnchorRecallBell#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val notifyAnchorRecallBell: NotifyAnchorRecallBell? = null,
    @field:WireField(tag = 4, adapter = "notify.NotifyGrantBlueDiamond#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val notifyGrantBlueDiamond: NotifyGrantBlueDiamond? = null,
    @field:WireField(tag = 5, adapter = "app.ralrolix.NotifyBlueDiamondGuideGame#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val notifyBlueDiamondGuideGame: NotifyBlueDiamondGuideGame? = null,
    @field:WireField(tag = 6, adapter = "notify.NotifyCallSpecieSettleSuccess#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val notifyCallSpecieSettleSuccess: NotifyCallSpecieSettleSuccess? = null,
    @field:WireField(tag = 7, adapter = "notify.NotifyGameHallRefresh#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val notifyGameHallRefresh: NotifyGameHallRefresh? = null,
    @field:WireField(tag = 8, adapter = "notify.NotifyAfterCallAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val notifyAfterCallAction: NotifyAfterCallAction? = null,
    @field:WireField(tag = 9, adapter = "app.ralrolix.NotifyRalroLix#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val notifyRalroLix: NotifyRalroLix? = null,
    @field:WireField(tag = 10, adapter = "notify.NotifyPopupPush#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val notifyPopupPush: NotifyPopupPush? = null,
    @field:WireField(tag = 11, adapter = "app.scene.passthrough.Notify2Web#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val notify2Web: Notify2Web? = null,
    @field:WireField(tag = 12, adapter = "app.scene.passthrough.NotifyPassthroughWeb#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val passthrough: NotifyPassthroughWeb? = null,
    @field:WireField(tag = 13, adapter = "notify.MusicRoomController#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val musicRoomController: MusicRoomController? = null,
    @field:WireField(tag = 14, adapter = "app.live.NotifyToolboxSwitchStatusUpdate#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
    val notifyToolboxSwitchStatusUpdate: NotifyToolboxSwitchStatusUpdate? = null,
    @field:WireField(tag = 15, adapter = "notify.NotifyLiveTicketStatusChange#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
    val notifyLiveTicketStatusChange: NotifyLiveTicketStatusChange? = null,
    @field:WireField(tag = 16, adapter = "app.live.NotifyAudienceGiveSuperLuckyGift#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
    val notifyAudienceGiveSuperLuckyGift: NotifyAudienceGiveSuperLuckyGift? = null,
    @field:WireField(tag = 17, adapter = "notify.NotifyGiftActionRefresh#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 16)
    val notifyGiftActionRefresh: NotifyGiftActionRefresh? = null,
    @field:WireField(tag = 18, adapter = "app.live.NotifyLiveSidebarUseRefresh#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 17)
    val notifyLiveSidebarUseRefresh: NotifyLiveSidebarUseRefresh? = null,
    @field:WireField(tag = 19, adapter = "notify.NotifyCloseAllMicVideo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 18)
    val notifyCloseAllMicVideo: NotifyCloseAllMicVideo? = null,
    @field:WireField(tag = 20, adapter = "notify.NotifyMelraRaStatusChange#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 19)
    val notifyMelraRaStatusChange: NotifyMelraRaStatusChange? = null,
    @field:WireField(tag = 21, adapter = "notify.NotifyGameNewUserChange#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 20)
    val notifyGameNewUserChange: NotifyGameNewUserChange? = null,
    @field:WireField(tag = 22, adapter = "notify.PrivateRoomCallRing#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 21)
    val privateRoomCallRing: PrivateRoomCallRing? = null,
    @field:WireField(tag = 23, adapter = "notify.PrivateRoomCallEnd#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 22)
    val privateRoomCallEnd: PrivateRoomCallEnd? = null,
    @field:WireField(tag = 24, adapter = "notify.PrivateRoomMinuteChargingComing#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 23)
    val minuteChargingComing: PrivateRoomMinuteChargingComing? = null,
    @field:WireField(tag = 25, adapter = "notify.PrivateRoomCoinsNotEnough#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 24)
    val privateRoomCoinsNotEnough: PrivateRoomCoinsNotEnough? = null,
    @field:WireField(tag = 26, adapter = "notify.NotifyFunGameStatusFlow#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 25)
    val funGameStatusFlow: NotifyFunGameStatusFlow? = null,
    @field:WireField(tag = 27, adapter = "notify.PrivateRoomCallSeconds#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 26)
    val privateRoomCallSeconds: PrivateRoomCallSeconds? = null,
    @field:WireField(tag = 28, adapter = "notify.PrivateRoomPermissionUpdate#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 27)
    val privateRoomPermissionUpdate: PrivateRoomPermissionUpdate? = null,
    @field:WireField(tag = 29, adapter = "notify.AuditLiveNotify#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 28)
    val auditLiveNotify: AuditLiveNotify? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WireMessage, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    private fun fields(): List<Any?> = listOf(notifyRoomMessage, notifyCouponObtain, notifyAnchorRecallBell, notifyGrantBlueDiamond, notifyBlueDiamondGuideGame, notifyCallSpecieSettleSuccess, notifyGameHallRefresh, notifyAfterCallAction, notifyRalroLix, notifyPopupPush, notify2Web, passthrough, musicRoomController, notifyToolboxSwitchStatusUpdate, notifyLiveTicketStatusChange, notifyAudienceGiveSuperLuckyGift, notifyGiftActionRefresh, notifyLiveSidebarUseRefresh, notifyCloseAllMicVideo, notifyMelraRaStatusChange, notifyGameNewUserChange, privateRoomCallRing, privateRoomCallEnd, minuteChargingComing, privateRoomCoinsNotEnough, funGameStatusFlow, privateRoomCallSeconds, privateRoomPermissionUpdate, auditLiveNotify)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WireMessage) return false
        return unknownFields == other.unknownFields && fields() == other.fields()
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            for (field in fields()) result = result * 37 + (field?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (notifyRoomMessage != null) result += "notifyRoomMessage=" + notifyRoomMessage
        if (notifyCouponObtain != null) result += "notifyCouponObtain=" + notifyCouponObtain
        if (notifyAnchorRecallBell != null) result += "notifyAnchorRecallBell=" + notifyAnchorRecallBell
        if (notifyGrantBlueDiamond != null) result += "notifyGrantBlueDiamond=" + notifyGrantBlueDiamond
        if (notifyBlueDiamondGuideGame != null) result += "notifyBlueDiamondGuideGame=" + notifyBlueDiamondGuideGame
        if (notifyCallSpecieSettleSuccess != null) result += "notifyCallSpecieSettleSuccess=" + notifyCallSpecieSettleSuccess
        if (notifyGameHallRefresh != null) result += "notifyGameHallRefresh=" + notifyGameHallRefresh
        if (notifyAfterCallAction != null) result += "notifyAfterCallAction=" + notifyAfterCallAction
        if (notifyRalroLix != null) result += "notifyRalroLix=" + notifyRalroLix
        if (notifyPopupPush != null) result += "notifyPopupPush=" + notifyPopupPush
        if (notify2Web != null) result += "notify2Web=" + notify2Web
        if (passthrough != null) result += "passthrough=" + passthrough
        if (musicRoomController != null) result += "musicRoomController=" + musicRoomController
        if (notifyToolboxSwitchStatusUpdate != null) result += "notifyToolboxSwitchStatusUpdate=" + notifyToolboxSwitchStatusUpdate
        if (notifyLiveTicketStatusChange != null) result += "notifyLiveTicketStatusChange=" + notifyLiveTicketStatusChange
        if (notifyAudienceGiveSuperLuckyGift != null) result += "notifyAudienceGiveSuperLuckyGift=" + notifyAudienceGiveSuperLuckyGift
        if (notifyGiftActionRefresh != null) result += "notifyGiftActionRefresh=" + notifyGiftActionRefresh
        if (notifyLiveSidebarUseRefresh != null) result += "notifyLiveSidebarUseRefresh=" + notifyLiveSidebarUseRefresh
        if (notifyCloseAllMicVideo != null) result += "notifyCloseAllMicVideo=" + notifyCloseAllMicVideo
        if (notifyMelraRaStatusChange != null) result += "notifyMelraRaStatusChange=" + notifyMelraRaStatusChange
        if (notifyGameNewUserChange != null) result += "notifyGameNewUserChange=" + notifyGameNewUserChange
        if (privateRoomCallRing != null) result += "privateRoomCallRing=" + privateRoomCallRing
        if (privateRoomCallEnd != null) result += "privateRoomCallEnd=" + privateRoomCallEnd
        if (minuteChargingComing != null) result += "minuteChargingComing=" + minuteChargingComing
        if (privateRoomCoinsNotEnough != null) result += "privateRoomCoinsNotEnough=" + privateRoomCoinsNotEnough
        if (funGameStatusFlow != null) result += "funGameStatusFlow=" + funGameStatusFlow
        if (privateRoomCallSeconds != null) result += "privateRoomCallSeconds=" + privateRoomCallSeconds
        if (privateRoomPermissionUpdate != null) result += "privateRoomPermissionUpdate=" + privateRoomPermissionUpdate
        if (auditLiveNotify != null) result += "auditLiveNotify=" + auditLiveNotify
        return result.joinToString(prefix = "Notify{", separator = ", ", postfix = "}")
    }

    fun copy(
        notifyRoomMessage: NotifyRoomMessage? = this.notifyRoomMessage,
        notifyCouponObtain: NotifyCouponObtain? = this.notifyCouponObtain,
        notifyAnchorRecallBell: NotifyAnchorRecallBell? = this.notifyAnchorRecallBell,
        notifyGrantBlueDiamond: NotifyGrantBlueDiamond? = this.notifyGrantBlueDiamond,
        notifyBlueDiamondGuideGame: NotifyBlueDiamondGuideGame? = this.notifyBlueDiamondGuideGame,
        notifyCallSpecieSettleSuccess: NotifyCallSpecieSettleSuccess? = this.notifyCallSpecieSettleSuccess,
        notifyGameHallRefresh: NotifyGameHallRefresh? = this.notifyGameHallRefresh,
        notifyAfterCallAction: NotifyAfterCallAction? = this.notifyAfterCallAction,
        notifyRalroLix: NotifyRalroLix? = this.notifyRalroLix,
        notifyPopupPush: NotifyPopupPush? = this.notifyPopupPush,
        notify2Web: Notify2Web? = this.notify2Web,
        passthrough: NotifyPassthroughWeb? = this.passthrough,
        musicRoomController: MusicRoomController? = this.musicRoomController,
        notifyToolboxSwitchStatusUpdate: NotifyToolboxSwitchStatusUpdate? = this.notifyToolboxSwitchStatusUpdate,
        notifyLiveTicketStatusChange: NotifyLiveTicketStatusChange? = this.notifyLiveTicketStatusChange,
        notifyAudienceGiveSuperLuckyGift: NotifyAudienceGiveSuperLuckyGift? = this.notifyAudienceGiveSuperLuckyGift,
        notifyGiftActionRefresh: NotifyGiftActionRefresh? = this.notifyGiftActionRefresh,
        notifyLiveSidebarUseRefresh: NotifyLiveSidebarUseRefresh? = this.notifyLiveSidebarUseRefresh,
        notifyCloseAllMicVideo: NotifyCloseAllMicVideo? = this.notifyCloseAllMicVideo,
        notifyMelraRaStatusChange: NotifyMelraRaStatusChange? = this.notifyMelraRaStatusChange,
        notifyGameNewUserChange: NotifyGameNewUserChange? = this.notifyGameNewUserChange,
        privateRoomCallRing: PrivateRoomCallRing? = this.privateRoomCallRing,
        privateRoomCallEnd: PrivateRoomCallEnd? = this.privateRoomCallEnd,
        minuteChargingComing: PrivateRoomMinuteChargingComing? = this.minuteChargingComing,
        privateRoomCoinsNotEnough: PrivateRoomCoinsNotEnough? = this.privateRoomCoinsNotEnough,
        funGameStatusFlow: NotifyFunGameStatusFlow? = this.funGameStatusFlow,
        privateRoomCallSeconds: PrivateRoomCallSeconds? = this.privateRoomCallSeconds,
        privateRoomPermissionUpdate: PrivateRoomPermissionUpdate? = this.privateRoomPermissionUpdate,
        auditLiveNotify: AuditLiveNotify? = this.auditLiveNotify,
        unknownFields: ByteString = this.unknownFields
    ): WireMessage = WireMessage(notifyRoomMessage, notifyCouponObtain, notifyAnchorRecallBell, notifyGrantBlueDiamond, notifyBlueDiamondGuideGame, notifyCallSpecieSettleSuccess, notifyGameHallRefresh, notifyAfterCallAction, notifyRalroLix, notifyPopupPush, notify2Web, passthrough, musicRoomController, notifyToolboxSwitchStatusUpdate, notifyLiveTicketStatusChange, notifyAudienceGiveSuperLuckyGift, notifyGiftActionRefresh, notifyLiveSidebarUseRefresh, notifyCloseAllMicVideo, notifyMelraRaStatusChange, notifyGameNewUserChange, privateRoomCallRing, privateRoomCallEnd, minuteChargingComing, privateRoomCoinsNotEnough, funGameStatusFlow, privateRoomCallSeconds, privateRoomPermissionUpdate, auditLiveNotify, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WireMessage> = object : ProtoAdapter<WireMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            WireMessage::class,
            "type.googleapis.com/api.hiiu.Notify",
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: WireMessage): Int {
                var size = value.unknownFields.size
                if (value.notifyRoomMessage != null) size += NotifyRoomMessage.ADAPTER.encodedSizeWithTag(1, value.notifyRoomMessage)
                if (value.notifyCouponObtain != null) size += NotifyCouponObtain.ADAPTER.encodedSizeWithTag(2, value.notifyCouponObtain)
                if (value.notifyAnchorRecallBell != null) size += NotifyAnchorRecallBell.ADAPTER.encodedSizeWithTag(3, value.notifyAnchorRecallBell)
                if (value.notifyGrantBlueDiamond != null) size += NotifyGrantBlueDiamond.ADAPTER.encodedSizeWithTag(4, value.notifyGrantBlueDiamond)
                if (value.notifyBlueDiamondGuideGame != null) size += NotifyBlueDiamondGuideGame.ADAPTER.encodedSizeWithTag(5, value.notifyBlueDiamondGuideGame)
                if (value.notifyCallSpecieSettleSuccess != null) size += NotifyCallSpecieSettleSuccess.ADAPTER.encodedSizeWithTag(6, value.notifyCallSpecieSettleSuccess)
                if (value.notifyGameHallRefresh != null) size += NotifyGameHallRefresh.ADAPTER.encodedSizeWithTag(7, value.notifyGameHallRefresh)
                if (value.notifyAfterCallAction != null) size += NotifyAfterCallAction.ADAPTER.encodedSizeWithTag(8, value.notifyAfterCallAction)
                if (value.notifyRalroLix != null) size += NotifyRalroLix.ADAPTER.encodedSizeWithTag(9, value.notifyRalroLix)
                if (value.notifyPopupPush != null) size += NotifyPopupPush.ADAPTER.encodedSizeWithTag(10, value.notifyPopupPush)
                if (value.notify2Web != null) size += Notify2Web.ADAPTER.encodedSizeWithTag(11, value.notify2Web)
                if (value.passthrough != null) size += NotifyPassthroughWeb.ADAPTER.encodedSizeWithTag(12, value.passthrough)
                if (value.musicRoomController != null) size += MusicRoomController.ADAPTER.encodedSizeWithTag(13, value.musicRoomController)
                if (value.notifyToolboxSwitchStatusUpdate != null) size += NotifyToolboxSwitchStatusUpdate.ADAPTER.encodedSizeWithTag(14, value.notifyToolboxSwitchStatusUpdate)
                if (value.notifyLiveTicketStatusChange != null) size += NotifyLiveTicketStatusChange.ADAPTER.encodedSizeWithTag(15, value.notifyLiveTicketStatusChange)
                if (value.notifyAudienceGiveSuperLuckyGift != null) size += NotifyAudienceGiveSuperLuckyGift.ADAPTER.encodedSizeWithTag(16, value.notifyAudienceGiveSuperLuckyGift)
                if (value.notifyGiftActionRefresh != null) size += NotifyGiftActionRefresh.ADAPTER.encodedSizeWithTag(17, value.notifyGiftActionRefresh)
                if (value.notifyLiveSidebarUseRefresh != null) size += NotifyLiveSidebarUseRefresh.ADAPTER.encodedSizeWithTag(18, value.notifyLiveSidebarUseRefresh)
                if (value.notifyCloseAllMicVideo != null) size += NotifyCloseAllMicVideo.ADAPTER.encodedSizeWithTag(19, value.notifyCloseAllMicVideo)
                if (value.notifyMelraRaStatusChange != null) size += NotifyMelraRaStatusChange.ADAPTER.encodedSizeWithTag(20, value.notifyMelraRaStatusChange)
                if (value.notifyGameNewUserChange != null) size += NotifyGameNewUserChange.ADAPTER.encodedSizeWithTag(21, value.notifyGameNewUserChange)
                if (value.privateRoomCallRing != null) size += PrivateRoomCallRing.ADAPTER.encodedSizeWithTag(22, value.privateRoomCallRing)
                if (value.privateRoomCallEnd != null) size += PrivateRoomCallEnd.ADAPTER.encodedSizeWithTag(23, value.privateRoomCallEnd)
                if (value.minuteChargingComing != null) size += PrivateRoomMinuteChargingComing.ADAPTER.encodedSizeWithTag(24, value.minuteChargingComing)
                if (value.privateRoomCoinsNotEnough != null) size += PrivateRoomCoinsNotEnough.ADAPTER.encodedSizeWithTag(25, value.privateRoomCoinsNotEnough)
                if (value.funGameStatusFlow != null) size += NotifyFunGameStatusFlow.ADAPTER.encodedSizeWithTag(26, value.funGameStatusFlow)
                if (value.privateRoomCallSeconds != null) size += PrivateRoomCallSeconds.ADAPTER.encodedSizeWithTag(27, value.privateRoomCallSeconds)
                if (value.privateRoomPermissionUpdate != null) size += PrivateRoomPermissionUpdate.ADAPTER.encodedSizeWithTag(28, value.privateRoomPermissionUpdate)
                if (value.auditLiveNotify != null) size += AuditLiveNotify.ADAPTER.encodedSizeWithTag(29, value.auditLiveNotify)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WireMessage) {
                if (value.notifyRoomMessage != null) NotifyRoomMessage.ADAPTER.encodeWithTag(writer, 1, value.notifyRoomMessage)
                if (value.notifyCouponObtain != null) NotifyCouponObtain.ADAPTER.encodeWithTag(writer, 2, value.notifyCouponObtain)
                if (value.notifyAnchorRecallBell != null) NotifyAnchorRecallBell.ADAPTER.encodeWithTag(writer, 3, value.notifyAnchorRecallBell)
                if (value.notifyGrantBlueDiamond != null) NotifyGrantBlueDiamond.ADAPTER.encodeWithTag(writer, 4, value.notifyGrantBlueDiamond)
                if (value.notifyBlueDiamondGuideGame != null) NotifyBlueDiamondGuideGame.ADAPTER.encodeWithTag(writer, 5, value.notifyBlueDiamondGuideGame)
                if (value.notifyCallSpecieSettleSuccess != null) NotifyCallSpecieSettleSuccess.ADAPTER.encodeWithTag(writer, 6, value.notifyCallSpecieSettleSuccess)
                if (value.notifyGameHallRefresh != null) NotifyGameHallRefresh.ADAPTER.encodeWithTag(writer, 7, value.notifyGameHallRefresh)
                if (value.notifyAfterCallAction != null) NotifyAfterCallAction.ADAPTER.encodeWithTag(writer, 8, value.notifyAfterCallAction)
                if (value.notifyRalroLix != null) NotifyRalroLix.ADAPTER.encodeWithTag(writer, 9, value.notifyRalroLix)
                if (value.notifyPopupPush != null) NotifyPopupPush.ADAPTER.encodeWithTag(writer, 10, value.notifyPopupPush)
                if (value.notify2Web != null) Notify2Web.ADAPTER.encodeWithTag(writer, 11, value.notify2Web)
                if (value.passthrough != null) NotifyPassthroughWeb.ADAPTER.encodeWithTag(writer, 12, value.passthrough)
                if (value.musicRoomController != null) MusicRoomController.ADAPTER.encodeWithTag(writer, 13, value.musicRoomController)
                if (value.notifyToolboxSwitchStatusUpdate != null) NotifyToolboxSwitchStatusUpdate.ADAPTER.encodeWithTag(writer, 14, value.notifyToolboxSwitchStatusUpdate)
                if (value.notifyLiveTicketStatusChange != null) NotifyLiveTicketStatusChange.ADAPTER.encodeWithTag(writer, 15, value.notifyLiveTicketStatusChange)
                if (value.notifyAudienceGiveSuperLuckyGift != null) NotifyAudienceGiveSuperLuckyGift.ADAPTER.encodeWithTag(writer, 16, value.notifyAudienceGiveSuperLuckyGift)
                if (value.notifyGiftActionRefresh != null) NotifyGiftActionRefresh.ADAPTER.encodeWithTag(writer, 17, value.notifyGiftActionRefresh)
                if (value.notifyLiveSidebarUseRefresh != null) NotifyLiveSidebarUseRefresh.ADAPTER.encodeWithTag(writer, 18, value.notifyLiveSidebarUseRefresh)
                if (value.notifyCloseAllMicVideo != null) NotifyCloseAllMicVideo.ADAPTER.encodeWithTag(writer, 19, value.notifyCloseAllMicVideo)
                if (value.notifyMelraRaStatusChange != null) NotifyMelraRaStatusChange.ADAPTER.encodeWithTag(writer, 20, value.notifyMelraRaStatusChange)
                if (value.notifyGameNewUserChange != null) NotifyGameNewUserChange.ADAPTER.encodeWithTag(writer, 21, value.notifyGameNewUserChange)
                if (value.privateRoomCallRing != null) PrivateRoomCallRing.ADAPTER.encodeWithTag(writer, 22, value.privateRoomCallRing)
                if (value.privateRoomCallEnd != null) PrivateRoomCallEnd.ADAPTER.encodeWithTag(writer, 23, value.privateRoomCallEnd)
                if (value.minuteChargingComing != null) PrivateRoomMinuteChargingComing.ADAPTER.encodeWithTag(writer, 24, value.minuteChargingComing)
                if (value.privateRoomCoinsNotEnough != null) PrivateRoomCoinsNotEnough.ADAPTER.encodeWithTag(writer, 25, value.privateRoomCoinsNotEnough)
                if (value.funGameStatusFlow != null) NotifyFunGameStatusFlow.ADAPTER.encodeWithTag(writer, 26, value.funGameStatusFlow)
                if (value.privateRoomCallSeconds != null) PrivateRoomCallSeconds.ADAPTER.encodeWithTag(writer, 27, value.privateRoomCallSeconds)
                if (value.privateRoomPermissionUpdate != null) PrivateRoomPermissionUpdate.ADAPTER.encodeWithTag(writer, 28, value.privateRoomPermissionUpdate)
                if (value.auditLiveNotify != null) AuditLiveNotify.ADAPTER.encodeWithTag(writer, 29, value.auditLiveNotify)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: WireMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.auditLiveNotify != null) AuditLiveNotify.ADAPTER.encodeWithTag(writer, 29, value.auditLiveNotify)
                if (value.privateRoomPermissionUpdate != null) PrivateRoomPermissionUpdate.ADAPTER.encodeWithTag(writer, 28, value.privateRoomPermissionUpdate)
                if (value.privateRoomCallSeconds != null) PrivateRoomCallSeconds.ADAPTER.encodeWithTag(writer, 27, value.privateRoomCallSeconds)
                if (value.funGameStatusFlow != null) NotifyFunGameStatusFlow.ADAPTER.encodeWithTag(writer, 26, value.funGameStatusFlow)
                if (value.privateRoomCoinsNotEnough != null) PrivateRoomCoinsNotEnough.ADAPTER.encodeWithTag(writer, 25, value.privateRoomCoinsNotEnough)
                if (value.minuteChargingComing != null) PrivateRoomMinuteChargingComing.ADAPTER.encodeWithTag(writer, 24, value.minuteChargingComing)
                if (value.privateRoomCallEnd != null) PrivateRoomCallEnd.ADAPTER.encodeWithTag(writer, 23, value.privateRoomCallEnd)
                if (value.privateRoomCallRing != null) PrivateRoomCallRing.ADAPTER.encodeWithTag(writer, 22, value.privateRoomCallRing)
                if (value.notifyGameNewUserChange != null) NotifyGameNewUserChange.ADAPTER.encodeWithTag(writer, 21, value.notifyGameNewUserChange)
                if (value.notifyMelraRaStatusChange != null) NotifyMelraRaStatusChange.ADAPTER.encodeWithTag(writer, 20, value.notifyMelraRaStatusChange)
                if (value.notifyCloseAllMicVideo != null) NotifyCloseAllMicVideo.ADAPTER.encodeWithTag(writer, 19, value.notifyCloseAllMicVideo)
                if (value.notifyLiveSidebarUseRefresh != null) NotifyLiveSidebarUseRefresh.ADAPTER.encodeWithTag(writer, 18, value.notifyLiveSidebarUseRefresh)
                if (value.notifyGiftActionRefresh != null) NotifyGiftActionRefresh.ADAPTER.encodeWithTag(writer, 17, value.notifyGiftActionRefresh)
                if (value.notifyAudienceGiveSuperLuckyGift != null) NotifyAudienceGiveSuperLuckyGift.ADAPTER.encodeWithTag(writer, 16, value.notifyAudienceGiveSuperLuckyGift)
                if (value.notifyLiveTicketStatusChange != null) NotifyLiveTicketStatusChange.ADAPTER.encodeWithTag(writer, 15, value.notifyLiveTicketStatusChange)
                if (value.notifyToolboxSwitchStatusUpdate != null) NotifyToolboxSwitchStatusUpdate.ADAPTER.encodeWithTag(writer, 14, value.notifyToolboxSwitchStatusUpdate)
                if (value.musicRoomController != null) MusicRoomController.ADAPTER.encodeWithTag(writer, 13, value.musicRoomController)
                if (value.passthrough != null) NotifyPassthroughWeb.ADAPTER.encodeWithTag(writer, 12, value.passthrough)
                if (value.notify2Web != null) Notify2Web.ADAPTER.encodeWithTag(writer, 11, value.notify2Web)
                if (value.notifyPopupPush != null) NotifyPopupPush.ADAPTER.encodeWithTag(writer, 10, value.notifyPopupPush)
                if (value.notifyRalroLix != null) NotifyRalroLix.ADAPTER.encodeWithTag(writer, 9, value.notifyRalroLix)
                if (value.notifyAfterCallAction != null) NotifyAfterCallAction.ADAPTER.encodeWithTag(writer, 8, value.notifyAfterCallAction)
                if (value.notifyGameHallRefresh != null) NotifyGameHallRefresh.ADAPTER.encodeWithTag(writer, 7, value.notifyGameHallRefresh)
                if (value.notifyCallSpecieSettleSuccess != null) NotifyCallSpecieSettleSuccess.ADAPTER.encodeWithTag(writer, 6, value.notifyCallSpecieSettleSuccess)
                if (value.notifyBlueDiamondGuideGame != null) NotifyBlueDiamondGuideGame.ADAPTER.encodeWithTag(writer, 5, value.notifyBlueDiamondGuideGame)
                if (value.notifyGrantBlueDiamond != null) NotifyGrantBlueDiamond.ADAPTER.encodeWithTag(writer, 4, value.notifyGrantBlueDiamond)
                if (value.notifyAnchorRecallBell != null) NotifyAnchorRecallBell.ADAPTER.encodeWithTag(writer, 3, value.notifyAnchorRecallBell)
                if (value.notifyCouponObtain != null) NotifyCouponObtain.ADAPTER.encodeWithTag(writer, 2, value.notifyCouponObtain)
                if (value.notifyRoomMessage != null) NotifyRoomMessage.ADAPTER.encodeWithTag(writer, 1, value.notifyRoomMessage)
            }

            override fun decode(reader: ProtoReader): WireMessage {
                var notifyRoomMessage: NotifyRoomMessage? = null
                var notifyCouponObtain: NotifyCouponObtain? = null
                var notifyAnchorRecallBell: NotifyAnchorRecallBell? = null
                var notifyGrantBlueDiamond: NotifyGrantBlueDiamond? = null
                var notifyBlueDiamondGuideGame: NotifyBlueDiamondGuideGame? = null
                var notifyCallSpecieSettleSuccess: NotifyCallSpecieSettleSuccess? = null
                var notifyGameHallRefresh: NotifyGameHallRefresh? = null
                var notifyAfterCallAction: NotifyAfterCallAction? = null
                var notifyRalroLix: NotifyRalroLix? = null
                var notifyPopupPush: NotifyPopupPush? = null
                var notify2Web: Notify2Web? = null
                var passthrough: NotifyPassthroughWeb? = null
                var musicRoomController: MusicRoomController? = null
                var notifyToolboxSwitchStatusUpdate: NotifyToolboxSwitchStatusUpdate? = null
                var notifyLiveTicketStatusChange: NotifyLiveTicketStatusChange? = null
                var notifyAudienceGiveSuperLuckyGift: NotifyAudienceGiveSuperLuckyGift? = null
                var notifyGiftActionRefresh: NotifyGiftActionRefresh? = null
                var notifyLiveSidebarUseRefresh: NotifyLiveSidebarUseRefresh? = null
                var notifyCloseAllMicVideo: NotifyCloseAllMicVideo? = null
                var notifyMelraRaStatusChange: NotifyMelraRaStatusChange? = null
                var notifyGameNewUserChange: NotifyGameNewUserChange? = null
                var privateRoomCallRing: PrivateRoomCallRing? = null
                var privateRoomCallEnd: PrivateRoomCallEnd? = null
                var minuteChargingComing: PrivateRoomMinuteChargingComing? = null
                var privateRoomCoinsNotEnough: PrivateRoomCoinsNotEnough? = null
                var funGameStatusFlow: NotifyFunGameStatusFlow? = null
                var privateRoomCallSeconds: PrivateRoomCallSeconds? = null
                var privateRoomPermissionUpdate: PrivateRoomPermissionUpdate? = null
                var auditLiveNotify: AuditLiveNotify? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> notifyRoomMessage = NotifyRoomMessage.ADAPTER.decode(reader)
                        2 -> notifyCouponObtain = NotifyCouponObtain.ADAPTER.decode(reader)
                        3 -> notifyAnchorRecallBell = NotifyAnchorRecallBell.ADAPTER.decode(reader)
                        4 -> notifyGrantBlueDiamond = NotifyGrantBlueDiamond.ADAPTER.decode(reader)
                        5 -> notifyBlueDiamondGuideGame = NotifyBlueDiamondGuideGame.ADAPTER.decode(reader)
                        6 -> notifyCallSpecieSettleSuccess = NotifyCallSpecieSettleSuccess.ADAPTER.decode(reader)
                        7 -> notifyGameHallRefresh = NotifyGameHallRefresh.ADAPTER.decode(reader)
                        8 -> notifyAfterCallAction = NotifyAfterCallAction.ADAPTER.decode(reader)
                        9 -> notifyRalroLix = NotifyRalroLix.ADAPTER.decode(reader)
                        10 -> notifyPopupPush = NotifyPopupPush.ADAPTER.decode(reader)
                        11 -> notify2Web = Notify2Web.ADAPTER.decode(reader)
                        12 -> passthrough = NotifyPassthroughWeb.ADAPTER.decode(reader)
                        13 -> musicRoomController = MusicRoomController.ADAPTER.decode(reader)
                        14 -> notifyToolboxSwitchStatusUpdate = NotifyToolboxSwitchStatusUpdate.ADAPTER.decode(reader)
                        15 -> notifyLiveTicketStatusChange = NotifyLiveTicketStatusChange.ADAPTER.decode(reader)
                        16 -> notifyAudienceGiveSuperLuckyGift = NotifyAudienceGiveSuperLuckyGift.ADAPTER.decode(reader)
                        17 -> notifyGiftActionRefresh = NotifyGiftActionRefresh.ADAPTER.decode(reader)
                        18 -> notifyLiveSidebarUseRefresh = NotifyLiveSidebarUseRefresh.ADAPTER.decode(reader)
                        19 -> notifyCloseAllMicVideo = NotifyCloseAllMicVideo.ADAPTER.decode(reader)
                        20 -> notifyMelraRaStatusChange = NotifyMelraRaStatusChange.ADAPTER.decode(reader)
                        21 -> notifyGameNewUserChange = NotifyGameNewUserChange.ADAPTER.decode(reader)
                        22 -> privateRoomCallRing = PrivateRoomCallRing.ADAPTER.decode(reader)
                        23 -> privateRoomCallEnd = PrivateRoomCallEnd.ADAPTER.decode(reader)
                        24 -> minuteChargingComing = PrivateRoomMinuteChargingComing.ADAPTER.decode(reader)
                        25 -> privateRoomCoinsNotEnough = PrivateRoomCoinsNotEnough.ADAPTER.decode(reader)
                        26 -> funGameStatusFlow = NotifyFunGameStatusFlow.ADAPTER.decode(reader)
                        27 -> privateRoomCallSeconds = PrivateRoomCallSeconds.ADAPTER.decode(reader)
                        28 -> privateRoomPermissionUpdate = PrivateRoomPermissionUpdate.ADAPTER.decode(reader)
                        29 -> auditLiveNotify = AuditLiveNotify.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WireMessage(notifyRoomMessage, notifyCouponObtain, notifyAnchorRecallBell, notifyGrantBlueDiamond, notifyBlueDiamondGuideGame, notifyCallSpecieSettleSuccess, notifyGameHallRefresh, notifyAfterCallAction, notifyRalroLix, notifyPopupPush, notify2Web, passthrough, musicRoomController, notifyToolboxSwitchStatusUpdate, notifyLiveTicketStatusChange, notifyAudienceGiveSuperLuckyGift, notifyGiftActionRefresh, notifyLiveSidebarUseRefresh, notifyCloseAllMicVideo, notifyMelraRaStatusChange, notifyGameNewUserChange, privateRoomCallRing, privateRoomCallEnd, minuteChargingComing, privateRoomCoinsNotEnough, funGameStatusFlow, privateRoomCallSeconds, privateRoomPermissionUpdate, auditLiveNotify, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: WireMessage): WireMessage = value.copy(
                notifyRoomMessage = value.notifyRoomMessage?.let(NotifyRoomMessage.ADAPTER::redact),
                notifyCouponObtain = value.notifyCouponObtain?.let(NotifyCouponObtain.ADAPTER::redact),
                notifyAnchorRecallBell = value.notifyAnchorRecallBell?.let(NotifyAnchorRecallBell.ADAPTER::redact),
                notifyGrantBlueDiamond = value.notifyGrantBlueDiamond?.let(NotifyGrantBlueDiamond.ADAPTER::redact),
                notifyBlueDiamondGuideGame = value.notifyBlueDiamondGuideGame?.let(NotifyBlueDiamondGuideGame.ADAPTER::redact),
                notifyCallSpecieSettleSuccess = value.notifyCallSpecieSettleSuccess?.let(NotifyCallSpecieSettleSuccess.ADAPTER::redact),
                notifyGameHallRefresh = value.notifyGameHallRefresh?.let(NotifyGameHallRefresh.ADAPTER::redact),
                notifyAfterCallAction = value.notifyAfterCallAction?.let(NotifyAfterCallAction.ADAPTER::redact),
                notifyRalroLix = value.notifyRalroLix?.let(NotifyRalroLix.ADAPTER::redact),
                notifyPopupPush = value.notifyPopupPush?.let(NotifyPopupPush.ADAPTER::redact),
                notify2Web = value.notify2Web?.let(Notify2Web.ADAPTER::redact),
                passthrough = value.passthrough?.let(NotifyPassthroughWeb.ADAPTER::redact),
                musicRoomController = value.musicRoomController?.let(MusicRoomController.ADAPTER::redact),
                notifyToolboxSwitchStatusUpdate = value.notifyToolboxSwitchStatusUpdate?.let(NotifyToolboxSwitchStatusUpdate.ADAPTER::redact),
                notifyLiveTicketStatusChange = value.notifyLiveTicketStatusChange?.let(NotifyLiveTicketStatusChange.ADAPTER::redact),
                notifyAudienceGiveSuperLuckyGift = value.notifyAudienceGiveSuperLuckyGift?.let(NotifyAudienceGiveSuperLuckyGift.ADAPTER::redact),
                notifyGiftActionRefresh = value.notifyGiftActionRefresh?.let(NotifyGiftActionRefresh.ADAPTER::redact),
                notifyLiveSidebarUseRefresh = value.notifyLiveSidebarUseRefresh?.let(NotifyLiveSidebarUseRefresh.ADAPTER::redact),
                notifyCloseAllMicVideo = value.notifyCloseAllMicVideo?.let(NotifyCloseAllMicVideo.ADAPTER::redact),
                notifyMelraRaStatusChange = value.notifyMelraRaStatusChange?.let(NotifyMelraRaStatusChange.ADAPTER::redact),
                notifyGameNewUserChange = value.notifyGameNewUserChange?.let(NotifyGameNewUserChange.ADAPTER::redact),
                privateRoomCallRing = value.privateRoomCallRing?.let(PrivateRoomCallRing.ADAPTER::redact),
                privateRoomCallEnd = value.privateRoomCallEnd?.let(PrivateRoomCallEnd.ADAPTER::redact),
                minuteChargingComing = value.minuteChargingComing?.let(PrivateRoomMinuteChargingComing.ADAPTER::redact),
                privateRoomCoinsNotEnough = value.privateRoomCoinsNotEnough?.let(PrivateRoomCoinsNotEnough.ADAPTER::redact),
                funGameStatusFlow = value.funGameStatusFlow?.let(NotifyFunGameStatusFlow.ADAPTER::redact),
                privateRoomCallSeconds = value.privateRoomCallSeconds?.let(PrivateRoomCallSeconds.ADAPTER::redact),
                privateRoomPermissionUpdate = value.privateRoomPermissionUpdate?.let(PrivateRoomPermissionUpdate.ADAPTER::redact),
                auditLiveNotify = value.auditLiveNotify?.let(AuditLiveNotify.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
