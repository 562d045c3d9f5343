package app.plugin;

import java.util.Map;

/**
 * The bridge's video upload request: the upload type the page asks for and the command's
 * parameters, handed to UserSessionRepository.syncSettings.
 */
public final class VideoUploadRequest {
    public final String type;
    public final Map params;

    public VideoUploadRequest(String type, Map params) {
        this.type = type;
        this.params = params;
    }
}
