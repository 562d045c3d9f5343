/*
 * Declares paired open and close callbacks that an implementer must handle.
 */
package app.liveroom.audit;

public interface Refreshable {
    void onClose();

    void onOpen();
}
