/*
 * Abstract base with only a no-argument constructor and no members.
 */
package app.pipeline.links;

public abstract class LinkNode {
    public LinkNode() {
    }
}
