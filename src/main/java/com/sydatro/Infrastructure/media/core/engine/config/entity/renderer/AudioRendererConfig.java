/*
 * Supplies a single shared audio renderer configuration, created once at class load, which every
 * getDefault call returns.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.renderer;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class AudioRendererConfig extends ApplyConfig
{
	private static final AudioRendererConfig mDefault = new AudioRendererConfig();
	
	public static AudioRendererConfig getDefault()
	{
		return mDefault;
	}
}
