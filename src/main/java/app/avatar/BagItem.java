package app.avatar;

import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class BagItem {
    public final String bagName;
    public final String bagDesc;
    public final BagResItem resItem;

    public BagItem() {
        // Mask 7 sets bits 1, 2 and 4, so the name and description become "" and resItem stays
        // null.
        this(null, null, null, 7);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public BagItem(String bagName, String bagDesc, BagResItem resItem, int mask) {
        this.bagName = (mask & 1) != 0 ? "" : bagName;
        this.bagDesc = (mask & 2) != 0 ? "" : bagDesc;
        this.resItem = (mask & 4) != 0 ? null : resItem;
    }
}
