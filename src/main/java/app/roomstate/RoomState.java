/*
 * Mutable holder for one room's state: message attachments, info models, text, counts and id
 * lists, written through setters or the public fields. The constructor keeps the kind as roomType
 * and fills title, avatarUrl, locale, sessionToken, statusNote and prefix from StringDecoder. It
 * starts level at 0 and muted at false, and leaves every other field null, or false for isRefresh,
 * until it is set. Nothing here is synchronised, so an instance shared across threads needs
 * ordering from outside.
 */
package app.roomstate;

import app.chat.attach.ContributeMsgAttachment;
import app.chat.attach.FollowAttachment;
import app.chat.attach.GiftAttachment;
import app.chat.attach.GiftMessage;
import app.chat.attach.GiftMsgAttachment;
import app.chat.attach.UserInfoMsgAttachment;
import app.chat.item.ChatUserInfoHolder;
import app.live.model2.ChorTransferGuideInfo;
import app.live.model2.DiamondGuideInfo;
import app.live.model2.EmojiItem;
import app.live.model2.MeSpecieInfo;
import app.live.model2.MicUpdate;
import app.live.model2.OwnerWelcomeInfo;
import app.live.model2.RankSettleInfo;
import app.live.model2.UserInfo2;
import app.live.model2.UserSummary;
import app.model2.GameWonInfo;
import app.model2.ResultMsgInfo;
import app.model2.StartMsgInfo;
import app.user3.UserManager;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.live.data.TakeMic;

import text.StringDecoder;

public final class RoomState {
    public String avatarUrl;
    public String locale;
    /**
     * Boxed, so setLevel can store null, after which unboxing level throws NullPointerException.
     */
    public Integer level;
    /**
     * RoomState has no setter for muted, prefix, statusNote, userCount or the gift-request fields,
     * so they change only through direct writes to the public fields.
     */
    public Boolean muted;
    public String nickname;
    public String prefix;
    public String title;

    public GiftMessage roomSettings;
    public GiftMsgAttachment userStatus;
    public GiftAttachment audioConfig;
    public FollowAttachment player;
    public UserInfoMsgAttachment frameInfo;
    
    public GameWonInfo listener;
    public ChorTransferGuideInfo anchorInfo;
    public DiamondGuideInfo viewerInfo;
    public OwnerWelcomeInfo giftInfo;
    
    public ChatUserInfoHolder sessionInfo;
    public MicUpdate micState;
    public UserInfo2 seatState;
    
    public RankSettleInfo stageInfo;
    public GameInfo gameInfo;
    
    public ResultMsgInfo roomContext;
    public StartMsgInfo roomLayout;
    
    public MeSpecieInfo inviteInfo;
    public TakeMic takeMic;
    public EmojiItem timer;
    public UserSummary hostState;
    public UserSummary speakerState;
    public List<String> memberIds;
    public List<String> pendingIds;
    public ContributeMsgAttachment gameStatus;
    public String roomId;
    public String statusNote;
    public String sessionToken;
    /** The room's online count, carried by member updates (kind 4 and 5). */
    public Integer userCount;
    /** Room name, gift and refresh flag of a want-gift refresh request. */
    public String roomName;
    public String giftId;
    public boolean isRefresh;
    /**
     * The only final field: set once from the constructor's kind and never changed.
     */
    public final int roomType;

    public RoomState(int kind) {
        this.roomType = kind;
        // Text fields get their start values from StringDecoder before any setter can run, while
        // nickname, roomId and both id lists stay null.
        this.title = StringDecoder.decode("");
        this.avatarUrl = StringDecoder.decode("");
        this.locale = StringDecoder.decode("");
        this.sessionToken = StringDecoder.decode("");
        StringDecoder.decode("");
        this.statusNote = StringDecoder.decode("");
        // Both boxed fields start non-null, so unboxing them right after construction does not
        // throw.
        this.level = 0;
        this.muted = Boolean.FALSE;
        // prefix is the one text field decoded from a non-empty literal.
        this.prefix = StringDecoder.decode("lal");
        UserManager.instance.getClass();
        UserManager.getUid();
    }

    public final void clearNote(String note) {
    }

    /**
     * The only getter; other fields have no getter and are read through the public fields.
     */
    public final ChatUserInfoHolder getSessionInfo() {
        return this.sessionInfo;
    }

    /**
     * Setters store the reference they receive, with no null check or copy.
     */
    public final void setAnchorInfo(ChorTransferGuideInfo info) {
        this.anchorInfo = info;
    }

    public final void setAudioConfig(GiftAttachment info) {
        this.audioConfig = info;
    }

    public final void setAvatarUrl(String url) {
        this.avatarUrl = url;
    }

    public final void setFrameInfo(UserInfoMsgAttachment info) {
        this.frameInfo = info;
    }

    public final void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public final void setGameStatus(ContributeMsgAttachment gameStatus) {
        this.gameStatus = gameStatus;
    }

    public final void setGiftInfo(OwnerWelcomeInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public final void setHostState(UserSummary hostState) {
        this.hostState = hostState;
    }

    public final void setInviteInfo(MeSpecieInfo inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public final void setListener(GameWonInfo listener) {
        this.listener = listener;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * The caller's list itself is kept, so later changes to it show through memberIds;
     * setPendingIds does the same.
     */
    public final void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }

    public final void setMicState(MicUpdate micState) {
        this.micState = micState;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setPendingIds(List<String> pendingIds) {
        this.pendingIds = pendingIds;
    }

    public final void setPlayer(FollowAttachment player) {
        this.player = player;
    }

    public final void setRoomContext(ResultMsgInfo roomContext) {
        this.roomContext = roomContext;
    }

    /**
     * roomId has no start value, so it stays null until this runs.
     */
    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setRoomLayout(StartMsgInfo roomLayout) {
        this.roomLayout = roomLayout;
    }

    public final void setRoomSettings(GiftMessage roomSettings) {
        this.roomSettings = roomSettings;
    }

    public final void setSeatState(UserInfo2 seatState) {
        this.seatState = seatState;
    }

    public final void setSessionInfo(ChatUserInfoHolder sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public final void setSessionToken(String token) {
        this.sessionToken = token;
    }

    public final void setSpeakerState(UserSummary speakerState) {
        this.speakerState = speakerState;
    }

    public final void setStageInfo(RankSettleInfo stageInfo) {
        this.stageInfo = stageInfo;
    }

    public final void setTakeMic(TakeMic takeMic) {
        this.takeMic = takeMic;
    }

    public final void setTimer(EmojiItem timer) {
        this.timer = timer;
    }

    /**
     * Replaces the decoded start value; passing null leaves title null.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserStatus(GiftMsgAttachment userStatus) {
        this.userStatus = userStatus;
    }

    public final void setViewerInfo(DiamondGuideInfo viewerInfo) {
        this.viewerInfo = viewerInfo;
    }
}
