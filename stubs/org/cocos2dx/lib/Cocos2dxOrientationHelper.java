// Stand-in for Cocos2d-x's orientation listener (org.cocos2dx.lib.Cocos2dxOrientationHelper), which no
// registry serves. Orientation changes would go to the native engine, which is not present here.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.OrientationEventListener;

public class Cocos2dxOrientationHelper extends OrientationEventListener {
    public Cocos2dxOrientationHelper(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
