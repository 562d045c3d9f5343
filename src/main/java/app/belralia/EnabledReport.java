package app.belralia;

import app.cache2.NetConfig;
import app.ui.UiUtils;
import kotlin.random.Random;

public abstract class EnabledReport extends ReportBase {
    public final SourceFilterConfig settings;

    /**
     * The config is read once here. Later changes to it do not affect this report.
     */
    public EnabledReport() {
        NetConfig netConfig = UiUtils.defaultHandler;
        this.settings = netConfig.getNetReportConfig();
    }

    // Sampled: the report goes out when the configured value reaches a roll of 0..100
    @Override
    public final boolean isEnabled() {
        // nextInt(101) gives 0..100. A value of 100 or more always sends, and 0 sends only on a
        // roll of 0.
        SourceFilterConfig sourceFilterConfig = this.settings;
        return sourceFilterConfig.getMaxRetries() >= Random.Default.nextInt(101);
    }
}
