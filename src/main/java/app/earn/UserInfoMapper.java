/*
 * Converts the wire-side UserInfo2 into the app's UserInfo in one static call. Scalar fields are
 * copied directly, while gender and status are translated case by case. Nested data is optional: a
 * missing CountryInfo leaves country null, and a missing UserExtend gives age 0.
 */
package app.earn;

import app.user2.CountryInfo;
import app.user2.UserExtend;
import app.user2.UserInfo2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import jalsazo.camvideo.live.data.model.user.Country;
import jalsazo.camvideo.live.data.model.user.UserInfo;

import app.reserved.BindingTagValidator;

import usermodel.UserStatus;

public final class UserInfoMapper {
    public static final UserInfo toUserInfo(UserInfo2 userInfo2) {
        long uid = userInfo2.getUid();
        String nickname = userInfo2.getNickname();
        BindingTagValidator gender = null;
        // Each of the three wire genders maps to a BindingTagValidator constant; any other value
        // throws NoWhenBranchMatchedException instead of leaving gender null.
        switch (userInfo2.getGender()) {
            case GENDER_NONE:
                gender = BindingTagValidator.None;
                break;
            case GENDER_MALE:
                gender = BindingTagValidator.Male;
                break;
            case GENDER_FEMALE:
                gender = BindingTagValidator.Female;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String avatarUrl = userInfo2.getAvatarUrl();
        String birthday = userInfo2.getBirthday();
        long wealthLevel = userInfo2.getWealthLevel();
        CountryInfo countryInfo = userInfo2.getCountryInfo();
        Country country = null;
        if (countryInfo != null) {
            String flagUrl = countryInfo.getFlagUrl();
            String name = countryInfo.getName();
            // A non-numeric code yields null here, so id falls back to 0. For example, "12" gives
            // 12 and "ab" gives 0.
            Integer countryId = StringsKt.toIntOrNull(countryInfo.getCountryCode());
            int id = countryId != null ? countryId.intValue() : 0;
            // The second Country argument is the empty string on this path.
            country = new Country(flagUrl, "", name, id);
        }
        String utype = userInfo2.getUtype();
        long specieLevel = userInfo2.getSpecieLevel();
        boolean isOnline = userInfo2.isOnline();
        UserExtend extend = userInfo2.getExtend();
        // The long age is narrowed with an int cast, which keeps only its low 32 bits.
        int age = extend == null ? 0 : (int) extend.getAge();
        UserStatus status = null;
        // The five wire statuses map to UserStatus one to one; an unlisted value throws, as the
        // gender switch does.
        switch (userInfo2.getStatus()) {
            case USER_STATUS_NONE:
                status = UserStatus.NONE;
                break;
            case USER_STATUS_NORMAL:
                status = UserStatus.NORMAL;
                break;
            case USER_STATUS_BLOCK:
                status = UserStatus.BLOCK;
                break;
            case USER_STATUS_DELETE:
                status = UserStatus.DELETE;
                break;
            case USER_STATUS_TEMP_DELETE:
                status = UserStatus.TEMP_DELETE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // showUid, intro and lan are not on the wire model and keep UserInfo's defaults.
        return new UserInfo(uid, nickname, avatarUrl, gender, "", country, birthday, age, "", "", utype, wealthLevel, specieLevel, isOnline, status);
    }
}
