// Stand-in for the FaceUnity beauty SDK's prop container (the props the render kit draws, by id),
// which no registry serves; the app reaches it under the repackaged name cPW.av. Written from the
// app's calls: T holds the props by id, g(prop) adds one, b2(prop) removes one, T() removes all,
// and each change goes as one event to the dispatcher that g holds.
package cPW;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public class av {
    public final LinkedHashMap<Long, u> T = new LinkedHashMap<>();

    /** The dispatcher the container's events go to, made on first use. */
    public final Lazy<cLa.aA_2> g = LazyKt.lazy(cLa.aA_2::new);

    public void g(u prop) {
        if (T.containsKey(prop.g)) {
            return;
        }
        T.put(prop.g, prop);
        g.getValue().g(new cLa.cc.u(cLa.cc.av.ADD, null, prop.g(), null, 8));
    }

    public void b2(u prop) {
        if (T.remove(prop.g) == null) {
            return;
        }
        g.getValue().g(new cLa.cc.u(cLa.cc.av.REMOVE, prop.g(), null, null, 8));
    }

    public void T() {
        ArrayList<u> props = new ArrayList<>(T.values());
        T.clear();
        for (u prop : props) {
            g.getValue().g(new cLa.cc.u(cLa.cc.av.REMOVE, prop.g(), null, null, 8));
        }
    }
}
