/*
 * Marker interface that only inherits rpcService from ServiceProvider and adds nothing.
 */
package app.call.settings;

public interface CallServiceContract extends ServiceProvider {}
