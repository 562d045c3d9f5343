/*
 * Subclass of LinkNode that adds no members or behaviour.
 */
package app.pipeline.links;

public final class RendererLink extends LinkNode {
}
