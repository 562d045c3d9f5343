package registry

/**
 * Marks a helper that is registered with the app's component registry.
 */
interface Registrable
