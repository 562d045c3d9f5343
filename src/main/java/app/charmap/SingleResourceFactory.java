/*
 * Builds one ReportParams from a single stream URL.
 */
package app.charmap;

import app.analytics2.ReportParams;

public interface SingleResourceFactory {
    ReportParams create(String streamUrl);
}
