package app.modules;

/**
 * Android state
 */
public interface ContextModule
	extends ContextHost
{
}
