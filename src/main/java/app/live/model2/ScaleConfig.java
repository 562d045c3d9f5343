package app.live.model2;

/**
 * Fixed scale with a mutable count and mode. Mode starts at 2 and count at 0.
 */
public final class ScaleConfig {
  public final float scale;
  public int count;
  public int mode;

  public ScaleConfig(final float scale) {
    super();
    this.scale = scale;
    this.mode = 2;
  }
}
