/*
 * Watches Android recording configuration changes for one client session and reacts when the
 * system silences it. getInstance lazily creates one process-wide instance. On API 24 and newer it
 * starts a message-queue thread and registers RecordingCallback on that thread's looper, so
 * callbacks run off the caller's thread. The public state fields are volatile because that
 * callback thread reads them. On API 29 and newer, a silenced tracked session triggers a
 * statistics log line, the listener and a dump of the other active recordings.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.audiofx.AudioEffect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import decoder.StringDecoder;

import app.config13.Logger2;

import pay.marker.Marker;

import app.pipeline.MessageQueue2;

import system.ServiceFetcher;

import text.TextAppender;

import unnamed.StringBuilders;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AudioRecordingMonitor implements Marker
{
	public static interface SilenceListener
	{

		void OnBeSilenced(int sessionId);
	}

	public final AudioManager mAudioManager;
	/**
	 * Defaults to false, so the callback does nothing until both this flag and mMonitoring are
	 * set.
	 */
	public volatile boolean mEnabled;
	public volatile int mSessionId = -1;
	public volatile boolean mMonitoring = false;
	public volatile SilenceListener mSilenceListener = null;

	/**
	 * mAudioManager is always assigned. AudioRecordingCallback exists only from API 24, so on
	 * older releases no thread is started and no callback ever fires.
	 */
	public AudioRecordingMonitor(Context context)
	{
		final String namePart = "dioRecordingMonitorAu".substring(0, 19);
		final String threadName = "dioRecordingMonitorAu".substring(19, 21).concat(namePart);
		final MessageQueue2 messageQueue = new MessageQueue2(threadName);
		mAudioManager = (AudioManager) ServiceFetcher.getService("dioau", 3, 5, "dioau".substring(0, 3), context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			// The queue is started before its looper is read; the Handler bound to that looper
			// decides which thread receives callbacks.
			messageQueue.start();
			Looper looper = messageQueue.getLooper();
			final Handler handler = new Handler(looper);
			final RecordingCallback callback = new RecordingCallback(this);
			mAudioManager.registerAudioRecordingCallback(callback, handler);
		}
	}

	/**
	 * Volatile so that the double-checked locking below publishes a fully built instance.
	 */
	public volatile static AudioRecordingMonitor sInstance;

	/**
	 * The outer check skips the lock once the instance exists, and the inner check stops two
	 * racing threads from both constructing one. Only the first caller's context is used.
	 */
	public static AudioRecordingMonitor getInstance(Context context)
	{
		if (sInstance == null)
		{
			synchronized (AudioRecordingMonitor.class)
			{
				if (sInstance == null)
				{
					sInstance = new AudioRecordingMonitor(context);
				}
			}
		}
		return sInstance;
	}

	public static final class RecordingCallback extends AudioManager.AudioRecordingCallback implements Marker
	{
		public final AudioRecordingMonitor mOwner;

		public RecordingCallback(AudioRecordingMonitor owner)
		{
			super();
			mOwner = owner;
		}

		/**
		 * Each entry whose JSON fails to parse is printed and skipped, so the array can be shorter
		 * than the list.
		 */
		public static String configsToJson(List<AudioRecordingConfiguration> configs)
		{
			final JSONArray jsArray = new JSONArray();
			for (int i = 0, s = configs.size(); i < s; ++i)
			{
				final AudioRecordingConfiguration config = configs.get(i);
				try
				{
					jsArray.put(new JSONObject(configToJson(config)));
				}
				catch (JSONException je)
				{
					je.printStackTrace();
				}
			}
			return jsArray.toString();
		}

		/**
		 * Writes one object of five descriptor fields per effect; a JSONException drops only that
		 * effect.
		 */
		public static String effectsToJson(List<AudioEffect.Descriptor> effects)
		{
			final JSONArray jsArray = new JSONArray();
			for (int i = 0, s = effects.size(); i < s; ++i)
			{
				final AudioEffect.Descriptor effectDesc = effects.get(i);
				final JSONObject jsObject;
				try
				{
					jsObject = new JSONObject();
					jsObject.put(StringDecoder.decode("mena"), effectDesc.name);
					jsObject.put(StringDecoder.decode("plementorim"), effectDesc.implementor);
					jsObject.put(StringDecoder.decode("pety"), effectDesc.type);
					jsObject.put(StringDecoder.decode("iduu"), effectDesc.uuid);
					jsObject.put(StringDecoder.decode("nnectModeco"), effectDesc.connectMode);
					jsArray.put(jsObject);
				}
				catch (JSONException je)
				{
					je.printStackTrace();
				}
			}
			return jsArray.toString();
		}

		/**
		 * The device id is added only when a device is attached. The API 29 fields include both
		 * effect lists as nested JSON strings, not arrays. Any JSONException returns null.
		 */
		public static String configToJson(AudioRecordingConfiguration config)
		{
			final JSONObject jsObject;
			try
			{
				jsObject = new JSONObject();
				jsObject.put(StringDecoder.decode("ssionse"), config.getClientAudioSessionId());
				final AudioDeviceInfo audioDev = config.getAudioDevice();
				if (audioDev != null)
					jsObject.put(StringDecoder.decode("vice_idde"), audioDev.getId());
				jsObject.put(StringDecoder.decode("ient_formatcl"), config.getClientFormat().toString());
				jsObject.put(StringDecoder.decode("vice_formatde"), config.getFormat().toString());
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
				{
					jsObject.put(StringDecoder.decode("_silencedis"), config.isClientSilenced());
					jsObject.put(StringDecoder.decode("ient_sourcecl"), config.getAudioSource());
					jsObject.put(StringDecoder.decode("ient_effectscl"), effectsToJson(config.getClientEffects()));
					jsObject.put(StringDecoder.decode("vice_effectsde"), effectsToJson(config.getEffects()));
				}
			}
			catch (JSONException je)
			{
				je.printStackTrace();
				return null;
			}
			return jsObject.toString();
		}

		@Override
		public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs)
		{
			// Cheap gate checks come first, so an empty list or a disabled monitor costs no
			// logging.
			if (configs.isEmpty() || !mOwner.mMonitoring || !mOwner.mEnabled)
			{
				return;
			}

			final String tag = StringDecoder.decode("dioRecordingMonitorAu");
			final StringBuilder builder = new StringBuilder();
			builder.append(StringDecoder.decode("rrent session id:cu"));
			StringBuilders.append(builder, mOwner.mSessionId, "audio manager mode:, ");
			Logger2.debug(tag,
					builder.append(mOwner.mAudioManager.getMode()).append(StringDecoder.decode("mic mute:, "))
					.append(mOwner.mAudioManager.isMicrophoneMute()).toString());

			// find the configuration of the monitored session
			AudioRecordingConfiguration current = null;
			// Stops at the first match, so with duplicate session ids the earlier entry wins.
			for (int i = 0; i < configs.size(); ++i)
			{
				final AudioRecordingConfiguration config = configs.get(i);
				if (config.getClientAudioSessionId() == mOwner.mSessionId)
				{
					current = config;
					break;
				}
			}

			// The tracked session is absent from this change, so the whole list is logged for
			// diagnosis and nothing else happens.
			if (current == null)
			{
				Logger2.warn(StringDecoder.decode("dioRecordingMonitorAu"),
						StringDecoder.decode("n not find configuration belong session id:ca") + mOwner.mSessionId
						+ StringDecoder.decode("configs:, ") + configsToJson(configs));
				return;
			}
			// isClientSilenced exists only from API 29 (Q).
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
			{
				return;
			}
			// Every later callback in which the session is still silenced repeats this block, so
			// the listener can fire more than once.
			if (current.isClientSilenced())
			{
				final int sessionId = mOwner.mSessionId;
				final String configsJson = configsToJson(configs);
				final String code = StringDecoder.decode("dio_capture_silence_recordingau");
				final ArrayMap<String, String> params = new ArrayMap<>();
				params.put(StringDecoder.decode("t0ex"), String.valueOf(sessionId));
				params.put(StringDecoder.decode("t1ex"), String.valueOf(configsJson));
				final String statsTag = "St".concat("atisticsManager");
				final String lostPrefix = "li".concat("stener == null, lost: ");
				final String statsLog = StringDecoder.decode("atisticsLog{mCode='St") + code + "'"
						+ StringDecoder.decode("mParams=, ") + params
						+ StringDecoder.decode("mPriority=, ") + "0" + StringDecoder.decode("mPercent=, ") + "100}";
				Logger2.warn(statsTag, lostPrefix + statsLog);
				if (mOwner.mSilenceListener != null)
				{
					mOwner.mSilenceListener.OnBeSilenced(mOwner.mSessionId);
				}
				Logger2.info(StringDecoder.decode("dioRecordingMonitorAu"), StringDecoder.decode("dio recording is silenced!au"));

				// log every other active recording
				final List<AudioRecordingConfiguration> activeConfigs = mOwner.mAudioManager.getActiveRecordingConfigurations();
				for (int i = 0; i < activeConfigs.size(); ++i)
				{
					final AudioRecordingConfiguration other = activeConfigs.get(i);
					if (other.getClientAudioSessionId() != mOwner.mSessionId)
					{
						// Rebuilds the same string the constructor used as the thread name.
						final String namePart = "dioRecordingMonitorAu".substring(0, 19);
						final String otherTag = "dioRecordingMonitorAu".substring(19, 21).concat(namePart);
						final StringBuilder otherBuilder = new StringBuilder();
						TextAppender.append("ve other audio recording:ha", 25, 27,
								"ve other audio recording:ha".substring(0, 25), otherBuilder);
						Logger2.info(otherTag, otherBuilder.append(configToJson(other)).toString());
					}
				}
			}
		}
	}
}
