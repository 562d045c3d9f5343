/*
 * Builds a Resources object that serves strings from a delegate first and whose asset manager also
 * holds the WebView package's assets. fromContext finds the WebView APK path, from the current
 * WebView package on API 26+ or from WebViewPackageHelper otherwise, and adds it to the context's
 * assets through a reflected method. It then copies matching asset paths from the skin manager's
 * app resources. Each step records diagnostics, and failures are caught rather than thrown. The
 * text getters fall back to the superclass when the delegate is null, empty or throws.
 */
package app.webresources;

import localeutil.LocaleConverter;

import android.content.Context;
import android.os.LocaleList;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import app.resources.StringResources;

import app.strings.StringDecoder;

import app.webview.ExceptionLogger;
import app.webview.WebViewPackageHelper;

import com.jalsazo.lib.strings.obfuscator.skin.manager.SkinManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Resources that load the WebView assets and prefer strings from a delegate.
 */
public final class WebViewResources extends Resources {
    public static WebViewResources fromContext(final Context context) {
        // First obtains SourceDir from WebView.
        String sourceDir = null;
        // Set only when the package info and its applicationInfo are both non-null. In every other
        // case, including after an exception, the helper lookup below supplies the path.
        boolean resolvedFromPackage = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final PackageInfo webViewPackageInfo = WebView.getCurrentWebViewPackage();
                android.util.Log.d(WebViewPackageHelper.logTag, "we".concat("bViewPackageInfo : ") + webViewPackageInfo);
                if (webViewPackageInfo != null) {
                    ExceptionLogger.storeDiagnostic(context, "ke".concat("y_web_view_package_info_name"), webViewPackageInfo.packageName);
                }
                if (webViewPackageInfo != null && webViewPackageInfo.applicationInfo != null) {
                    sourceDir = webViewPackageInfo.applicationInfo.sourceDir;
                    android.util.Log.d(WebViewPackageHelper.logTag, StringDecoder.decode("bViewPackageInfo sourceDir : we") + sourceDir);
                    ExceptionLogger.storeDiagnostic(context, StringDecoder.decode("y_web_view_package_info_source_dirke"), sourceDir);
                    // A package whose applicationInfo has no sourceDir still counts as resolved,
                    // but its path falls back to the helper's lookup.
                    if (sourceDir == null) {
                        sourceDir = WebViewPackageHelper.getWebViewSourceDir(context);
                        android.util.Log.d(WebViewPackageHelper.logTag, StringDecoder.decode("tWebViewResourceDir() sourceDir : ge") + sourceDir);
                        ExceptionLogger.storeDiagnostic(context, StringDecoder.decode("y_web_view_source_dirke"), sourceDir);
                    }
                    resolvedFromPackage = true;
                }
            }
        } catch (final Exception ex) {
            // Any failure in the package query is recorded as a diagnostic, and the flow falls
            // through to the helper lookup.
            ExceptionLogger.storeDiagnostic(context, "ke".concat("y_web_view_package_info_exception"), ex.getMessage());
        }
        if (!resolvedFromPackage) {
            sourceDir = WebViewPackageHelper.getWebViewSourceDir(context);
        }
        ExceptionLogger.storeDiagnostic(context, "ke".concat("y_web_view_source_dir_final"), sourceDir);

        // A null or empty path skips the direct add; the asset copying below still runs.
        if (!TextUtils.isEmpty(sourceDir)) {
            try {
                final Method method = WebViewPackageHelper.findAssetPathMethod();
                if (method != null) {
                    // The reflected method returns an int cookie. A value above zero marks success
                    // in the shared isInitialized flag, which later adds can overwrite.
                    WebViewPackageHelper.isInitialized = ((Integer) method.invoke(context.getAssets(), sourceDir)).intValue() > 0;
                }
            } catch (final Exception ex) {
                ExceptionLogger.storeDiagnostic(context, "ke".concat("y_add_asset_path_method_exception"), ex.getMessage());
            }
        }

        // defAsset is scanned for paths to copy; webViewAsset is the context's own manager that
        // receives them.
        final AssetManager defAsset = SkinManager.INSTANCE.getMApp().getResources().getAssets();
        final AssetManager webViewAsset = context.getAssets();
        try {
            android.util.Log.d(WebViewPackageHelper.logTag, StringDecoder.decode("ready added al") + sourceDir);
            final ArrayList<String> list = new ArrayList<>();
            final Method method = WebViewPackageHelper.findAssetPathMethod();
            try {
                // Before API 28, a reflected method is called with indices 1 through 1024 and each
                // returned string is checked. From API 28 on, a reflected getter returns asset
                // objects, and each object's path is read and checked.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    final Method loadMethod = AssetManager.class.getDeclaredMethod(StringDecoder.decode("tCookieNamege"), int.class);
                    loadMethod.setAccessible(true);
                    for (int i = 0; i < 1024; i++) {
                        final String v = (String) loadMethod.invoke(defAsset, i + 1);
                        if (v.toLowerCase().contains("we".concat("bview"))) {
                            android.util.Log.d(WebViewPackageHelper.logTag, "fo".concat("und interrelated with webView,  ") + v);
                            list.add(v);
                        }
                    }
                } else {
                    final Method loadMethod = AssetManager.class.getDeclaredMethod(StringDecoder.decode("tApkAssetsge"));
                    loadMethod.setAccessible(true);
                    final Object[] value = (Object[]) loadMethod.invoke(defAsset);
                    // The scan holds the lock of the context's asset manager while reading paths.
                    synchronized (context.getAssets()) {
                        for (int i = 0; i < value.length; i++) {
                            final Method loadMethod2 = value[i].getClass().getDeclaredMethod(StringDecoder.decode("tAssetPathge"));
                            loadMethod2.setAccessible(true);
                            final String value2 = (String) loadMethod2.invoke(value[i]);
                            if (value2.toLowerCase().contains(StringDecoder.decode("bviewwe"))) {
                                android.util.Log.d(WebViewPackageHelper.logTag, StringDecoder.decode("und interrelated with webView,  fo") + value2);
                                list.add(value2);
                            }
                        }
                    }
                }
            } catch (final Exception ignore) {
            }

            // add all webview asset.
            for (int i = 0; i < list.size(); i++) {
                // Each matching path is added to the context's assets. isInitialized reflects only
                // the last add, so a later failure can override an earlier success.
                WebViewPackageHelper.isInitialized = ((Integer) method.invoke(webViewAsset, list.get(i))).intValue() > 0;
            }
        } catch (final Exception e) {
            // Any failure here, including in the add loop, is printed, and the object is still
            // built below.
            e.printStackTrace();
        }

        if (!WebViewPackageHelper.isInitialized) {
            android.util.Log.e(WebViewPackageHelper.logTag, "we".concat("bView added error"));
        }

        // Built over the context's asset manager, which now holds any added paths, with the
        // context's own metrics and configuration.
        final WebViewResources v2 = new WebViewResources(context.getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
        "Wr".concat("apResources");
        // Every text getter below consults this delegate first; with a null delegate they behave
        // as plain Resources.
        v2.delegate = StringResources.fallbackResources;
        return v2;
    }

    public Resources delegate;

    @Override
    public final String getString(final int v) throws Resources.NotFoundException {
        try {
            final String s = (delegate != null) ? delegate.getString(v) : null;
            boolean c;
            // An empty string counts as missing, so a delegate returning "" for an id yields the
            // superclass's value for that id.
            if (s != null && s.length() > 0) {
                c = true;
            } else {
                c = false;
            }
            return c ? s : super.getString(v);
        } catch (final Exception ignore) {
            // A delegate that throws, for example NotFoundException for an id it lacks, lands
            // here; the superclass call may itself throw.
            return super.getString(v);
        }
    }

    @Override
    public final CharSequence getText(final int v) throws Resources.NotFoundException {
        try {
            // Same fallback rule as getString: a null, empty or throwing delegate result defers to
            // the superclass text.
            final CharSequence s = (delegate != null) ? delegate.getText(v) : null;
            boolean b;
            if (s != null && s.length() > 0) {
                b = true;
            } else {
                b = false;
            }
            return b ? s : super.getText(v);
        } catch (final Exception ignore) {
            return super.getText(v);
        }
    }

    // Keeps the delegate's locale in line with this configuration.
    @Override
    public final void updateConfiguration(final Configuration configuration, final DisplayMetrics displayMetrics) {
        // The superclass is updated first and on its own, so this happens even when no delegate is
        // set.
        super.updateConfiguration(configuration, displayMetrics);

        if (delegate != null) {
            final Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = LocaleConverter.first(configuration.getLocales());
            } else {
                locale = configuration.locale;
            }

            // Starting from the delegate's current configuration and metrics keeps its other
            // settings; only the locale is replaced.
            final Configuration config = delegate.getConfiguration();
            final DisplayMetrics metrics = delegate.getDisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale);
                // On API 24+ the locale list is also replaced with a one-element list, so the
                // delegate does not keep its previous list.
                config.setLocales(new LocaleList(new Locale[]{locale}));
                delegate.updateConfiguration(config, metrics);
            } else {
                config.setLocale(locale);
                delegate.updateConfiguration(config, metrics);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleConverter.first(config.getLocales());
            } else {
                final Locale config_locale = config.locale;
            }
        }
    }

    @Override
    public final String getString(final int v, final Object... objects) throws Resources.NotFoundException {
        try {
            // The formatting variant follows the same delegate-first rule, passing the format
            // arguments to whichever source supplies the string.
            final String s = (delegate != null) ? delegate.getString(v, objects) : null;
            boolean c;
            if (s != null && s.length() > 0) {
                c = true;
            } else {
                c = false;
            }
            return c ? s : super.getString(v, objects);
        } catch (final Exception ignore) {
            return super.getString(v, objects);
        }
    }

    @Override
    public final CharSequence getText(final int v, final CharSequence charSequence) {
        try {
            // The default is passed to the delegate too, so when the delegate lacks the id and the
            // default is non-empty, that default is returned without consulting the superclass.
            final CharSequence s = (delegate != null) ? delegate.getText(v, charSequence) : null;
            boolean b;
            if (s != null && s.length() > 0) {
                b = true;
            } else {
                b = false;
            }
            return b ? s : super.getText(v, charSequence);
        } catch (final Exception ignore) {
            return super.getText(v, charSequence);
        }
    }

    /**
     * A plain pass-through constructor; fromContext is the path that also sets the delegate and
     * loads the WebView assets.
     */
    public WebViewResources(final AssetManager assets, final DisplayMetrics metrics, final Configuration config) {
        super(assets, metrics, config);
    }
}
