/*
 * Public contract that only inherits getCallHandle from CallHandleProvider, adding no members.
 */
package app.privateroom;

public interface PrivateRoomSource extends CallHandleProvider {}
