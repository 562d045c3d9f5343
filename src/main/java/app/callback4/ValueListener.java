/*
 * Callback contract told when an audio template record is attached to or detached from something.
 */
package app.callback4;

import audio.download.AudioTemplateRecord;

public interface ValueListener {
    void onAttached(AudioTemplateRecord template);
    void onDetached(AudioTemplateRecord template);
}
