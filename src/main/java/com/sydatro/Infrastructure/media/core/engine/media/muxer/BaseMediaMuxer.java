/*
 * Holds the muxer's current state for subclasses, starting at NONE. notifyStateChange overwrites
 * it without checking transitions, so subclasses decide which state changes are allowed.
 */
package com.sydatro.Infrastructure.media.core.engine.media.muxer;

import pay.marker.Marker;

public abstract class BaseMediaMuxer implements MuxerStateful, Marker {

    private MuxerState mMuxerState = MuxerState.NONE;

    @Override
    public String toString() {
        // split is 31 - (2 % 31) = 29, so the text moves the last two characters of the literal to
        // the front before appending the state.
        int split = 31 - 2 % 31;
        return "stractMediaMuxer{mMuxerState=Ab".substring(split, 31)
                .concat("stractMediaMuxer{mMuxerState=Ab".substring(0, split)) +
                mMuxerState +
                "}";
    }

    public MuxerState getState() {
        return mMuxerState;
    }

    public boolean isState(MuxerState state) {
        return mMuxerState == state;
    }

    public boolean notState(MuxerState state) {
        return mMuxerState != state;
    }

    public void notifyStateChange(MuxerState newState) {
        mMuxerState = newState;
    }
}
