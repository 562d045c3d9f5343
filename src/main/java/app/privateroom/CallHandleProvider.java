/*
 * Package-private contract exposing a PrivateRoomService through getCallHandle.
 */
package app.privateroom;

interface CallHandleProvider {

    PrivateRoomService getCallHandle();
}
