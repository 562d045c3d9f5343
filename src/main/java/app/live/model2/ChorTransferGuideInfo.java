package app.live.model2;

/**
 * The anchor's transfer guide of a room (RoomState.anchorInfo): its id and the current and target
 * values that the chat row (ChorTransferGuideItem) shows as progress.
 */
public final class ChorTransferGuideInfo {
    private String id;
    private Long currentValue;
    private Long targetValue;

    public ChorTransferGuideInfo(String id, Long currentValue, Long targetValue) {
        this.id = id;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getCurrentValue() {
        return this.currentValue;
    }

    public final Long getTargetValue() {
        return this.targetValue;
    }
}
