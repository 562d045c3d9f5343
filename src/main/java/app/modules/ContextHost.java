package app.modules;

import android.content.Context;

import app.job3.JobSpec;
import app.job3.TimedJobSpec;

/**
 * Android state owner
 */
public interface ContextHost
{
	/**
	 * Sets the env
	 *
	 * @param value the app config
	 */
	void setConfig( JobSpec value);

	/**
	 * Sets the callbacks
	 *
	 * @param value the context wrapper
	 */
	void setCallbacks(TimedJobSpec value);

	/**
	 * Gets the context
	 *
	 * @return the context
	 */
	Context getContext();
}
