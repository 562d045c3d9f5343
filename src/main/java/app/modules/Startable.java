package app.modules;

/**
 * Defines ability to start an object.
 */
public interface Startable
	extends ContextHost
{
	/**
	 * start the object
	 */
	void start();
}
