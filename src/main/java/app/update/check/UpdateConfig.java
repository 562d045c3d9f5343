/*
 * Reads update settings from ConfigManager on every call, with no caching, so each getter returns
 * the config as it stands at that moment. Each getter decodes a module name and one of two section
 * names, runs InitGuard.ensureInitialized against ConfigManager.appInfo, and only then reads one
 * key with a fixed default. isEnable and getChannel read the second section, and all other getters
 * read the first. toString calls the getters in turn, so one call makes ten separate config reads.
 */
package app.update.check;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import app.pay.callback.PayChannelInfo;

import guard.InitGuard;

import text.StringDecoder;

import unnamed.ConfigHelper;

import update.version.VersionRange;

/**
 * 云控更新配置
 */
public final class UpdateConfig implements PayChannelInfo {

    /**
     * 更新的包名
     */
    @Override
	public final String getOrderId() {
        // The module and section strings are decoded fresh on each call, and every getter that
        // reads the first section repeats this same pair.
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        // The initialization check comes before getConfig here and in every getter, so no config
        // read happens ahead of it.
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // A missing key yields the empty string default.
        return ConfigManager.getConfig(module, section).getString(StringDecoder.decode("ckage_namepa"), "");
    }

    /**
     * 更新标题
     */
    public static String getTitle() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        return ConfigManager.getConfig(module, section).getString(StringDecoder.decode("tleti"), "");
    }

    /**
     * 更新描述
     */
    public static String getDescription() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        return ConfigManager.getConfig(module, section).getString(StringDecoder.decode("scriptionde"), "");
    }

    /**
     * 是否强制更新
     */
    public static boolean isForceUpdate() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // Defaults to false, so a missing key means the update is not forced.
        return ConfigManager.getConfig(module, section).getBoolean(StringDecoder.decode("rce_updatefo"), false);
    }

	/**
     * 目标版本范围
     */
	@Override
	public final VersionRange getChannel() {
        String module = StringDecoder.decode("dateup");
        // This second section is shared only with isEnable.
        String section = StringDecoder.decode("itchsw");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // Falls back to a new VersionRange with an empty list and zero bounds, and by
        // isVersionAllowed that range admits only version code 0.
        return (VersionRange) ConfigManager.getConfig(module, section).getObject(VersionRange.class, StringDecoder.decode("rget_versionta"), new VersionRange());
    }

    /**
     * 总开关
     * 1 开启，其余不开启
     */
    @Override
	public final boolean isEnable() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("itchsw");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // A missing key defaults to 0.
        int ret = ConfigManager.getConfig(module, section).getInt(StringDecoder.decode("ableen"), 0);
        // Only exactly 1 enables, so 0, 2 or -1 all give false.
        return ret == 1;
    }

    /**
     * GP 链接
     */
    @Override
	public final String getProductName() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        return ConfigManager.getConfig(module, section).getString(StringDecoder.decode("_linkgp"), "");
    }

    /**
     * 下载地址
     */
    @Override
	public final String getMerchantId() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // Like every string getter here, this returns the empty string when the key is missing.
        return ConfigManager.getConfig(module, section).getString(StringDecoder.decode("wnload_urldo"), "");
    }

    /**
     * 版本名
     */
    @Override
	public final String getSign() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        return ConfigManager.getConfig(module, section).getString(StringDecoder.decode("rsion_nameve"), "");
    }

    /**
     * 版本号
     */
    @Override
	public final long getTimestamp() {
        String module = StringDecoder.decode("dateup");
        String section = StringDecoder.decode("nfigco");
        InitGuard.ensureInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // Defaults to 0L when the key is absent.
        return ConfigManager.getConfig(module, section).getLong(StringDecoder.decode("rsion_codeve"), 0L);
    }

    @Override
	public final String toString() {
		// Each field is written as a decoded label followed by its value and a newline, between
		// the decoded opening and closing strings.
		String str = StringDecoder.decode("{");
		// isEnable makes its own config read, and every later line does the same, so the values
		// come from separate reads.
		String str1 = str + StringDecoder.decode("able=en") + isEnable() + "\n";
		String str2 = str1 + StringDecoder.decode("rget_version=ta") + getChannel() + "\n";
		String str3 = str2 + StringDecoder.decode("rsion_name=ve") + getSign() + "\n";
		String str4 = str3 + StringDecoder.decode("rsion_code=ve") + getTimestamp() + "\n";
		String str5 = str4 + StringDecoder.decode("scription=de") + getDescription() + "\n";
		// This value has no getter, so it is read directly through
		// ConfigHelper.logAndCreateConfig, using the same module and section strings as the
		// first-section getters.
		String str6 = str5 + StringDecoder.decode("nner_url=ba") + ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, StringDecoder.decode("dateup"), StringDecoder.decode("nfigco")).getString(StringDecoder.decode("nner_urlba"), "") + "\n";
		String str7 = str6 + StringDecoder.decode("wnload_url=do") + getMerchantId() + "\n";
		String str8 = str7 + StringDecoder.decode("tle=ti") + getTitle() + "\n";
		String str9 = str8 + StringDecoder.decode("_link=gp") + getProductName() + "\n";
		String str10 = str9 + StringDecoder.decode("rce_update=fo") + isForceUpdate() + "\n";
		return str10 + StringDecoder.decode("}");
	}

}
