package app.dialog4;

/**
 * The user that the block confirmation dialog asks about, and the answer given so far (Cancel
 * until the dialog is confirmed).
 */
public final class BlockRequest {
    public final String userId;
    public BlockDecision decision = BlockDecision.Cancel;

    public BlockRequest(String userId) {
        this.userId = userId;
    }
}
