/*
 * Block subtype adding no members; ChannelState implements it.
 */
package flow;

public interface LambdaBlock extends Block {
}
