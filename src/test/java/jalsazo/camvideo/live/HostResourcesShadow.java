package jalsazo.camvideo.live;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.webresources.WebViewResources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host setting (robolectric.properties): Resources made with the public constructor, as the screens'
 * WebViewResources are, load drawable classes through the JVM's system class loader. On a device that
 * loader holds the framework; under Robolectric it does not hold the sandbox's framework classes, so a
 * framework drawable (the ProgressBar's spinner) fails with "Class is not a Drawable". Here such
 * Resources load through the loader of the app's classes, as the framework's own do.
 */
@Implements(WebViewResources.class)
public class HostResourcesShadow extends ShadowResources {
    @RealObject private WebViewResources real;

    @Implementation
    protected void __constructor__(AssetManager assets, DisplayMetrics metrics, Configuration config) {
        Shadow.invokeConstructor(WebViewResources.class, real, from(AssetManager.class, assets),
                from(DisplayMetrics.class, metrics), from(Configuration.class, config));
        ReflectionHelpers.setField(Resources.class, real, "mClassLoader", WebViewResources.class.getClassLoader());
    }
}
