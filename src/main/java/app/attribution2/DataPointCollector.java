package app.attribution2;

import android.content.Context;

import app.backfill.EventData;
import app.backfill.EventType;
import app.backfill.Extra;
import json.wrap.JsonObject2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects data points through its collectors and removes the configured keys.
 */
public final class DataPointCollector implements DataPointMarker{
	
	public final HashMap<String,Boolean> sentEventKeys = new HashMap<>();
	public boolean sessionStarted = false;
	public ArrayList<String> includeKeys = new ArrayList<>();
	public List<String> removeKeys = new ArrayList<>();
	public List<EventType> blockedEventTypes = new ArrayList<>();
	public List<String> blockedKeys = new ArrayList<>();
	public List<String> allowedKeysOnly = new ArrayList<>();
	public boolean restrictToAllowed = false;
	public List<String> entityLinkKeys = new ArrayList<>();
	public List<String> removeKeysNotInit = new ArrayList<>();
	public List<EventType> suppressedEventTypes = new ArrayList<>();
	public String eventLog;
	public long lastEventTime;
	public boolean disabled = false;
	public Extra sdkInfo = null;

	public final TrackingDataProvider primaryCollector;
	public final IdentifierDataPoints identifierCollector;
	public final DeviceInfo2 storeCollector;
	public final DataPointGatherer optionalCollector;

	public DataPointCollector()
	{
		// The event log starts with the creation time in milliseconds.
		lastEventTime = System.currentTimeMillis();
		eventLog = "" + lastEventTime;
		primaryCollector = new TrackingDataProvider();
		identifierCollector = new IdentifierDataPoints();
		storeCollector = new DeviceInfo2();
		// The network collector is optional and is loaded by class name when present.
		optionalCollector = createOptionalCollector(
				"m.kochava.tracker.datapointnetwork.internal.DataPointCollectionNetworkco".substring(70, 72)
						.concat("m.kochava.tracker.datapointnetwork.internal.DataPointCollectionNetworkco".substring(0, 70)));
	}

	/**
	 * Lets every collector add its data points, then removes the configured keys
	 * when removal applies.
	 * @param context Used to retrieve data points
	 * @param eventData ({@link EventData}) Details about event to be sent
	 * @param applyRemoval Whether configured keys are removed afterwards
	 * @param dataJSON Primary source of data for request
	 * @param extrasForDP Extra information for request
	 *
	 */
	public final synchronized void collect(
			final Context context,
			final EventData eventData,
			final boolean applyRemoval,
			final JsonObject2 dataJSON,
			final JsonObject2 extrasForDP
	)
	{
		primaryCollector.gather
				(
						context,
						eventData,
						applyRemoval,
						sessionStarted,
						includeKeys,
						removeKeys ,
						removeKeysNotInit,
						entityLinkKeys,
						dataJSON,
						extrasForDP
				);
		identifierCollector.gather(
				context,
				eventData,
				applyRemoval,
				sessionStarted,
				includeKeys,
				removeKeys ,
				removeKeysNotInit,
				entityLinkKeys,
				dataJSON,
				extrasForDP
		);
		storeCollector.gather(
				context,
				eventData,
				applyRemoval,
				sessionStarted,
				includeKeys,
				removeKeys ,
				removeKeysNotInit,
				entityLinkKeys,
				dataJSON,
				extrasForDP
		);
		if (optionalCollector != null) {
			optionalCollector.gather(
					context,
					eventData,
					applyRemoval,
					sessionStarted,
					includeKeys,
					removeKeys ,
					removeKeysNotInit,
					entityLinkKeys,
					dataJSON,
					extrasForDP
			);
		}

		// Removal happens only after all collectors have finished, so a key one collector added is
		// still removed.
		if (!applyRemoval) { return; }

		for (final String remove : removeKeys) {
			// Empty names are skipped so a blank configuration entry cannot remove an empty-named
			// key.
			if (remove.isEmpty()) { continue; }

			extrasForDP.remove(remove);
			dataJSON.remove(remove);
		}

		// Init events keep these keys; every other event type loses them.
		if (eventData.type != EventType.Init) {
			for (final String remove : removeKeysNotInit) {
				if (remove.isEmpty()) { continue; }

				extrasForDP.remove(remove);
				dataJSON.remove(remove);
			}
		}

		if (eventData.type == EventType.Install) {
			removeEntityLinks(entityLinkKeys, extrasForDP);
		}
	}

	/**
	 * This method is responsible for accessing the primaryCollector.
	 *
	 * @return ({@link TrackingDataProvider})
	 */
	public synchronized final TrackingDataProvider getPrimaryCollector()
	{
		return primaryCollector;
	}

	/**
	 * This method is responsible for accessing and returning the identifierCollector.
	 *
	 * @return ({@link IdentifierDataPoints})
	 */
	public synchronized final IdentifierDataPoints getIdentifierCollector()
	{
		return identifierCollector;
	}

	/**
	 * This method is responsible for returning the current Sdk Info.
	 *
	 * @return ({@link Extra})
	 */
	public synchronized final Extra getSdkInfo()
	{
		return this.sdkInfo;
	}

