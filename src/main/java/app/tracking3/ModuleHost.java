/*
 * Combines Startable, ContextModule and ContextHost into one interface for Tracker.
 */
package app.tracking3;

import app.modules.ContextHost;
import app.modules.ContextModule;
import app.modules.Startable;

public interface ModuleHost extends Startable, ContextModule, ContextHost {
}
