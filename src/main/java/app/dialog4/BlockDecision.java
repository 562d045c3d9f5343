package app.dialog4;

/**
 * The answer to the block confirmation dialog of {@link ReportHelper}.
 */
public enum BlockDecision {
    Block,
    Cancel
}
