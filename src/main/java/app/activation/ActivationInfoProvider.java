/*
 * Implements JointConfig by mapping each getter to one field of the RequestConfig held by the
 * ConfigStore singleton. Every call fetches the store's config again, so a config put in later is
 * seen without recreating this object. Nothing is cached or kept here.
 */
package app.activation;

import app.joint.JointConfig;
import app.request.RequestConfig;
import app.store.ConfigStore;

/**
 * Supplies joint configuration values from the current request config;
 * empty strings and false are returned when no config is present.
 */
public final class ActivationInfoProvider implements JointConfig{

    @Override
    public final String getAppKey() {
        // The config is read once into a local, so the null check and the field read use the same
        // object even if the store's field is replaced meanwhile.
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // The app key is the config's positiveText field. A null field falls through to the
            // empty string, the same as having no config.
            String apiKey = cfg.positiveText;
            if (apiKey != null) return apiKey;
        }
        return "";
    }

    @Override
    public final String getServerUrl() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // The server URL comes from the config's title field, with the same null fallback.
            String apiKey = cfg.title;
            if (apiKey != null) return apiKey;
        }
        return "";
    }

    @Override
    public final String getChannel() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // The channel comes from the config's iconId field.
            String apiKey = cfg.iconId;
            if (apiKey != null) return apiKey;
        }
        return "";
    }

    @Override
    public final String getVersionName() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // The version name comes from the config's message field.
            String apiKey = cfg.message;
            if (apiKey != null) return apiKey;
        }
        return "";
    }

    @Override
    public final boolean isLogEnabled() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // The log flag is the config's tagged field. Each boolean getter below reads one field
            // the same way and answers false when no config is held.
            return cfg.tagged;
        }
        return false;
    }

    @Override
    public final boolean isCrashReportEnabled() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // Crash reporting follows the config's enabled field.
            return cfg.enabled;
        }
        return false;
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // Analytics follows the config's showProgress field.
            return cfg.showProgress;
        }
        return false;
    }

    @Override
    public final boolean isDebug() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // The debug flag is the config's cancelable field.
            return cfg.cancelable;
        }
        return false;
    }

    @Override
    public final boolean isPushEnabled() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            // Push follows dismissOnTouch, ads follow dismissible below, and sandbox follows
            // verbose.
            return cfg.dismissOnTouch;
        }
        return false;
    }

    @Override
    public final boolean isAdEnabled() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            return cfg.dismissible;
        }
        return false;
    }

    @Override
    public final boolean isSandbox() {
        RequestConfig cfg = ConfigStore.Holder.getInstance().config;
        if (cfg != null) {
            return cfg.verbose;
        }
        return false;
    }

}
