package provider;

import android.content.ContentValues;
import android.net.Uri;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import com.jalsazo.lib.cloudconfig.ipc.ConfigProvider;

/**
 * 等待 ConfigManager 就绪后，把 {@link Uri} 与 values 交给 ConfigProvider 处理的 {@link Runnable} 任务
 */
public final class ConfigWriteTask implements Runnable {
    public final ConfigProvider provider;
    public final Uri uri;
    public final ContentValues values;

    /**
     * Holds the request until run executes, so the caller does not block while the manager is
     * still starting.
     */
    public ConfigWriteTask(final ConfigProvider instance, final Uri uri, final ContentValues values) {
        this.provider = instance;
        this.uri = uri;
        this.values = values;
    }

    @Override
    public void run() {
        // 等待配置管理者 ConfigManager 准备就绪
        ConfigManager.initLatch.block();
        // This read of code is not used by what follows.
        int code = ConfigProvider.UPDATE_CODE;
        // Runs only after ready opens, so handling never sees an uninitialised ConfigManager.
        provider.handleConfigUpdate(uri, values);
    }
}
