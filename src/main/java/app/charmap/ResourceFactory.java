package app.charmap;

import app.analytics2.ReportParams;

/**
 * Builds report params for a name and stream type; release() frees what it holds.
 */
public interface ResourceFactory {
    ReportParams create   (String name, String streamType);
    void         release  ();
}
