/*
 * Holds feature settings read from ConfigManager. Most values are fixed once in the static
 * initializer when the class first loads, while the video size and anchor getters look up config
 * on every call after running Guard.verify on ConfigManager.appInfo. Each lookup fetches a config
 * by two decoded names and reads a typed key, passing a default value.
 */
package app.config11;

import app.check.Guard;
import app.strings.StringDecoder;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import config.AppConfig;

public final class LiveFeatureConfig {
    /**
     * The static finals are assigned once at class load, so later config changes are not reflected
     * in them.
     */
    public static final String videoTipMessage;
    public static final boolean recordingEnabled;
    public static final boolean callInitEnabled;
    public static final int ratePercent;
    public static final int taskTimeoutMs;
    public static final boolean shadowCallOpen;

    public static final boolean showNotify;

    static {
        videoTipMessage = ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("n_nimfu")).getString(StringDecoder.decode("ss_video_tipmi"), StringDecoder.decode(""));

        // This flag and callInitEnabled below are constants, not values read from config.
        recordingEnabled = true;

        callInitEnabled = true;

        ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("n_msg_rewardfu")).getBoolean(StringDecoder.decode("g_reward_enablems"), false);

        ratePercent = ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("ction_user_infose")).getInt(StringDecoder.decode("atar_rateav"), 10);

        ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("n_livefu")).getInt(StringDecoder.decode("ve_task_levelli"), 3);

        // Config holds seconds, and multiplying by 1000 gives milliseconds. For example, the
        // default 60 becomes 60000. Any value above 2147483 exceeds the int range after
        // multiplying.
        taskTimeoutMs = ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("n_livefu")).getInt(StringDecoder.decode("ve_task_timeli"), 60) * 1000;

        shadowCallOpen = ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("n_nimfu")).getBoolean(StringDecoder.decode("ee_call_shadow_openfr"), false);

        showNotify = ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("ep_aliveke")).getBoolean(StringDecoder.decode("_show_notifyis"), false);

        ConfigManager.getConfig(StringDecoder.decode("seba"), StringDecoder.decode("n_vip_cardfu")).getBoolean(StringDecoder.decode("y_vip_auto_scrollke"), false);
    }

    /**
     * Read on every call rather than cached, so it follows current config. Guard.verify runs on
     * ConfigManager.appInfo before the lookup; the default height is 720.
     */
    public static int getVideoHeight() {
        String section = StringDecoder.decode("seba");
        String name = StringDecoder.decode("cording_video_ratere");
        AppConfig client = ConfigManager.appInfo;
        // Runs on every call of this getter, before the config lookup.
        Guard.verify("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), client);
        return ConfigManager.getConfig(section, name).getInt(StringDecoder.decode("cording_video_heightre"), 720);
    }

    /**
     * Follows the same pattern as getVideoHeight and reads the width key of the same config, with
     * default 480.
     */
    public static int getVideoWidth() {
        String section = StringDecoder.decode("seba");
        String name = StringDecoder.decode("cording_video_ratere");
        AppConfig client = ConfigManager.appInfo;
        Guard.verify("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), client);
        return ConfigManager.getConfig(section, name).getInt(StringDecoder.decode("cording_video_widthre"), 480);
    }

    /**
     * Looked up on every call like the video size getters, with default false.
     */
    public static boolean isAnchorForceIntroduce() {
        String section = StringDecoder.decode("seba");
        String name = StringDecoder.decode("n_anchor_force_introducefu");
        AppConfig client = ConfigManager.appInfo;
        Guard.verify("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), client);
        return ConfigManager.getConfig(section, name).getBoolean(StringDecoder.decode("ableen"), false);
    }
}
