/*
 * Resolves a package name by reflectively calling a static method of a class loaded by name, then
 * asks PackageManager for that package's sourceDir. It also picks a private AssetManager method
 * that takes an asset path. Each lookup step records its result or exception message through
 * ExceptionLogger, so failures leave values in preferences instead of propagating.
 * getWebViewSourceDir drives the flow, using a separate reflective call on API 23 and
 * getWebViewPackageName otherwise.
 */
package app.webview;

import app.flags.StringAppender;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public final class WebViewPackageHelper {
    /**
     * The tag is built by moving the literal's last two characters to the front; every log call
     * here uses it.
     */
    public static final String logTag = "bViewResourceHelperWe".substring(19, 21).concat("bViewResourceHelperWe".substring(0, 19));

    public static boolean isInitialized = false;

    /** @noinspection ExtractMethodRecommender*/
    public static String getWebViewPackageName(Context context) {
        // The class and method names come from StringDecoder.decode. The method is invoked as
        // static and no-argument, with access checks turned off.
        try {
            String className = StringDecoder.StringDecoder.decode("droid.webkit.WebViewFactoryan");
            String methodName = StringDecoder.StringDecoder.decode("tWebViewContextAndSetProviderge");
            Object webViewFactoryObj = null;
            try {
                Class<?> webViewFactoryClass = Class.forName(className);

                Method getProviderMethod = webViewFactoryClass.getDeclaredMethod(methodName);
                if (getProviderMethod != null) {
                    getProviderMethod.setAccessible(true);
                    webViewFactoryObj = getProviderMethod.invoke(null);
                }
            } catch (Exception e) {
                // reflection failure leaves webViewFactoryObj null
            }
            // If reflection failed, the object is null, so getApplicationInfo throws a
            // NullPointerException; a non-Context result instead fails this cast. Both are caught
            // below.
            Context ctx = (Context) webViewFactoryObj;

            String packageName = ctx.getApplicationInfo().packageName;
            Log.d(logTag, StringDecoder.StringDecoder.decode("tWebViewPackageName4N() pkgName : ge") + packageName);

            ExceptionLogger.storeDiagnostic(context, StringDecoder.StringDecoder.decode("y_web_view_package_name_4_Nke"), packageName);
            return packageName;
        } catch (Throwable e) {
            // Every Throwable, including those null and cast failures, ends here; the fallback
            // name is a literal with its last two characters moved to the front.
            ExceptionLogger.storeDiagnostic(context, "y_web_view_package_name_4_n_exceptionke".substring(37, 39) + "y_web_view_package_name_4_n_exceptionke".substring(0, 37), e.getMessage());
            return "m.google.android.webviewco".substring(24, 26) + "m.google.android.webviewco".substring(0, 24);
        }
    }

    /**
     * Returns the resolved package's sourceDir, or null when no name is found or any later step
     * fails.
     */
    public static String getWebViewSourceDir(Context context) {
        Log.d(logTag, StringDecoder.StringDecoder.decode("tWebViewResourceDir() startge"));

        String webViewPackageName = null;
        // Only API 23 (M) takes the reflective branch that expects a String; every other level
        // reuses getWebViewPackageName.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.M:
                try {
                    String className = StringDecoder.StringDecoder.decode("droid.webkit.WebViewFactoryan");
                    String methodName = StringDecoder.StringDecoder.decode("tWebViewPackageNamege");
                    Object webViewFactoryObj = null;
                    try {
                        Class<?> webViewFactoryClass = Class.forName(className);

                        Method getLoadedPackageInfoMethod = webViewFactoryClass.getDeclaredMethod(methodName);
                        if (getLoadedPackageInfoMethod != null) {
                            getLoadedPackageInfoMethod.setAccessible(true);
                            webViewFactoryObj = getLoadedPackageInfoMethod.invoke(null);
                        }
                    } catch (Exception e) {
                        // reflection failure leaves webViewFactoryObj null
                    }
                    // A failed reflection does not throw here: the null result is stored as the
                    // diagnostic value and makes the isEmpty check below return null.
                    webViewPackageName = (String) webViewFactoryObj;
                    Log.d(logTag, StringDecoder.StringDecoder.decode("tWebViewPackageName4Lollipop() pkgName : ge") + webViewPackageName);

                    ExceptionLogger.storeDiagnostic(context, StringDecoder.StringDecoder.decode("y_web_view_package_name_4_lollipopke"), webViewPackageName);
                } catch (Throwable e) {
                    // A ClassCastException from a non-String result lands here and sets the
                    // fallback name.
                    ExceptionLogger.storeDiagnostic(context,"ke".concat("y_web_view_package_name_4_lollipop_exception"), e.getMessage());
                    webViewPackageName = "co".concat("m.google.android.webview");
                }
                break;
            default:
                webViewPackageName = getWebViewPackageName(context);
                break;
        }
        // Stops before PackageManager is used when neither branch produced a name.
        if (TextUtils.isEmpty(webViewPackageName)) {
            return null;
        }

        try {
            // The application context is preferred; the caller's context is used if it is null.
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }

            PackageManager pm = appContext.getPackageManager();
            // The name is resolved a second time with appContext, replacing the first result and
            // storing the same diagnostics again under that context.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.M:
                    try {
                        String className = StringDecoder.StringDecoder.decode("droid.webkit.WebViewFactoryan");
                        String methodName = StringDecoder.StringDecoder.decode("tWebViewPackageNamege");
                        Object webViewFactoryObj = null;
                        try {
                            Class<?> webViewFactoryClass = Class.forName(className);

                            Method getLoadedPackageInfoMethod = webViewFactoryClass.getDeclaredMethod(methodName);
                            if (getLoadedPackageInfoMethod != null) {
                                getLoadedPackageInfoMethod.setAccessible(true);
                                webViewFactoryObj = getLoadedPackageInfoMethod.invoke(null);
                            }
                        } catch (Exception e) {
                            // reflection failure leaves webViewFactoryObj null
                        }
                        webViewPackageName = (String) webViewFactoryObj;
                        Log.d(logTag, StringDecoder.StringDecoder.decode("tWebViewPackageName4Lollipop() pkgName : ge") + webViewPackageName);

                        ExceptionLogger.storeDiagnostic(appContext, StringDecoder.StringDecoder.decode("y_web_view_package_name_4_lollipopke"), webViewPackageName);
                    } catch (Throwable e) {
                        ExceptionLogger.storeDiagnostic(appContext, "ke".concat("y_web_view_package_name_4_lollipop_exception"), e.getMessage());
                        webViewPackageName = "co".concat("m.google.android.webview");
                    }
                    break;
                default:
                    webViewPackageName = getWebViewPackageName(appContext);
                    break;
            }

            // Requests the package with GET_SHARED_LIBRARY_FILES; an unknown name throws
            // NameNotFoundException, which is handled below.
            PackageInfo webViewPackage = pm.getPackageInfo(webViewPackageName, PackageManager.GET_SHARED_LIBRARY_FILES);
            String sourceDir = webViewPackage.applicationInfo.sourceDir;
            Log.d(logTag, StringDecoder.StringDecoder.decode("tWebViewResourceDir() sourceDir : ge") + sourceDir);

            ExceptionLogger.storeDiagnostic(context, StringDecoder.StringDecoder.decode("y_web_view_source_dirke"), sourceDir);
            return sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            // The stored message starts with a prefix built by StringAppender from the literal and
            // indices, and the exception message is appended after it.
            StringAppender.append("meNotFoundException: Na", 21, 23, "meNotFoundException: Na".substring(0, 21), builder);
            ExceptionLogger.storeDiagnostic(context, "y_web_view_source_dir_exceptionke".substring(31, 33) + "y_web_view_source_dir_exceptionke".substring(0, 31),
                    builder.append(e.getMessage()).toString());

        } catch (Exception e) {
            ExceptionLogger.storeDiagnostic(context, "y_web_view_source_dir_exceptionke".substring(31, 33) + "y_web_view_source_dir_exceptionke".substring(0, 31), e.getMessage());
        }
        // The shared exit for both catch blocks.
        return null;
    }

    /**
     * Returns a private AssetManager method that takes one String, made accessible, or null if the
     * lookup fails, so callers must check for null.
     */
    public static Method findAssetPathMethod() {
        Method method = null;
        // On API 24 (N) and above a different method name is looked up, and the early return means
        // the older name is never tried there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                method = AssetManager.class.getDeclaredMethod("dAssetPathAsSharedLibraryad".substring(25, 27) + "dAssetPathAsSharedLibraryad".substring(0, 25), String.class);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }

            return method;
        }

        try {
            // Below API 24 only this older method name is tried.
            method = AssetManager.class.getDeclaredMethod("dAssetPathad".substring(10, 12) + "dAssetPathad".substring(0, 10), String.class);
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
        }
        return method;
    }

}
