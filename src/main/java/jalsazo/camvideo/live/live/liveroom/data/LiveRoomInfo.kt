/*
 * Holds the state of one live room, read from JSON by Gson field names and passed between Android
 * components as a Parcelable. Derived getters turn raw int codes into booleans and enums: room
 * type, role, follow flag, live model and anchor status. Other getters pull the pk opponent's uid,
 * avatar and nickname out of pkInfo. A bounded chat history sits beside the parsed data:
 * resetChatMsgHistory must seed it before addChatMsg has any effect, and both keep at most
 * maxChatMsgCount items. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because the parcel carries no field names.
 */
package jalsazo.camvideo.live.live.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.config11.UserStatus2
import app.config13.Logger2
import app.dispatch.ParcelAndViewHelper
import app.draw.AppUtils
import app.flags.StringAppender
import app.live.model2.LiveMode
import app.reward.ListAppender
import app.adapter.ItemTypeProvider
import codec.StringDecoder
import com.google.gson.annotations.SerializedName
import format.StringFieldAppender
import live.party.PkInfo
import logging.TagValidator
import java.util.ArrayDeque
import java.util.ArrayList
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.MusicInfo
import jalsazo.camvideo.live.lib_commons.model.TicketInfo
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.lib_commons.model.live.LivePlayUrlEntity
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import jalsazo.camvideo.live.live.data.LiveConsumeCoinsRankUserInfo
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.data.PartyProfileInfo
import jalsazo.camvideo.live.live.data.MelraRaDetailInfo
import unnamed.IntFieldAppender
import unnamed.LongFieldAppender
import kotlinx.parcelize.parcelableCreator
import unnamed.ConfigHelper

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor, and any JSON
 * key missing from a payload keeps the default shown here. isNewGameUser is a plain parameter, not
 * a property; it only seeds the property declared in the body.
 */
