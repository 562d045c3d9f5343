package app.joint.lus;

/**
 * Package-private interface whose one method returns an RpcService.
 */
interface ServiceHolder {
    RpcService getService();
}
