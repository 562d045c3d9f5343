package app.joint.lus;

/**
 * Exposes an RpcService only through the getService it inherits.
 */
public interface RpcServiceProvider extends ServiceHolder {

}
