// Stand-in for KOOM's common monitor settings (com.kwai.koom.base.CommonConfig), which no registry
// serves. KOOM is a native heap and file-descriptor monitor; see MonitorManager.
package com.kwai.koom.base;

import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class CommonConfig {
    public final Application application;
    public final boolean debugMode;
    public final Function0<String> versionNameInvoker;
    public final boolean sdkVersionMatch;

    CommonConfig(Builder builder) {
        this.application = builder.application;
        this.debugMode = builder.debugMode;
        this.versionNameInvoker = builder.versionNameInvoker;
        this.sdkVersionMatch = builder.sdkVersionMatch;
    }

    public static final class Builder {
        private Application application;
        private boolean debugMode;
        private Function0<String> versionNameInvoker;
        private boolean sdkVersionMatch;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setVersionNameInvoker(Function0<String> versionNameInvoker) {
            this.versionNameInvoker = versionNameInvoker;
            return this;
        }

        public Builder setSdkVersionMatch(boolean sdkVersionMatch) {
            this.sdkVersionMatch = sdkVersionMatch;
            return this;
        }

        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}
