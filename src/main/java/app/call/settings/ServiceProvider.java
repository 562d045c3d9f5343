/*
 * Package-private interface that exposes a CallSettingsApi through rpcService; CallServiceContract
 * extends it.
 */
package app.call.settings;

interface ServiceProvider {
    CallSettingsApi rpcService();
}
