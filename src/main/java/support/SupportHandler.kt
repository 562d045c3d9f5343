package support

/**
 * Marks a helper that serves the support code paths.
 */
interface SupportHandler
