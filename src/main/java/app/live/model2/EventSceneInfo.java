package app.live.model2;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

/**
 * Immutable pairing of an EventScene with a text label, both set once in the constructor.
 */
public final class EventSceneInfo {
  public final EventScene scene;
  public final String label;

  public EventSceneInfo(final EventScene scene, final String label) {
    super();
    this.scene = scene;
    this.label = label;
  }
}
