/*
 * Stores the ids, nicknames and avatars of a user and a target user, plus follow content, and
 * moves them in and out of a ParamMap under seven keys produced by StringDecoder.decode. setUsers
 * fills six of the fields and URL-encodes both avatars before storing them. toJsonObject writes
 * the fields exactly as held, and readFromJson URL-decodes the avatars again. The avatar fields
 * therefore hold encoded text after setUsers but decoded text after readFromJson. Within this
 * class, mFollowContent is set only by readFromJson.
 */
package app.chat.attach;

import json.ParamMap;

import app.strings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 关注附件，包含双方用户信息
 */
public final class FollowAttachment extends BaseAttachment {
  private static final String FOLLOW_CONTENT = "follow_content";
  private static final String TARGET_USER_NICKNAME = "target_user_nickname";
  private static final String TARGET_USER_AVATAR = "target_user_avatar";
  private static final String TARGET_USER_ID = "target_user_id";
  private static final String USER_ID = "user_id";
  private static final String USER_NICKNAME = "user_nickname";
  private static final String USER_AVATAR = "user_avatar";
  public static final Companion Companion = new Companion();
  private String mFollowContent;
  private String mTargetUserAvatar;
  private String mTargetUserId;
  private String mTargetUserNickname;
  private String mUserAvatar;
  private String mUserId;
  private String mUserNickname;

  public FollowAttachment() {
    // Passes 8 to the BaseAttachment constructor.
    super(8);
  }

  @Override
  public final String getSummary() {
    // The summary is a fixed string built from the literal by moving its last two characters (2 %
    // 6 is 2) to the front. It ignores every field.
    return "llowFo".substring(6 - 2 % 6, 6).concat("llowFo".substring(0, 6 - 2 % 6));
  }

  public final String getTargetUserId() {
    return this.mTargetUserId;
  }

  public final String getTargetUserNickname() {
    return this.mTargetUserNickname;
  }

  public final String getUserId() {
    return this.mUserId;
  }

  @Override
  public final ParamMap toJsonObject() {
    // Values are written as held, so avatars set through setUsers go out URL-encoded, and null
    // fields are still put under their keys.
    ParamMap localParamMap = new ParamMap();
    localParamMap.put(StringDecoder.decode("er_idus"), this.mUserId);
    localParamMap.put(StringDecoder.decode("er_nicknameus"), this.mUserNickname);
    localParamMap.put(StringDecoder.decode("er_avatarus"), this.mUserAvatar);
    localParamMap.put(StringDecoder.decode("llow_contentfo"), this.mFollowContent);
    localParamMap.put(StringDecoder.decode("rget_user_idta"), this.mTargetUserId);
    localParamMap.put(StringDecoder.decode("rget_user_nicknameta"), this.mTargetUserNickname);
    localParamMap.put(StringDecoder.decode("rget_user_avatarta"), this.mTargetUserAvatar);
    return localParamMap;
  }

  /**
   * A null map leaves every field unchanged. URLDecoder.decode throws UnsupportedEncodingException
   * for an unsupported charset name and IllegalArgumentException for malformed percent escapes.
   */
  @Override
  public final void readFromJson(ParamMap paramMap) throws UnsupportedEncodingException {
    if (paramMap != null) {
      this.mUserId = paramMap.getString(StringDecoder.decode("er_idus"));
      this.mUserNickname = paramMap.getString(StringDecoder.decode("er_nicknameus"));
      // Avatar values are URL-decoded on read to undo the encoding done in setUsers. URLDecoder
      // does not accept null, so a missing avatar entry is kept as null instead of being decoded.
      String userAvatar = paramMap.getString(StringDecoder.decode("er_avatarus"));
      this.mUserAvatar = userAvatar == null ? null : URLDecoder.decode(userAvatar, StringDecoder.decode("F-8UT"));
      this.mFollowContent = paramMap.getString(StringDecoder.decode("llow_contentfo"));
      this.mTargetUserId = paramMap.getString(StringDecoder.decode("rget_user_idta"));
      this.mTargetUserNickname = paramMap.getString(StringDecoder.decode("rget_user_nicknameta"));
      String targetUserAvatar = paramMap.getString(StringDecoder.decode("rget_user_avatarta"));
      this.mTargetUserAvatar = targetUserAvatar == null ? null : URLDecoder.decode(targetUserAvatar, StringDecoder.decode("F-8UT"));
    }
  }

  /**
   * Ids and nicknames are stored unchanged. Only the two avatars are encoded, with the same
   * charset name that readFromJson decodes with.
   */
  public final void setUsers(String userId, String userNickname, String userAvatar, String targetUserId, String targetUserNickname, String targetUserAvatar)
      throws UnsupportedEncodingException {
    this.mUserId = userId;
    this.mUserNickname = userNickname;
    // URLEncoder.encode rejects null, so a missing avatar is encoded as an empty string and
    // mUserAvatar is never null after this call.
    if (userAvatar == null) {
      userAvatar = "";
    }
    this.mUserAvatar = URLEncoder.encode(userAvatar, StringDecoder.decode("F-8UT"));
    this.mTargetUserId = targetUserId;
    this.mTargetUserNickname = targetUserNickname;
    if (targetUserAvatar == null) {
      targetUserAvatar = StringDecoder.decode("");
    }
    this.mTargetUserAvatar = URLEncoder.encode(targetUserAvatar, StringDecoder.decode("F-8UT"));
  }

  public static final class Companion {
  }
}
