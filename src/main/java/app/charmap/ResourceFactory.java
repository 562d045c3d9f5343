package app.charmap;

import app.analytics2.ReportParams;

/**
 * Collects a report's params one by one (put) and hands them on (send).
 */
public interface ResourceFactory {
    ReportParams put      (String name, String streamType);
    void         send     ();
}
