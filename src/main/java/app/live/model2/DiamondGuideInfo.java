package app.live.model2;

/**
 * The viewer's diamond guide notice of a room (RoomState.viewerInfo): shown as an html chat row
 * (DiamondGuideItem); a tap on it reports the diamond id (UserSelectForwarder).
 */
public final class DiamondGuideInfo {
    private String diamondId;
    private String content;

    public DiamondGuideInfo(String diamondId, String content) {
        this.diamondId = diamondId;
        this.content = content;
    }

    public final String getDiamondId() {
        return this.diamondId;
    }

    public final String getContent() {
        return this.content;
    }
}
