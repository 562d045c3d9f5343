/*
 * A concrete subclass that adds nothing to its empty base. PlayerConfig creates one per config.
 */
package app.render2;

public final class DefaultRenderSettings extends ViewHolderBase {
}
