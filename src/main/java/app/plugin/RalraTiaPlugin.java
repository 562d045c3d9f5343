package app.plugin;

import java.util.Map;

/**
 * The bridge's image upload request: the upload type the page asks for and the command's
 * parameters, handed to UserSessionRepository.loadUserProfile.
 */
public final class RalraTiaPlugin {
    public final String type;
    public final Map params;

    public RalraTiaPlugin(String type, Map params) {
        this.type = type;
        this.params = params;
    }
}
