/*
 * Callbacks for list changes and for image results, which either succeed and get a function taking
 * a Bitmap, or fail and get a function taking a String.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.cache4.ImageResult;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PlayerCallback {
    void onListChanged(ArrayList items);

    void onLinkReady(ImageResult marqueInfo, Function1<? super Bitmap, Unit> marqueLoader);

    void onLinkFailed(ImageResult marqueInfo, Function1<? super String, Unit> errorInfo);
}
