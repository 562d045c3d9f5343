package report;

/**
 * The stage of a room PK that RoomPkReporter reports: its page name is the event's stage value.
 * Callers name it PkReportType (match handlers), PkStage (the PK countdown), RoomPkType (the
 * matching view) and ReportScene (the result panel).
 */
public enum PkReportType {
    PK_START("pk_start"),
    PK_AGAIN_START("pk_again_start"),
    PK_MATCHING("pk_matching"),
    PK_LINK_MATCHING("pk_link_matching"),
    PK_GOING("pk_going"),
    PK_RESULT("pk_result");

    private final String pageName;

    PkReportType(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
