/*
 * Immutable, Java-serializable pair of an integer option and a list of detail entries.
 */
package jalsazo.camvideo.live.lib_commons.model;

import java.io.Serializable;
import java.util.List;

public final class PhotoWallConfigData implements Serializable {

    public static final int $stable = 8;

    /**
     * Serializing this object also needs the list instance itself to be Serializable; its entries
     * already are.
     */
    private final List<PhotoWallConfigDetailData> detail;
    private final int option;

    public PhotoWallConfigData(int option, List<PhotoWallConfigDetailData> detail) {
        this.option = option;
        this.detail = detail;
    }

    public final List<PhotoWallConfigDetailData> getDetail() {
        return this.detail;
    }

    public final int getOption() {
        return this.option;
    }
}
