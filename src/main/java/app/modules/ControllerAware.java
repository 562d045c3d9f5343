package app.modules;

/**
 * Intended for use with ModuleRegistry class. Defines ability to install a controller.
 */
public interface ControllerAware<T extends ContextHost>
{
	/**
	 * Attempt to set the object.
	 *
	 * @param instance the controller
	 */
	void setController( T instance);
}
