/*
 * Gson-mapped user profile, extended by IncomeProfile. The constructor fills most string fields
 * with decoded defaults, so they are set even when the JSON omits them, while userType and the
 * object fields start null. getIsPK matches userType against three decoded patterns, and getLevel
 * uses that answer to choose which level string to parse.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import strings.StringDecoder;
import kotlin.text.StringsKt;
import matching.StringMatcher;

import jalsazo.camvideo.live.lib_commons.model.FansInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;

public class UserProfile {
  @SerializedName("uid")
  private String uid;
  @SerializedName("nickname")
  private String nickname;
  @SerializedName("avatar_url")
  private String avatarUrl;
  @SerializedName("age")
  private String age;
  @SerializedName("country")
  private String country;
  @SerializedName("utype")
  private String userType;
  @SerializedName("cash_level")
  private String cashLevel;
  @SerializedName("specie_level")
  private String specieLevel;
  @SerializedName("member_info")
  private FansInfo memberInfo;
  @SerializedName("package_items")
  private PersonalDecorationsData packageItems;
  @SerializedName("intimacy_relation_info")
  private IntimacyRelationInfo intimacyRelationInfo;
  @SerializedName("role")
  private String role;
  @SerializedName("gender")
  private String gender;

  /**
   * userType gets no default here, so getIsPK sees null until deserialization sets it.
   */
  public UserProfile() {
    super();
    this.uid = StringDecoder.decode("");
    this.nickname = StringDecoder.decode("");
    this.avatarUrl = StringDecoder.decode("");
    this.age = StringDecoder.decode("");
    this.country = StringDecoder.decode("");
    this.cashLevel = StringDecoder.decode("");
    this.specieLevel = StringDecoder.decode("");
    this.role = StringDecoder.decode("");
    this.gender = StringDecoder.decode("");
  }

  public final FansInfo getMemberInfo() {
    return this.memberInfo;
  }

  /**
   * Returns -1 when the chosen string is null or not an integer. Example: specieLevel "12" on a
   * profile where getIsPK is true gives 12, and cashLevel is ignored.
   */
  public final int getLevel() {
    boolean pk = this.getIsPK();
    int level = -1;
    final String text;
    final Integer parsed;
    // Only one level field is read, so a valid value in the other field never changes the result.
    if (pk) {
      text = this.specieLevel;
      if (text != null) {
        parsed = StringsKt.toIntOrNull(text);
        if (parsed != null) {
          level = parsed.intValue();
        }
      }
    } else {
      text = this.cashLevel;
      if (text != null) {
        parsed = StringsKt.toIntOrNull(text);
        if (parsed != null) {
          level = parsed.intValue();
        }
      }
    }

    return level;
  }

  public final String getGender() {
    return this.gender;
  }

  public final String getNickname() {
    return this.nickname;
  }

  public final String getUid() {
    return this.uid;
  }

  public final IntimacyRelationInfo getIntimacyRelationInfo() {
    return this.intimacyRelationInfo;
  }

  public final boolean getIsPK() {
    // Any one of the three matches is enough. The false flag is passed unchanged to
    // StringMatcher.matches.
    return StringMatcher.matches(this.userType, StringDecoder.decode("anchort_"), false)
        || StringMatcher.matches(this.userType, StringDecoder.decode("anchorc_"), false)
        || StringMatcher.matches(this.userType, StringDecoder.decode("anchorl_"), false);
  }

  public final PersonalDecorationsData getPackageItems() {
    return this.packageItems;
  }

  public final String getAvatarUrl() {
    return this.avatarUrl;
  }

  public final String getRole() {
    return this.role;
  }
}
