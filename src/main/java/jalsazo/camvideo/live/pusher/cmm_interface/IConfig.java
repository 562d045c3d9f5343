package jalsazo.camvideo.live.pusher.cmm_interface;

/**
 * Empty marker interface with no members, so implementers need add nothing.
 */
public abstract interface IConfig {}
