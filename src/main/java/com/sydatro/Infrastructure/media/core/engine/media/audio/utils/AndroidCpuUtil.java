/*
 * Passes the platform's list of exclusive CPU cores to a native affinity setter. getExclusiveCores
 * asks Android for the list and falls back to an empty array when the platform cannot supply one.
 * setThreadAffinity hands the result to native code and returns its answer.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import android.os.Build;
import android.util.Log;

import pay.marker.Marker;

public class AndroidCpuUtil implements Marker
{
	private static final String TAG = "AndroidCpuUtil";
	
	static
	{
		int split = 16 - 2 % 16;
		String head = "lodytalk_woomeme".substring(0, split);
		System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
	}
	
	private static int[] getExclusiveCores() 
	{
		int[] exclusiveCores = new int[] {};
		
		// Process.getExclusiveCores exists only from API 24 (N). Earlier versions log a warning
		// and get an empty array.
		if( Build.VERSION.SDK_INT < Build.VERSION_CODES.N ) 
		{
			int tagSplit = 14 - 2 % 14;
			String tagHead = "droidCpuUtilAn".substring(0, tagSplit);
			String tag = "droidCpuUtilAn".substring(tagSplit, 14).concat(tagHead);
			int messageSplit = 60 - 2 % 60;
			String messageHead = "tExclusiveCores() not supported. Only available on API 24+ge".substring(0, messageSplit);
			Log.w(tag, "tExclusiveCores() not supported. Only available on API 24+ge".substring(messageSplit, 60).concat(messageHead));
			return exclusiveCores ;
		} 
		
		try 
		{
			exclusiveCores = android.os.Process.getExclusiveCores() ;
		} 
		catch(java.lang.RuntimeException ex) 
		{
			int tagSplit = 14 - 2 % 14;
			String tagHead = "droidCpuUtilAn".substring(0, tagSplit);
			String tag = "droidCpuUtilAn".substring(tagSplit, 14).concat(tagHead);
			int messageSplit = 52 - 2 % 52;
			String messageHead = "tExclusiveCores() is not supported on this device.ge".substring(0, messageSplit);
			Log.w(tag, "tExclusiveCores() is not supported on this device.ge".substring(messageSplit, 52).concat(messageHead));
		}
		
		return exclusiveCores ;
	}
	
	public static boolean setThreadAffinity()
	{
		final int[] exclusiveCores = getExclusiveCores() ;
		// The array may be empty, and native code receives it as is.
		return native_setThreadAffinity(exclusiveCores);
	}
	
	private static native boolean native_setThreadAffinity(int[] affinity);
}
