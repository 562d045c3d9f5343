/*
 * Supplies every AppInfoProvider value as a string or flag, mostly built from ServerSetting.host
 * joined with literals that are reordered by substring slicing, decoded by StringDecoder, or read
 * from string resources. The constructor fixes host, apiPath and chatUrl once; several getters
 * return those fields directly, while the others rebuild their string on each call. The boolean
 * getters read constants from Flags and FlagConstants and one string resource, and isVerified is
 * derived from isVip and isMuted. reset and clearCache have empty bodies.
 */
package app.core3;

import app.config12.AppInfoProvider;

import app.flags2.Flags;

import app.core4.FlagConstants;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.ServerSetting;

import app.config13.ResourceUtils;

import strdecode.StringDecoder;

import textjoin.BuilderJoiner;

import textpair.PairAppender;

import textslice.SliceFinisher;

import textutil.BuilderUtils;
import textutil.SliceAppender;

import unnamed.TextBuilderKt;

public final class UrlConfig implements AppInfoProvider {
    /**
     * Copied once in the constructor, so a later change to ServerSetting.host is not seen by an
     * existing instance.
     */
    public final String host;
    public final String apiPath;
    /**
     * Built once in the constructor and returned unchanged by eight getters (getRegion,
     * getChannel, getCarrier, getNetworkType, getRank, getBrand, getThemeName and getFontScale).
     */
    public final String chatUrl;

    public UrlConfig() {
        super();
        // The servers' host is the one setting of ServerSetting (this machine by default).
        host = ServerSetting.host;
        // apiPath is assigned before the builder steps because chatUrl is built from it;
        // getAppVersion, getRegistrationDate and getOsVersion also read it.
        apiPath = StringDecoder.decode("lodytalkme");
        StringBuilder builder = new StringBuilder();
        // The same builder goes to appendParts and then to finishWith, so chatUrl is whatever the
        // first call appended, completed by the second.
        BuilderUtils.appendParts("tps://api.ht", builder, host, "pp//a", apiPath);
        chatUrl = BuilderUtils.finishWith("chat/_h", builder);
    }

    @Override
    public final String getAppName() {
        // Reorders two substrings of a literal to form a prefix, then appends host and a second
        // reordered literal; the string is rebuilt on each call.
        return "tps://api.ht".substring(10, 12).concat("tps://api.ht".substring(0, 10)) +
                host + "pi/media//a".substring(9, 11).concat("pi/media//a".substring(0, 9));
    }

    @Override
    public final String getAppVersion() {
        StringBuilder builder = new StringBuilder();
        // Starts from getUserId, so the result follows host; the slices and apiPath are appended
        // after it in this order.
        builder.append(getUserId());
        SliceAppender.appendSlices("pp//a", 3, 5, "pp//a".substring(0, 3), builder);
        StringBuilder builder2 = builder.append(apiPath);
        return SliceFinisher.appendSlicesAndFinish("accounts/_h", 9, 11, "accounts/_h".substring(0, 9), builder2);
    }

    @Override
    public final String getBuildNumber() {
        return "tps://api.ht".substring(10, 12).concat("tps://api.ht".substring(0, 10)) +
                host + "pi/dev//a".substring(7, 9).concat("pi/dev//a".substring(0, 7));
    }

    @Override
    public final String getNickname() {
        StringBuilder builder = new StringBuilder();
        SliceAppender.appendSlices("tps://www.ht", 10, 12, "tps://www.ht".substring(0, 10), builder);
        return builder.append(host).toString();
    }

    @Override
    public final String getAvatarUrl() {
        // Comes from a string resource, so it does not depend on host.
        return ResourceUtils.getString(R.string.config_avatar_url);
    }

    @Override
    public final String getBirthday() {
        return "tp://res.ht".substring(9, 11).concat("tp://res.ht".substring(0, 9)) + host;
    }

    @Override
    public final String getCity() {
        return "tps://api.ht".substring(10, 12).concat("tps://api.ht".substring(0, 10)) +
                host + "pi/fcm//a".substring(7, 9).concat("pi/fcm//a".substring(0, 7));
    }

    @Override
    public final String getBio() {
        return ResourceUtils.getString(R.string.config_bio);
    }

    @Override
    public final String getPhoneNumber() {
        return ResourceUtils.getString(R.string.config_phone_number);
    }

    @Override
    public final String getEmail() {
        // Uses only a reordered literal, with no host, so the value is the same for every
        // instance.
        return "iuhi".substring(2, 4).concat("iuhi".substring(0, 2));
    }

    @Override
    public final String getUserId() {
        // getAppVersion and getDeviceId build on this value, and getRole and getLocale repeat the
        // same expression inline, so a change to the prefix must be made in all four places.
        return "tps://api.ht".substring(10, 12).concat("tps://api.ht".substring(0, 10)) + host;
    }

