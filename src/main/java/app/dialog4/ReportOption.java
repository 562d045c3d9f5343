package app.dialog4;

/**
 * The user's choice in the report-or-block dialog (ReportBlockChoice), which ReportFlowCoroutine
 * acts on.
 */
public enum ReportOption {
    Report,
    Block,
    Cancel
}
