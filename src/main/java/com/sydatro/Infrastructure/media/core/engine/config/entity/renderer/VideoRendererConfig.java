/*
 * Supplies a single shared video renderer configuration, created once at class load, which every
 * getDefault call returns.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.renderer;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class VideoRendererConfig extends ApplyConfig
{
	private static final VideoRendererConfig mDefault = new VideoRendererConfig();
	
	public static VideoRendererConfig getDefault()
	{
		return mDefault;
	}
}
