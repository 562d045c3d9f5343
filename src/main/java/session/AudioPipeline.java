/*
 * Base for audio pipelines; each construction creates an AudioRoute after PipelineBase's
 * constructor has run.
 */
package session;

import routing.AudioRoute;

public class AudioPipeline extends PipelineBase  {
    public AudioPipeline() {
        new AudioRoute();
    }
}