	/**
	 * This method is responsible for setting the sessionStarted variable.
	 *
	 * @param sessionStarted (boolean value for sessionStarted).
	 */
	public final synchronized void setSessionStarted(final boolean sessionStarted)
	{
		this.sessionStarted = sessionStarted;
	}

	/**
	 * This method is responsible for returning a boolean value.
	 *
	 * @param keyName (key value).
	 * @return boolean value for remove keys
	 */
	public final synchronized boolean isEventKeyAllowed(
			final EventType eventType,
			final String keyName)
	{
		if (removeKeys.contains(keyName))
		{
			return false;
		}
		// Same rules as the removal in collect: removeKeys always block a key, and
		// removeKeysNotInit block it for every event except Init.
		return EventType.Init == eventType || !removeKeysNotInit.contains(keyName);
	}

	public final synchronized void setIncludeKeys(final ArrayList<String> names) {
		// The include list is copied, but the other setters keep the caller's list, so the
		// caller's later changes show through.
		this.includeKeys = new ArrayList<>(names);
	}

	public final synchronized void setRemoveKeys(final ArrayList<String> names) {
		this.removeKeys = names;
	}

	public final synchronized void setRemoveKeysNotInit(final ArrayList<String> names) {
		this.removeKeysNotInit = names;
	}

	public final synchronized void setEntityLinkKeys(final ArrayList<String> names) {
		this.entityLinkKeys = names;
	}

	public final synchronized void setBlockedKeys(final ArrayList<String> blocked) {
		this.blockedKeys = blocked;
	}

	public final synchronized void setAllowedKeysOnly(final ArrayList<String> allowed, boolean blockAll) {
		this.allowedKeysOnly = allowed;
		this.restrictToAllowed = blockAll;
	}

	public final synchronized void setBlockedEventTypes(final ArrayList<EventType> blocked) {
		this.blockedEventTypes = blocked;
	}

	public final synchronized void setSuppressedEventTypes(final ArrayList<EventType> blocked) {
		this.suppressedEventTypes = blocked;
	}

	public final synchronized boolean isDisabled()
	{
		return disabled;
	}

	public final synchronized void setDisabled(boolean disable) {
		disabled = disable;
	}


	public static void removeEntityLinks(final List<String> entityLinkKeys, final JsonObject2 extras) {
		// 13 - (2 % 13) = 11, so the key is the last two characters followed by the first eleven.
		int index = 13 - 2 % 13;
		String substr = "entity_linkid".substring(0,index);
		String last = "entity_linkid".substring(index,13);
		// Nothing happens when the links object is absent.
		final JsonObject2 links = extras.getObject(last.concat(substr), false);
		if (links != null) {
			for (final String link : entityLinkKeys) {
				if (link.isEmpty()) { continue; }
				links.remove(link);
			}

			// Completely remove entity links if it's empty.
			if(links.length() == 0) {
				index = 13 - 2 % 13;
				substr = "entity_linkid".substring(0,index);
				last = "entity_linkid".substring(index,13);
				extras.remove(last.concat(substr));
			}
		}
	}


	// Records each key once, together with the milliseconds elapsed since the previous record.
	public final synchronized void recordEvent(final ConsentLevel consent) {
		// Keys already recorded are ignored, so each appears in the log once, with the delay
		// measured from the previous new key.
		if(sentEventKeys.containsKey(consent.key)){
			return;
		}
		final long millis = System.currentTimeMillis();
		final long currentTime = millis - lastEventTime;
		lastEventTime = millis;

		// The elapsed milliseconds follow the key with no separator; for example, key "a" 250 ms
		// after the last record appends ",a250".
		eventLog += "," + consent.key + currentTime;
		sentEventKeys.put(consent.key, true);
	}

	public final synchronized boolean isEventTypeAllowed( final EventType eventType ) {
		return !blockedEventTypes.contains(eventType) && !suppressedEventTypes.contains(eventType);
	}

	public final synchronized boolean isKeyAllowed( final String key ) {
		// When restrictToAllowed is set, a key outside the allow list is rejected even if it is
		// not blocked.
		if(restrictToAllowed && !allowedKeysOnly.contains(key)) { return false; }

		return !blockedKeys.contains(key);
	}

	public final synchronized boolean isEntityLinkFree( final String key ) {
		return !entityLinkKeys.contains(key);
	}

	public final synchronized String getEventLog(){
		return eventLog;
	}

	/**
	 * This method is responsible for setting the sdkInfo.
	 *
	 * @param info (param containing the sdkinfo.)
	 */
	public final synchronized void setSdkInfo(final Extra info)
	{
		this.sdkInfo = info;
	}

	private DataPointGatherer createOptionalCollector(final String className) {
		DataPointGatherer collector = null;
		try {
			final Class<?> moduleClass = Class.forName(className);
			// Any failure, including a missing class or no usable no-argument constructor, is
			// caught below and logged, so the optional collector simply stays null.
			final Object moduleObject = moduleClass.newInstance();
			if (moduleObject instanceof DataPointGatherer) {
				collector = ((DataPointGatherer) moduleObject);
			} else {
				throw new Exception("Da".concat("taPointCollection of invalid type"));
			}
		} catch (final Throwable t) {
			DataPointGatherer.logger.error("Unable to build data collection module " + className);
		}

		return collector;
	}
}
