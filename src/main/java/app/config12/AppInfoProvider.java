/*
 * Declares read access to app, device, locale, network and account details as strings and
 * booleans, plus two calls that drop held data. The interface gives no implementation, so whether
 * getters return cached values, and what clearCache and reset each discard, depends on the
 * implementer.
 */
package app.config12;

public interface AppInfoProvider {
    /**
     * Declared separately from reset further down; the interface does not define how the two
     * differ.
     */
    void clearCache();

    String getAppName();

    String getCountryCode();

    String getRegion();

    String getCity();

    String getTimezone();

    String getLanguage();

    String getLocale();

    String getAppVersion();

    String getBuildNumber();

    String getPlatform();

    String getChannel();

    void reset();

    String getOsVersion();

    String getBrand();

    String getModel();

    String getUuid();

    String getRegistrationDate();

    String getBirthday();

    String getBio();

    String getAvatarUrl();

    String getNetworkType();

    String getCarrier();

    String getSignature();

    String getEmail();

    String getAccountType();

    String getPhoneNumber();

    String getUserId();

    String getNickname();

    String getSessionToken();

    String getRole();

    String getRank();

    String getRoomId();

    String getThemeName();

    String getFontScale();

    String getDeviceId();

    boolean isLoggedIn();

    boolean isMuted();

    boolean isVip();

    boolean isVerified();
}
