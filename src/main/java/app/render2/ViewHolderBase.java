/*
 * Declares an empty abstract base class. DefaultRenderSettings extends it.
 */
package app.render2;

public abstract class ViewHolderBase { }
