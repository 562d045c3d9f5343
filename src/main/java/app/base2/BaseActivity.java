package app.base2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.webresources.WebViewResources;

/**
 * Base screen that serves resources from a wrapped context, passes on errors from resume and
 * swallows errors from layout inflation.
 */
public class BaseActivity extends AppCompatActivity {

    public WebViewResources localizedResources;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Without a context no wrapper is built, and getResources falls back to the default
        // resources.
        if (base != null) {
            localizedResources = WebViewResources.fromContext(base);
        }
    }

    @Override
    public final Resources getResources() {
        // Null until attachBaseContext has run with a non-null context.
        return localizedResources == null ? super.getResources() : localizedResources;
    }

    @Override
    public final void onResume() {
        // Any exception thrown by the superclass resume is passed on to the caller.
        try {
            super.onResume();
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void setContentView(int layoutResID) {
        // A layout that fails to inflate is ignored, leaving the screen without content rather
        // than crashing.
        try {
            super.setContentView(layoutResID);
        } catch (Exception e) {
        }
    }
}