class LiveRoomInfo(
   @field:SerializedName("live_id") var liveId: String? = "",
   @field:SerializedName("room_id") val roomId: String? = "",
   @field:SerializedName("token") val token: String? = null,
   @field:SerializedName("chat_room_id") private val chatRoomId: String? = "",
   @field:SerializedName("official_announcement") var officialAnnouncement: String? = "",
   @field:SerializedName("live_model") private val liveModel: Int = 1,
   @field:SerializedName("room_type") var roomType: Int = -1,
   @field:SerializedName("game_info") var gameInfo: GameInfo? = null,
   @field:SerializedName("c_info") val pkInfo: PkInfo? = null,
   @field:SerializedName("mic_list") var micList: List<LiveMicUserInfo>? = null,
   @field:SerializedName("show_mic_list") var showMicList: Int = 0,
   @field:SerializedName("mic_update_at") val micUpdateAt: Long = 0L,
   @field:SerializedName("anchor_info") var anchorInfo: AnchorInfo? = null,
   @field:SerializedName("live_play_url") private val livePlayUrl: LivePlayUrlEntity? = null,
   @field:SerializedName("following") private val following: Int = 0,
   @field:SerializedName("switch_conf") val switchConfig: SwitchConfig? = null,
   @field:SerializedName("capture_conf") val captureConf: CaptureConf? = null,
   @field:SerializedName("call_ability") val callAbility: Int = 0,
   @field:SerializedName("profile") val profileInfo: PartyProfileInfo? = null,
   @field:SerializedName("owner_utype") val ownerRole: Int = 0,
   @field:SerializedName("room_follow_status") var followRoomStatus: Int = 0,
   @field:SerializedName("member_info") var fansInfo: FansInfo? = null,
   @field:SerializedName("current_role") var currentRole: String? = "",
   @field:SerializedName("pop_task_guide") val isPopTaskGuide: Boolean = false,
   @field:SerializedName("vague_pic") val vaguePic: String? = "",
   @field:SerializedName("mic_applicant_cnt") var micApplicantCount: Int = 0,
   @field:SerializedName("room_background") var roomBackground: String? = null,
   @field:SerializedName("room_background_anim") var roomBackgroundAnim: String? = null,
   @field:SerializedName("consume_rank_users") val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null,
   @field:SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null,
   isNewGameUser: Boolean = false,
   @field:SerializedName("mode_type") val modeType: Int = 0,
   @field:SerializedName("video_call_price") val videoCallPrice: Int = 0,
   @field:SerializedName("ticket_info") val ticketInfo: TicketInfo? = null,
   @field:SerializedName("gift_action_enabled") val giftActionEnabled: Boolean = false,
   @field:SerializedName("melrara_info") val melraRaInfo: MelraRaDetailInfo? = null
) : Parcelable {
   // Gson writes this field directly by its serialized name. In code, the private setter leaves
   // clearNewGameUser as the only way to change it after construction.
   @field:SerializedName("is_new_game_user")
   var isNewGameUser: Boolean = isNewGameUser
      private set
   // musicData and curMusicInfo are not part of equals, hashCode or the parcel, so a parcelled
   // copy loses them; copyMusicFrom is how they move from one instance to another.
   var musicData: List<MusicInfo>? = null
   var curMusicInfo: MusicInfo? = null
   // Shared cap for resetChatMsgHistory and addChatMsg, so the history never holds more than 200
   // items through either path.
   private val maxChatMsgCount = 200
   // The setter ignores null, so once a deque is set the history cannot be cleared back to null.
   // While it is still null, addChatMsg drops every message.
   var chatMsgHistory: ArrayDeque<ItemTypeProvider>? = null
      set(value) {
         if (value == null) {
            return
         }
         field = value
      }
   // Both codes must match: a room with roomType 2 but another modeType is not a video room.
   val isVideoRoom: Boolean
      get() = roomType == 2 && modeType == RoomModeType.MODE_VIDEO.value

   // Needs a switch config whose isPartOpen is true and AppUtils.isAllowedInterviewee false; a
   // missing switchConfig gives false.
   val isSwitchAllowed: Boolean
      get() {
         val value = switchConfig
         return if (value != null && value.isPartOpen() && !AppUtils.isAllowedInterviewee()) {
            true
         } else {
            false
         }
      }

   // roomType defaults to -1, so a room built without that key answers false to all three of these
   // checks.
   val isRoomTypeOne: Boolean
      get() = roomType == 1

   val isRoomTypeZero: Boolean
      get() = roomType == 0

   val isRoomTypeTwo: Boolean
      get() = roomType == 2

   /** The room's game sidebar is shown when its switch config shows games (show_game 1). */
   val hasSidebar: Boolean
      get() = switchConfig?.showGame == 1

   // Only the exact value 1 shows the mic list; the default 0 and any other code hide it.
   val isMicListShown: Boolean
      get() = showMicList == 1

   val chatRoomIdValue: String?
      get() = chatRoomId

   // Exact, case-sensitive match; a null or empty currentRole is not a manager.
   val isManager: Boolean
      get() = currentRole == "manager"

   // Assigns the other room's references rather than copying them, so both rooms then share the
   // same music list. A null info leaves both fields unchanged.
   fun copyMusicFrom(info: LiveRoomInfo?) {
      if (info == null) {
         return
      }
      musicData = info.musicData
      curMusicInfo = info.curMusicInfo
   }

   fun clearNewGameUser() {
      isNewGameUser = false
   }

   // Only authorizeStatus 1 counts as on; a missing captureConf or any other status is off.
   val isCaptureOn: Boolean
      get() = captureConf != null && captureConf.authorizeStatus == 1

   val isOwner: Boolean
      get() = ownerRole == 1

   // Returns true unless the anchor is present and is a live-show anchor; in that case the level
   // must reach switchConfig.roomMsgLevel, which is 0 when there is no config. Example:
   // roomMsgLevel 5 with level 3 gives false, and level 5 gives true.
   fun isAllowedForLevel(level: Int): Boolean {
      val anchor = anchorInfo
      var result = true
      if (anchor != null) {
         val liveAnchor = anchor.isLiveShowAnchor()
         val config = switchConfig
         val allowedLevel = config?.roomMsgLevel ?: 0
         if (liveAnchor) {
            result = level >= allowedLevel
         }
      }
      return result
   }

   // Maps anchorInfo.userStatus as 1 to Online, 2 to Offline, 3 to Busy, 4 to Live and 5 to Party.
   // A missing anchor, a null status or any other code falls to Offline.
   val anchorStatus: UserStatus2
      get() {
         val statusValue = anchorInfo?.userStatus
         return if (statusValue == null || statusValue != 1) {
            if (statusValue == null || statusValue != 2) {
               if (statusValue == null || statusValue != 3) {
                  if (statusValue == null || statusValue != 4) {
                     if (statusValue == null || statusValue != 5) {
                        UserStatus2.Offline
                     } else {
                        UserStatus2.Party
                     }
                  } else {
                     UserStatus2.Live
                  }
               } else {
                  UserStatus2.Busy
               }
            } else {
               UserStatus2.Offline
            }
         } else {
            UserStatus2.Online
         }
      }

   // This call must come before addChatMsg, which ignores a null history. takeLast and the
   // ArrayDeque constructor build new containers, so later changes to the caller's list do not
   // reach the history. Example: a 250-item list keeps items 50 through 249.
   fun resetChatMsgHistory(list: List<ItemTypeProvider>?) {
      try {
         // The seeded list is capped to its newest maxChatMsgCount entries, the same limit that
         // addChatMsg keeps; any exception (a null list too) leaves the previous history in place.
         chatMsgHistory = ArrayDeque(list!!.takeLast(maxChatMsgCount))
      } catch (e: Exception) {
         // Failures are only logged
         val logTag = Logger2.logTag
         val prefix = "s-logxh".substring(0, 5)
         val tag = "s-logxh".substring(5, 7) + prefix
         val builder = StringBuilder()
         StringAppender.appendSubstring("dChatMsg error ad", 15, 17, "dChatMsg error ad".substring(0, 15), builder)
         TagValidator.logException(builder, e, tag)
      }
   }

   // Appends to the newest end of the history. Nothing happens while the history is still null.
   fun addChatMsg(msg: ItemTypeProvider?) {
      val queue = chatMsgHistory
      if (queue != null) {
         try {
            // At the cap the oldest item is removed before the new one goes in. Example: with 200
            // items, pollFirst drops one and offerLast brings the size back to 200.
            if (queue.size >= maxChatMsgCount) {
               queue.pollFirst()
            }

            // java.util.ArrayDeque rejects null elements, so a null msg throws here; the catch
            // logs it and the history stays as it was.
            queue.offerLast(msg)
         } catch (e: Exception) {
            // Failures are only logged
            val logTag = Logger2.logTag
            val prefix = "s-logxh".substring(0, 5)
            val tag = "s-logxh".substring(5, 7) + prefix
            val builder = StringBuilder()
            StringAppender.appendSubstring("dChatMsg error ad", 15, 17, "dChatMsg error ad".substring(0, 15), builder)
            TagValidator.logException(builder, e, tag)
         }
      }
   }

   // Copies only liveId, roomId, token and roomType into the channel info, plus the numeric pk
   // anchor uid.
   fun toLiveChannelInfo(): LiveChannelInfo {
      val info = LiveChannelInfo(liveId, roomId, token, roomType)
      // A pk anchor uid that is absent or empty gives 0; a non-numeric uid throws from toInt.
      info.anchorUid = pkAnchorId
      return info
   }

   // A non-null micUserList is searched instead of the room's own micList; the room's list is used
   // only when the argument is null. An empty or null uid, or no list at all, gives null.
   // Otherwise it returns the first user whose uid equals the given one.
   fun findMicUser(uid: String?, micUserList: List<LiveMicUserInfo>?): LiveMicUserInfo? {
      if (TextUtils.isEmpty(uid)) {
         return null
      } else {
         val users = micUserList ?: micList
         if (users != null) {
            val iterator: Iterator<*> = users.iterator()

            while (true) {
               if (!iterator.hasNext()) {
                  return null
               }

               val user = iterator.next() as LiveMicUserInfo
               if (uid == user.uid) {
                  return user
               }
            }
         } else {
            return null
         }
      }
   }

   // Lists the same fields as equals and in the same order, built through the helper appenders and
   // StringDecoder. musicData, curMusicInfo and chatMsgHistory are not included.
   override fun toString(): String {
      val builder = StringBuilder()
      builder.append(StringDecoder.decode("veRoomInfo(liveId=Li"))
      StringFieldAppender.appendResolved(builder, liveId, "roomId=, ")
      StringFieldAppender.appendResolved(builder, roomId, "token=, ")
      StringFieldAppender.appendResolved(builder, token, "chatRoomId=, ")
      StringFieldAppender.appendResolved(builder, chatRoomId, "officialAnnouncement=, ")
      StringFieldAppender.appendResolved(builder, officialAnnouncement, "liveModel=, ")
      IntFieldAppender.appendIntAndDecoded(builder, liveModel, "roomType=, ")
      IntFieldAppender.appendIntAndDecoded(builder, roomType, "gameInfo=, ")
      builder.append(gameInfo)
      builder.append(StringDecoder.decode("pkInfo=, "))
      builder.append(pkInfo)
      builder.append(StringDecoder.decode("micList=, "))
      ListAppender.appendList(builder, micList, "showMicList=, ")
      IntFieldAppender.appendIntAndDecoded(builder, showMicList, "micUpdateAt=, ")
      LongFieldAppender.appendLongDecoded(builder, micUpdateAt, "anchorInfo=, ")
      builder.append(anchorInfo)
      builder.append(StringDecoder.decode("livePlayUrl=, "))
      builder.append(livePlayUrl)
      builder.append(StringDecoder.decode("following=, "))
      IntFieldAppender.appendIntAndDecoded(builder, following, "switchConfig=, ")
      builder.append(switchConfig)
      builder.append(StringDecoder.decode("captureConf=, "))
      builder.append(captureConf)
      builder.append(StringDecoder.decode("callAbility=, "))
      IntFieldAppender.appendIntAndDecoded(builder, callAbility, "profileInfo=, ")
      builder.append(profileInfo)
      builder.append(StringDecoder.decode("ownerRole=, "))
      IntFieldAppender.appendIntAndDecoded(builder, ownerRole, "followRoomStatus=, ")
      IntFieldAppender.appendIntAndDecoded(builder, followRoomStatus, "fansInfo=, ")
      builder.append(fansInfo)
      builder.append(StringDecoder.decode("currentRole=, "))
      StringFieldAppender.appendResolved(builder, currentRole, "popTaskGuide=, ")
      StringAppender.appendBoolean(builder, isPopTaskGuide, "vaguePic=, ")
      StringFieldAppender.appendResolved(builder, vaguePic, "micApplicantCount=, ")
      IntFieldAppender.appendIntAndDecoded(builder, micApplicantCount, "roomBackground=, ")
      StringFieldAppender.appendResolved(builder, roomBackground, "roomBackgroundAnim=, ")
      StringFieldAppender.appendResolved(builder, roomBackgroundAnim, "consumeRankUsers=, ")
      ListAppender.appendList(builder, consumeRankUsers, "intimacyRelationInfo=, ")
      builder.append(intimacyRelationInfo)
      builder.append(StringDecoder.decode("isNewGameUser=, "))
      StringAppender.appendBoolean(builder, isNewGameUser, "modeType=, ")
      IntFieldAppender.appendIntAndDecoded(builder, modeType, "videoCallPrice=, ")
      IntFieldAppender.appendIntAndDecoded(builder, videoCallPrice, "ticketInfo=, ")
      builder.append(ticketInfo)
      builder.append(StringDecoder.decode("giftActionEnabled=, "))
      StringAppender.appendBoolean(builder, giftActionEnabled, "melraRaInfo=, ")
      return builder.append(melraRaInfo).append(')').toString()
   }

   // Mixes in the same fields as equals, so equal rooms hash equally. Booleans contribute 1231 or
   // 1237, the values Boolean.hashCode uses, and micUpdateAt is folded high-into-low as
   // Long.hashCode does. Int overflow simply wraps.
   override fun hashCode(): Int {
      var result = (liveId?.hashCode() ?: 0) * 31
      result = (result + (roomId?.hashCode() ?: 0)) * 31
      result = (result + (token?.hashCode() ?: 0)) * 31
      result = (result + (chatRoomId?.hashCode() ?: 0)) * 31
      result = (((result + (officialAnnouncement?.hashCode() ?: 0)) * 31 + liveModel) * 31 + roomType) * 31
      result = (result + (gameInfo?.hashCode() ?: 0)) * 31
      result = (result + (pkInfo?.hashCode() ?: 0)) * 31
      result = ((result + (micList?.hashCode() ?: 0)) * 31 + showMicList) * 31
      result = ((result + (micUpdateAt xor (micUpdateAt ushr 32)).toInt()) * 31
            + (anchorInfo?.hashCode() ?: 0)) * 31
      result = ((result + (livePlayUrl?.hashCode() ?: 0)) * 31 + following) * 31
      result = (result + (switchConfig?.hashCode() ?: 0)) * 31
      result = ((result + (captureConf?.hashCode() ?: 0)) * 31 + callAbility) * 31
      result = (((result + (profileInfo?.hashCode() ?: 0)) * 31 + ownerRole) * 31 + followRoomStatus) * 31
      result = (result + (fansInfo?.hashCode() ?: 0)) * 31
      result = ((result + (currentRole?.hashCode() ?: 0)) * 31 + (if (isPopTaskGuide) 1231 else 1237)) * 31
      result = (ConfigHelper.hashCombine(vaguePic, result, 31) + micApplicantCount) * 31
      result = (result + (roomBackground?.hashCode() ?: 0)) * 31
      result = (result + (roomBackgroundAnim?.hashCode() ?: 0)) * 31
      result = (result + (consumeRankUsers?.hashCode() ?: 0)) * 31
      result = ((((result + (intimacyRelationInfo?.hashCode() ?: 0)) * 31
            + (if (isNewGameUser) 1231 else 1237)) * 31 + modeType) * 31 + videoCallPrice) * 31
      result = ((result + (ticketInfo?.hashCode() ?: 0)) * 31 + (if (giftActionEnabled) 1231 else 1237)) * 31
      return result + (melraRaInfo?.hashCode() ?: 0)
   }

   // Compares each constructor-backed property, including the private ones. musicData,
   // curMusicInfo and chatMsgHistory are ignored, so rooms that differ only in those are equal.
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LiveRoomInfo) return false
      if (liveId != other.liveId) return false
      if (roomId != other.roomId) return false
      if (token != other.token) return false
      if (chatRoomId != other.chatRoomId) return false
      if (officialAnnouncement != other.officialAnnouncement) return false
      if (liveModel != other.liveModel) return false
      if (roomType != other.roomType) return false
      if (gameInfo != other.gameInfo) return false
      if (pkInfo != other.pkInfo) return false
      if (micList != other.micList) return false
      if (showMicList != other.showMicList) return false
      if (micUpdateAt != other.micUpdateAt) return false
      if (anchorInfo != other.anchorInfo) return false
      if (livePlayUrl != other.livePlayUrl) return false
      if (following != other.following) return false
      if (switchConfig != other.switchConfig) return false
      if (captureConf != other.captureConf) return false
      if (callAbility != other.callAbility) return false
      if (profileInfo != other.profileInfo) return false
      if (ownerRole != other.ownerRole) return false
      if (followRoomStatus != other.followRoomStatus) return false
      if (fansInfo != other.fansInfo) return false
      if (currentRole != other.currentRole) return false
      if (isPopTaskGuide != other.isPopTaskGuide) return false
      if (vaguePic != other.vaguePic) return false
      if (micApplicantCount != other.micApplicantCount) return false
      if (roomBackground != other.roomBackground) return false
      if (roomBackgroundAnim != other.roomBackgroundAnim) return false
      if (consumeRankUsers != other.consumeRankUsers) return false
      if (intimacyRelationInfo != other.intimacyRelationInfo) return false
      if (isNewGameUser != other.isNewGameUser) return false
      if (modeType != other.modeType) return false
      if (videoCallPrice != other.videoCallPrice) return false
      if (ticketInfo != other.ticketInfo) return false
      if (giftActionEnabled != other.giftActionEnabled) return false
      if (melraRaInfo != other.melraRaInfo) return false
      return true
   }

   // 0 because nothing written to the parcel is a file descriptor.
   override fun describeContents(): Int {
      return 0
   }

   // Three write styles are mixed. writeParcelable records the class and allows null, and
   // writeSerializable does the same for Serializable types. The other fields get a 0/1 presence
   // int and then their own writeToParcel. Creator must read every field with the matching style
   // in this exact order.
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(liveId)
      parcel.writeString(roomId)
      parcel.writeString(token)
      parcel.writeString(chatRoomId)
      parcel.writeString(officialAnnouncement)
      parcel.writeInt(liveModel)
      parcel.writeInt(roomType)
      parcel.writeParcelable(gameInfo, flags)
      parcel.writeSerializable(pkInfo)
      // A list is written as a presence int, then its size, then each item through the item's own
      // writeToParcel with no class name, so the reader must already know the item type.
      val mics = micList
      if (mics == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(mics.size)
         for (mic in mics) {
            mic.writeToParcel(parcel, flags)
         }
      }
      parcel.writeInt(showMicList)
      parcel.writeLong(micUpdateAt)
      parcel.writeSerializable(anchorInfo)
      parcel.writeSerializable(livePlayUrl)
      parcel.writeInt(following)
      val switchConf = switchConfig
      if (switchConf == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         switchConf.writeToParcel(parcel, flags)
      }
      val captureConfig = captureConf
      if (captureConfig == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         captureConfig.writeToParcel(parcel, flags)
      }
      parcel.writeInt(callAbility)
      val profile = profileInfo
      if (profile == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         profile.writeToParcel(parcel, flags)
      }
      parcel.writeInt(ownerRole)
      parcel.writeInt(followRoomStatus)
      parcel.writeParcelable(fansInfo, flags)
      parcel.writeString(currentRole)
      parcel.writeInt(if (isPopTaskGuide) 1 else 0)
      parcel.writeString(vaguePic)
      parcel.writeInt(micApplicantCount)
      parcel.writeString(roomBackground)
      parcel.writeString(roomBackgroundAnim)
      val rankUsers = consumeRankUsers
      if (rankUsers == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(rankUsers.size)
         for (rankUser in rankUsers) {
            rankUser.writeToParcel(parcel, flags)
         }
      }
      parcel.writeParcelable(intimacyRelationInfo, flags)
      parcel.writeInt(if (isNewGameUser) 1 else 0)
      parcel.writeInt(modeType)
      parcel.writeInt(videoCallPrice)
      parcel.writeParcelable(ticketInfo, flags)
      parcel.writeInt(if (giftActionEnabled) 1 else 0)
      val melraRa = melraRaInfo
      if (melraRa == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         melraRa.writeToParcel(parcel, flags)
      }
   }

   // Defaults to SOLO_LIVE and switches only when liveModel equals the PK_LIVE type. Any other
   // code, such as an unknown value from the server, also reads as SOLO_LIVE.
   val liveModelType: LiveMode get() {
      var mode: LiveMode = LiveMode.SOLO_LIVE
      if (liveModel != mode.getType()) {
         val pkMode = LiveMode.PK_LIVE
         if (liveModel == pkMode.getType()) {
            mode = pkMode
         }
      }
      return mode
   }

   val isPkLive: Boolean
      get() = liveModelType == LiveMode.PK_LIVE

   // Each missing link in pkInfo, pkTargetInfo or anchorInfo collapses to an empty uid and then to
   // 0. Example: anchorUid "12345" gives 12345.
   val pkAnchorId: Int
      get() {
         val opponent = pkInfo?.pkTargetInfo
         val anchor = opponent?.anchorInfo
         var uid = anchor?.anchorUid
         if (uid == null) {
            uid = ""
         }
         return if (!TextUtils.isEmpty(uid)) {
            uid.toInt()
         } else {
            0
         }
      }

   // Same lookup chain as pkAnchorId, but it returns the raw string, null when any link is
   // missing, with no parsing and so no chance of a number-format error.
   val pkAnchorUid: String?
      get() {
         val info = pkInfo
         val target = info?.pkTargetInfo
         val anchor = target?.anchorInfo
         return anchor?.anchorUid
      }

   val pkAnchorAvatarUrl: String?
      get() {
         val info = pkInfo
         val target = info?.pkTargetInfo
         val anchor = target?.anchorInfo
         return anchor?.avatarUrl
      }

   val pkAnchorNickname: String?
      get() {
         val info = pkInfo
         val target = info?.pkTargetInfo
         val anchor = target?.anchorInfo
         return anchor?.nickname
      }

   // Only the value 1 means following; the default 0 and any other code mean not following.
   val isFollowing: Boolean
      get() = following == 1

   // Uses the same test as isManager to choose between two fixed labels. Each label is put
   // together by swapping the two halves of a literal with substring.
   val roleLabel: String
      get() = if (currentRole == "manager") {
         val split = 5 - 2 % 5
         val head = "minad".substring(0, split)
         "minad".substring(split, 5) + head
      } else {
         val split = 8 - 2 % 8
         val head = "dienceau".substring(0, split)
         "dienceau".substring(split, 8) + head
      }

   // Reads mirror writeToParcel one for one, including the 0/1 presence ints before micList,
   // switchConfig, captureConf, profileInfo, consumeRankUsers and melraRaInfo; a presence int of 0
   // yields null and no further data is consumed for that field.
   class Creator : Parcelable.Creator<LiveRoomInfo> {
      /**
       * Every read uses the same style and position as the matching write in writeToParcel. The
       * three readParcelable calls use LiveRoomInfo's class loader to resolve the recorded class
       * names.
       */
      override fun createFromParcel(parcel: Parcel): LiveRoomInfo {
         val liveId = parcel.readString()
         val roomId = parcel.readString()
         val token = parcel.readString()
         val chatRoomId = parcel.readString()
         val officialAnnouncement = parcel.readString()
         val liveModel = parcel.readInt()
         val roomType = parcel.readInt()
         val gameInfo = parcel.readParcelable<GameInfo>(LiveRoomInfo::class.java.classLoader)
         // readSerializable returns null for a null that was written, and the nullable cast keeps
         // it; an object of any other type fails the cast with ClassCastException.
         val pkInfo = parcel.readSerializable() as PkInfo?
         val micList: ArrayList<LiveMicUserInfo>?
         if (parcel.readInt() == 0) {
            micList = null
         } else {
            val size = parcel.readInt()
            // The size comes straight from the parcel; a negative value makes the ArrayList
            // constructor throw IllegalArgumentException.
            val list = ArrayList<LiveMicUserInfo>(size)
            var i = 0
            // The loop ends only when i equals size exactly, so readParcelable must return the next
            // index; a size read from a mismatched parcel would misread everything after it.
            while (i != size) {
               i = ParcelAndViewHelper.readParcelable(LiveMicUserInfo.CREATOR, parcel, list, i, 1)
            }
            micList = list
         }
         val showMicList = parcel.readInt()
         val micUpdateAt = parcel.readLong()
         val anchorInfo = parcel.readSerializable() as AnchorInfo?
         val livePlayUrl = parcel.readSerializable() as LivePlayUrlEntity?
         val following = parcel.readInt()
         // A presence int of 0 means no data follows for that field, matching the 0 written for a
         // null value.
         val switchConfig = if (parcel.readInt() == 0) null else SwitchConfig.CREATOR.createFromParcel(parcel)
         val captureConf = if (parcel.readInt() == 0) null else CaptureConf.CREATOR.createFromParcel(parcel)
         val callAbility = parcel.readInt()
         val profileInfo = if (parcel.readInt() == 0) null else PartyProfileInfo.CREATOR.createFromParcel(parcel)
         val ownerRole = parcel.readInt()
         val followRoomStatus = parcel.readInt()
         val fansInfo = parcel.readParcelable<FansInfo>(LiveRoomInfo::class.java.classLoader)
         val currentRole = parcel.readString()
         // Booleans were written as 1 or 0; any nonzero int reads as true.
         val popTaskGuide = parcel.readInt() != 0
         val vaguePic = parcel.readString()
         val micApplicantCount = parcel.readInt()
         val roomBackground = parcel.readString()
         val roomBackgroundAnim = parcel.readString()
         val consumeRankUsers: ArrayList<LiveConsumeCoinsRankUserInfo>?
         if (parcel.readInt() == 0) {
            consumeRankUsers = null
         } else {
            val size = parcel.readInt()
            val list = ArrayList<LiveConsumeCoinsRankUserInfo>(size)
            var i = 0
            while (i != size) {
               // parcelableCreator finds LiveConsumeCoinsRankUserInfo's creator from the reified
               // type, because items were written without class names.
               i = ParcelAndViewHelper.readParcelable(parcelableCreator<LiveConsumeCoinsRankUserInfo>(), parcel, list, i, 1)
            }
            consumeRankUsers = list
         }
         val intimacyRelationInfo =
            parcel.readParcelable<IntimacyRelationInfo>(LiveRoomInfo::class.java.classLoader)
         val isNewGameUser = parcel.readInt() != 0
         val modeType = parcel.readInt()
         val videoCallPrice = parcel.readInt()
         val ticketInfo = parcel.readParcelable<TicketInfo>(LiveRoomInfo::class.java.classLoader)
         val giftActionEnabled = parcel.readInt() != 0
         val melraRaInfo = if (parcel.readInt() == 0) null else MelraRaDetailInfo.CREATOR.createFromParcel(parcel)
         // The arguments are positional and must follow the primary constructor's order.
         // popTaskGuide lands in isPopTaskGuide, and isNewGameUser goes into the plain parameter
         // that seeds the body property.
         return LiveRoomInfo(
            liveId, roomId, token, chatRoomId, officialAnnouncement, liveModel, roomType, gameInfo, pkInfo,
            micList, showMicList, micUpdateAt, anchorInfo, livePlayUrl, following, switchConfig, captureConf,
            callAbility, profileInfo, ownerRole, followRoomStatus, fansInfo, currentRole, popTaskGuide, vaguePic,
            micApplicantCount, roomBackground, roomBackgroundAnim, consumeRankUsers, intimacyRelationInfo,
            isNewGameUser, modeType, videoCallPrice, ticketInfo, giftActionEnabled, melraRaInfo
         )
      }

      /**
       * Gives an array of nulls for Android to fill when it unparcels arrays of rooms.
       */
      override fun newArray(size: Int): Array<LiveRoomInfo?> {
         return arrayOfNulls(size)
      }
   }

   // @JvmField exposes CREATOR as a static field on LiveRoomInfo, which is where Android's
   // Parcelable lookup expects to find it.
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LiveRoomInfo> = Creator()
   }
}
