/*
 * Groups an audio and a video renderer configuration under one renderer configuration. getDefault
 * fills both parts with their own shared defaults and returns one shared instance. The getters
 * return null on any instance that was never passed through getDefault.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.renderer;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

public class RendererConfig extends ApplyConfig
{
	private static final RendererConfig mDefault = new RendererConfig();
	
	private AudioRendererConfig mAudioRendererConfig;
	private VideoRendererConfig mVideoRendererConfig;
	
	public static RendererConfig getDefault()
	{
		// Each call writes into the same static instance rather than building a new one.
		RendererConfig config = mDefault;
		final AudioRendererConfig audioRendererConfig = AudioRendererConfig.getDefault();
		final VideoRendererConfig videoRendererConfig = VideoRendererConfig.getDefault();
		
		config.mAudioRendererConfig = audioRendererConfig;
		config.mVideoRendererConfig = videoRendererConfig;
		return config;
	}
	
	public AudioRendererConfig getAudioRendererConfig()
	{
		return mAudioRendererConfig;
	}
	public VideoRendererConfig getVideoRendererConfig()
	{
		return mVideoRendererConfig;
	}
}
