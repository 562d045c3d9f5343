// Stand-in for the FaceUnity beauty SDK's prop feature dispatcher of the render kit, which no
// registry serves; the app reaches it under the repackaged name cLa.aA_2. There is no engine here,
// so the events it is handed are only kept, in order.
package cLa;

import java.util.ArrayList;

public class aA_2 implements u {
    public final ArrayList<cLa.cc.u> posted = new ArrayList<>();

    @Override
    public void g(cLa.cc.u event) {
        posted.add(event);
    }
}
