/*
 * Combines several library callbacks in one object: MP3 extractor creation, a Uri-aware variant
 * through av.g, a message type transform through m.g, and restoring a rating or cue from a Bundle.
 * Only fromBundle reads kind. MediaFactories.Instances keeps one shared instance built with kind
 * 0, which restores Cue.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.text.Cue;
import com.netease.nimlib.biz.request.msg.m;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import app.beauty.prefs.StyleSelectorScreen;

import java.util.Map;

/** Shared callback object; {@link #kind} selects what {@link #fromBundle} restores. */
public final class SwitchFactory implements
        MediaFactories, Bundleable.Creator, ExtractorsFactory, f.a, StyleSelectorScreen.StyleListener {

    public final int kind;

    public SwitchFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.FACTORY.createExtractors();
    }

    @Override
    public final Object transform(Object it) {
        // The switch has only a default branch, so every kind casts to MsgTypeEnum and other
        // inputs throw ClassCastException.
        switch (kind) {
            default: {
                return m.g(((MsgTypeEnum) it));
            }
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 1 restores a HeartRating; every other value, the shared 0 included, restores a Cue.
        switch (kind) {
            case 1: {
                return HeartRating.CREATOR.fromBundle(bundle);
            }
            default: {
                return Cue.CREATOR.fromBundle(bundle);
            }
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.av.g(this, uri, map);
    }
}
