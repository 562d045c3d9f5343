// Stand-in for the FaceUnity beauty SDK's feature data (the bundle an effect is loaded from and the
// parameters handed to it), which no registry serves; the app reaches it under the repackaged name
// cNo.av. Written from the app's calls: it keeps the bundle and its parameters.
package cNo;

import java.util.LinkedHashMap;

public class av {
    public final u bundle;
    public final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public av(u bundle) {
        this.bundle = bundle;
    }
}
