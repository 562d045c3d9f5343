package app.device.info;

/**
 * The kind of audio/video scenario an AgoraEventReporter reports for; its platform id heads the
 * reporter's category.
 */
public interface AudioProfileHolder {
    String getPlatformId();
}
