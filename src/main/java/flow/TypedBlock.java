/*
 * Block subtype with a type parameter Q and no added members.
 */
package flow;

public interface TypedBlock<Q> extends Block {
}
