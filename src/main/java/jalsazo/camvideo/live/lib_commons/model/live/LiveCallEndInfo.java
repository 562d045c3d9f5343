/*
 * Holds a mutable, serializable record describing a finished live session or call: where it was
 * finished from, whether it was live, its duration, viewer count, a countdown and several string
 * identifiers. Each field has a plain getter and setter with no checks, so callers may fill it in
 * any order, and any setter stores null or negative values unchanged.
 */
package jalsazo.camvideo.live.lib_commons.model.live;

import codec.StringDecoder;

import java.io.Serializable;

public final class LiveCallEndInfo implements Serializable {
    public static final int $stable = 8;
    /**
     * Stays null until setFrom is called, so callers of getFrom must handle null.
     */
    private FinishFrom from;
    private boolean isLive;
    private boolean isEvbeRo;
    private int liveCallDuration;
    private int viewerCnt;
    /**
     * Every new instance starts with a countdown of 30, and setCountdown replaces it without any
     * bounds check.
     */
    private int countdown = 30;
    /**
     * The string fields start from a StringDecoder.decode result rather than null, and getters
     * return that value until a setter runs; setters may still store null.
     */
    private String uid = StringDecoder.decode("");
    private String avatar = StringDecoder.decode("");
    private String specieIncr = StringDecoder.decode("");
    private String giftSpecie = StringDecoder.decode("");
    private String liveId = StringDecoder.decode("");

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getCountdown() {
        return this.countdown;
    }

    public final FinishFrom getFrom() {
        return this.from;
    }

    public final String getGiftSpecie() {
        return this.giftSpecie;
    }

    public final int getLiveCallDuration() {
        return this.liveCallDuration;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final String getSpecieIncr() {
        return this.specieIncr;
    }

    public final String getUid() {
        return this.uid;
    }

    public final int getViewerCnt() {
        return this.viewerCnt;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public final boolean isEvbeRo() {
        return this.isEvbeRo;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public final void setFrom(FinishFrom from) {
        this.from = from;
    }

    public final void setGiftSpecie(String giftSpecie) {
        this.giftSpecie = giftSpecie;
    }

    public final void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public final void setLiveCallDuration(int liveCallDuration) {
        this.liveCallDuration = liveCallDuration;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setEvbeRo(boolean isEvbeRo) {
        this.isEvbeRo = isEvbeRo;
    }

    public final void setSpecieIncr(String specieIncr) {
        this.specieIncr = specieIncr;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setViewerCnt(int viewerCnt) {
        this.viewerCnt = viewerCnt;
    }
}