    @Override
    public final String getRoomId() {
        return host;
    }

    @Override
    public final String getSessionToken() {
        return ResourceUtils.getString(R.string.config_session_token);
    }


    @Override
    public final String getDeviceId() {
        // Appends a fixed suffix made from two concatenated literals to the getUserId result.
        return getUserId() + "/a".concat("pi/hiiu-api/");
    }

    @Override
    public final String getLanguage() {
        return "tps://www.ht".substring(10, 12).concat("tps://www.ht".substring(0, 10)) +
                host + "rivacy/p".substring(6, 8).concat("rivacy/p".substring(0, 6));
    }

    @Override
    public final String getRegion() {
        return chatUrl;
    }

    @Override
    public final String getTimezone() {
        StringBuilder builder = new StringBuilder();
        // The remainder is taken before the subtraction, so i is 10 - (2 % 10) = 8, and the first
        // substring takes 8 characters.
        int i = 10 - 2 % 10;
        SliceAppender.appendSlices("tps://l.ht", i, 10, "tps://l.ht".substring(0, i), builder);
        return TextBuilderKt.appendStringChar(builder, host, '/');
    }

    @Override
    public final String getPlatform() {
        return "tps://api.ht".substring(10, 12).concat("tps://api.ht".substring(0, 10)) +
                host + "pi//a".substring(3, 5).concat("pi//a".substring(0, 3));
    }

    @Override
    public final boolean isLoggedIn() {
        // Reports a compile-time flag rather than any session state.
        return Flags.ENABLED;
    }

    @Override
    public final String getRole() {
        return "tps://api.ht".substring(10, 12).concat("tps://api.ht".substring(0, 10)) + host;
    }

    @Override
    public final String getChannel() {
        return chatUrl;
    }

    @Override
    public final boolean isVip() {
        // Reads the resource on every call; Flags.ACTIVE is checked only when that resource string
        // is non-empty, because && short-circuits.
        return ResourceUtils.getString(R.string.config_vip_key).length() > 0 && Flags.ACTIVE;
    }

    @Override
    public final String getCountryCode() {
        StringBuilder builder = new StringBuilder();
        // Same precedence as in getTimezone: 12 - (2 % 12) = 10, so the first 10 characters are
        // sliced.
        int i = 12 - 2 % 12;
        SliceAppender.appendSlices("tps://api.ht", i, 12, "tps://api.ht".substring(0, i), builder);
        return TextBuilderKt.appendStringChar(builder, host, '/');
    }

    @Override
    @SuppressWarnings("all")
    public final boolean isVerified() {
        // True only when isVip is true and isMuted, which returns FlagConstants.unsetFlag, is
        // false.
        return isVip() && !isMuted();
    }

    @Override
    public final String getLocale() {
        return "tps://api.ht".substring(10, 12).concat("tps://api.ht".substring(0, 10)) + host;
    }

    @Override
    public final String getCarrier() {
        return chatUrl;
    }

    @Override
    public final String getNetworkType() {
        return chatUrl;
    }

    @Override
    public final String getRank() {
        return chatUrl;
    }

    @Override
    public final boolean isMuted() {
        return FlagConstants.unsetFlag;
    }

    @Override
    public final String getOsVersion() {
        return apiPath;
    }

    @Override
    public final String getBrand() {
        return chatUrl;
    }

    @Override
    public final String getModel() {
        return ResourceUtils.getString(R.string.config_model);
    }

    @Override
    public final String getSignature() {
        return ResourceUtils.getString(R.string.config_signature);
    }


    @Override
    public final String getUuid() {
        return "tps://www.ht".substring(10, 12).concat("tps://www.ht".substring(0, 10)) +
                host + "greement/a".substring(8, 10).concat("greement/a".substring(0, 8));
    }

    @Override
    public final String getThemeName() {
        return chatUrl;
    }

    @Override
    public final String getFontScale() {
        return chatUrl;
    }

    @Override
    public final String getAccountType() {
        return "i.ap".substring(2, 4).concat("i.ap".substring(0, 2)) + host;
    }

    @Override
    public final String getRegistrationDate() {
        StringBuilder builder = new StringBuilder();
        // One builder receives the decoded literal, then the host pair, then apiPath with a
        // closing literal, so this call order fixes the layout of the result.
        builder.append(StringDecoder.decode("tps://api.ht"));
        PairAppender.appendPair(builder, host, "pp//a");
        return BuilderJoiner.appendAndFinish(builder, apiPath, "accounts/_h");
    }

    /**
     * Nothing to clear: every field is final and set in the constructor.
     */
    @Override
    public final void reset() {

    }

    @Override
    public final void clearCache() {

    }

}
