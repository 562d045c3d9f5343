/*
 * Serializable entry with four Gson-mapped strings fixed at construction and one mutable selected
 * flag that callers change through setSelected.
 */
package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PhotoWallConfigDetailData implements Serializable {

    public static final int $stable = 8;
    /**
     * The only mutable field and the only one without a SerializedName; it starts false and
     * changes only through setSelected.
     */
    private boolean selected;

    @SerializedName("show_client")
    private final String showClient;

    @SerializedName("show_client_short")
    private final String showClientShort;

    @SerializedName("show_icon")
    private final String showIcon;

    @SerializedName("trans_server")
    private final String transServer;

    /**
     * Each argument is stored as given, with no null check, so any of the four string getters may
     * return null.
     */
    public PhotoWallConfigDetailData(String showClient, String showClientShort, String showIcon, String transServer) {
        this.showClient = showClient;
        this.showClientShort = showClientShort;
        this.showIcon = showIcon;
        this.transServer = transServer;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getShowClient() {
        return this.showClient;
    }

    public final String getShowClientShort() {
        return this.showClientShort;
    }

    public final String getShowIcon() {
        return this.showIcon;
    }

    public final String getTransServer() {
        return this.transServer;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
