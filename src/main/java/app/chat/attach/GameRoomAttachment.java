/*
 * Wraps a LiveRoomAttachment, flattens it into a ParamMap of sixteen entries, and rebuilds a new
 * LiveRoomAttachment from such a map. Each key is produced by StringDecoder.decode, and
 * readFromJson reads the same sixteen keys in the same order that toJsonObject writes them. The
 * rebuilt object is created through a positional constructor, so the argument order in
 * readFromJson must match that constructor whenever fields are added or moved.
 */
package app.chat.attach;

import app.config13.ResourceUtils;

import json.ParamMap;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;

/**
 * 游戏房间附件
 */
public final class GameRoomAttachment extends BaseAttachment {
  /**
   * Null until readFromJson runs with a non-null map; readFromJson is the only method here that
   * assigns it.
   */
  private LiveRoomAttachment data;

  public GameRoomAttachment() {
    // Passes 10 to the BaseAttachment constructor.
    super(10);
  }

  @Override
  public final String getSummary() {
    // The summary is the R.string.r3y text between square brackets, independent of data.
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    sb.append(ResourceUtils.getString(R.string.r3y));
    sb.append("]");
    return sb.toString();
  }

  public final LiveRoomAttachment getData() {
    return this.data;
  }

  @Override
  public final ParamMap toJsonObject() {
    LiveRoomAttachment localLiveRoomAttachment = this.data;
    // With no data an empty map is returned instead of throwing, so serializing before
    // readFromJson yields no entries.
    if (localLiveRoomAttachment != null) {
      ParamMap localParamMap = new ParamMap();
      String key = StringDecoder.decode("nder_uidse");
      // putField takes the value first and the key second, the reverse of the put calls in the
      // sibling attachments.
      localParamMap.putField(localLiveRoomAttachment.getSenderUid(), key);
      key = StringDecoder.decode("ner_uidow");
      localParamMap.putField(localLiveRoomAttachment.getOwnerUid(), key);
      key = StringDecoder.decode("nd_timestampse");
      localParamMap.putField(localLiveRoomAttachment.getSendTimestamp(), key);
      key = StringDecoder.decode("ner_nicknameow");
      localParamMap.putField(localLiveRoomAttachment.getOwnerNickName(), key);
      key = StringDecoder.decode("ve_idli");
      localParamMap.putField(localLiveRoomAttachment.getLiveId(), key);
      key = StringDecoder.decode("ver_urlco");
      localParamMap.putField(localLiveRoomAttachment.getCoverUrl(), key);
      key = StringDecoder.decode("tleti");
      localParamMap.putField(localLiveRoomAttachment.getTitle(), key);
      key = StringDecoder.decode("om_typero");
      localParamMap.putField(localLiveRoomAttachment.getRoomType(), key);
      key = StringDecoder.decode("me_logo_urlga");
      localParamMap.putField(localLiveRoomAttachment.getGameLogoUrl(), key);
      key = StringDecoder.decode("_color_startbg");
      localParamMap.putField(localLiveRoomAttachment.getBgColorStart(), key);
      key = StringDecoder.decode("_color_endbg");
      localParamMap.putField(localLiveRoomAttachment.getBgColorEnd(), key);
      key = StringDecoder.decode("n_bg_color_startbt");
      localParamMap.putField(localLiveRoomAttachment.getBtnBgColorStart(), key);
      key = StringDecoder.decode("n_bg_color_endbt");
      localParamMap.putField(localLiveRoomAttachment.getBtnBgColorEnd(), key);
      key = StringDecoder.decode("n_text_colorbt");
      localParamMap.putField(localLiveRoomAttachment.getBtnTextColor(), key);
      key = StringDecoder.decode("enesc");
      localParamMap.putField(localLiveRoomAttachment.getScene(), key);
      key = StringDecoder.decode("om_game_idro");
      localParamMap.putField(localLiveRoomAttachment.getRoomGameId(), key);
      return localParamMap;
    }
    return new ParamMap();
  }

  @Override
  public final void readFromJson(ParamMap paramMap) {
    // A null map leaves data as it was, including when it is still null.
    if (paramMap == null) {
      return;
    }
    String senderUid = paramMap.getString(StringDecoder.decode("nder_uidse"));
    String ownerUid = paramMap.getString(StringDecoder.decode("ner_uidow"));
    long sendTimestamp = paramMap.getLong(StringDecoder.decode("nd_timestampse"));
    String ownerNickName = paramMap.getString(StringDecoder.decode("ner_nicknameow"));
    String liveId = paramMap.getString(StringDecoder.decode("ve_idli"));
    String coverUrl = paramMap.getString(StringDecoder.decode("ver_urlco"));
    String title = paramMap.getString(StringDecoder.decode("tleti"));
    Integer numberType = paramMap.getInteger(StringDecoder.decode("om_typero"));
    // When getInteger yields null, roomType becomes -1; any other value passes through, for
    // example a stored 2 stays 2.
    int roomType = numberType == null ? -1 : numberType.intValue();
    // Each call builds a fresh LiveRoomAttachment instead of updating the old one, so references
    // obtained earlier from getData keep the previous values.
    data = new LiveRoomAttachment(
        senderUid,
        ownerUid,
        sendTimestamp,
        ownerNickName,
        liveId,
        coverUrl,
        title,
        roomType,
        paramMap.getString(StringDecoder.decode("me_logo_urlga")),
        paramMap.getString(StringDecoder.decode("_color_startbg")),
        paramMap.getString(StringDecoder.decode("_color_endbg")),
        paramMap.getString(StringDecoder.decode("n_bg_color_startbt")),
        paramMap.getString(StringDecoder.decode("n_bg_color_endbt")),
        paramMap.getString(StringDecoder.decode("n_text_colorbt")),
        paramMap.getString(StringDecoder.decode("enesc")),
        paramMap.getString(StringDecoder.decode("om_game_idro"))
    );
  }

}
