package app.callbacks2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 需要 Context 的初始化
 */
public interface ContextInitializer {

    void initialize(Context ctx) throws PackageManager.NameNotFoundException;

}
