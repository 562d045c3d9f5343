/*
 * Contract for a stored Huawei referrer outcome, implemented by HuaweiReferrerData.
 */
package app.referrer.huawei;

import json.wrap.JsonMap;

public interface HuaweiReferrerResult {
    JsonMap toBundle();

    boolean hasValue();

    JsonMap toCacheBundle();

    long timestampMillis();

    boolean isOk();

    boolean isSupported();
}
