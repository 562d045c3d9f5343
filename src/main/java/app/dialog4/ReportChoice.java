package app.dialog4;

/**
 * What the user chose in the report reason dialog: close it without reporting, report only, or
 * report and also block the user.
 */
public enum ReportChoice {
    Cancel,
    ReportOnly,
    ReportAndBlock
}
