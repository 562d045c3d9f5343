/*
 * Implements SingleResourceFactory by wrapping each given key in a new ReportParams; the factory
 * keeps no state of its own.
 */
package app.core2;

import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;

public final class RequestFactory implements SingleResourceFactory {

    @Override
    public final ReportParams create(String key) {
        return new ReportParams(key);
    }

    public RequestFactory() {
        super();
    }
}
