/*
 * Holds identifier and referrer values that other code pushes in through setters, and returns them
 * as JSON when the gathering framework asks for a data point by name. createEventSpecs lists the
 * data point names with the event types they apply to, and gatherValue maps each requested name to
 * one stored field, provider or helper. An absent value or an unusable provider becomes JSON null
 * instead of being left out. The setters and gatherValue are synchronized on the instance, so the
 * unsynchronized helpers such as isAnyTrackingLimited and collectDataPoints run under that lock
 * when gatherValue calls them.
 */
package app.attribution2;

import android.content.Context;

import app.backfill.EventData;
import app.backfill.EventType;
import app.dorrivel.DorriVelOutcome;
import app.referrer.huawei.HuaweiReferrerResult;
import app.referrer.job.ReferrerInfo;
import app.syvero.ReferrerOutcome;
import json.wrap.JsonElement2;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import json.wrap.JsonValue;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for collecting identifer data points.
 */
public final class IdentifierDataPoints extends DataPointGatherer
{
	/**
	 * Set together with adTrackingLimited by setAdId, and that flag is one of the four inputs to
	 * isAnyTrackingLimited.
	 */
	public String adId = null;
	public Boolean adTrackingLimited = null;
	public String installSource = null;
	/**
	 * Boxed so that null can mean "not known", which gatherValue reports as JSON null instead of
	 * zero.
	 */
	public Integer scopeId = null;
	public DorriVelOutcome vendorIdProvider = null; //Returns referrer data
	public String referrerUrl = null;
	public Boolean referrerFlag = null;
	public String installReferrer = null;
	public Boolean installReferrerFlag = null;
	public HuaweiReferrerResult referrerProvider = null;
	public ReferrerOutcome samsungProvider = null;
	public String androidIdValue = null;
	public Boolean androidIdFlag = null;
	public String metaReferrerValue = null;
	public ReferrerInfo metaReferrerProvider = null;
	/**
	 * Set only through setTrackingLimited and reported as is; it is not one of the flags that
	 * isAnyTrackingLimited combines.
	 */
	public Boolean trackingLimitedFlag = null;
	/**
	 * Backing data for collectDataPoints and the two referrer helpers, each of which returns JSON
	 * null while this is null.
	 */
	public JsonObject2 dataStore = null;
	
	@Override
	public final synchronized DataPointSpec[] createEventSpecs()
	{
		// Each spec pairs a name with the event types it is gathered for; only one entry passes
		// true as its second boolean. Every name listed here needs a matching branch in
		// gatherValue, because an unmatched name throws there.
		return new DataPointSpec[]{
				DataPointSpec.createData(StringDecoder.decode("idad"), false, false, EventType.Install, EventType.Update),
				DataPointSpec.createData(StringDecoder.decode("idas"), false, false, EventType.Install, EventType.Update),
				DataPointSpec.createData(StringDecoder.decode("id_scopeas"), false, false, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("stall_referrerin"), false, false, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("re_adidfi"), false, false, EventType.Install, EventType.Update),
				DataPointSpec.createData(StringDecoder.decode("idoa"), false, false, EventType.Install, EventType.Update),
				DataPointSpec.createData(StringDecoder.decode("awei_referrerhu"), false, false, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("msung_referrersa"), false, false, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("idcg"), false, false, EventType.Install, EventType.Update),
				DataPointSpec.createData(StringDecoder.decode("_attribution_idfb"), false, false, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("ta_referrerme"), false, false, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("p_limit_trackingap"), false, false, EventType.Install, EventType.Update),
				DataPointSpec.createData(StringDecoder.decode("vice_limit_trackingde"), false, false, EventType.Install, EventType.Update),
				DataPointSpec.createData(StringDecoder.decode("stom_device_idscu"), false, true, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("nversion_dataco"), false, false, EventType.Install),
				DataPointSpec.createData(StringDecoder.decode("nversion_typeco"), false, false, EventType.Install)
		};
	}
	
	/**
	 * The value and its flag are stored as one pair under the lock. A null flag drops the ad ID
	 * out of the combined tracking-limited check.
	 */
	public final synchronized void setAdId(final String adId, final Boolean adTrackingLimited)
	{
		this.adId = adId;
		this.adTrackingLimited = adTrackingLimited;
	}
	
	public final synchronized void setInstallSource(final String installSource, final Integer scopeId)
	{
		this.installSource = installSource;
		this.scopeId = scopeId;
	}
	
	public final synchronized void setVendorIdProvider(final DorriVelOutcome vendorIdProvider)
	{
		this.vendorIdProvider = vendorIdProvider;
	}
	
	/**
	 * Fills referrerUrl and referrerFlag, which are separate from the fields written by
	 * setInstallReferrer, although both flags feed isAnyTrackingLimited.
	 */
	public final synchronized void setReferrer(final String installReferrer, final Boolean installReferrerFlag)
	{
		this.referrerUrl = installReferrer;
		this.referrerFlag = installReferrerFlag;
	}
	
	public final synchronized void setInstallReferrer(final String installReferrer, final Boolean installReferrerFlag)
	{
		this.installReferrer = installReferrer;
		this.installReferrerFlag = installReferrerFlag;
	}
	
	public final synchronized void setReferrerProvider(final HuaweiReferrerResult referrerProvider)
	{
		this.referrerProvider = referrerProvider;
	}
	
	public final synchronized void setSamsungProvider(final ReferrerOutcome samsungProvider)
	{
		this.samsungProvider = samsungProvider;
	}
	
	public final synchronized void setAndroidId(final String androidIdValue, final Boolean androidIdFlag)
	{
		this.androidIdValue = androidIdValue;
		this.androidIdFlag = androidIdFlag;
	}
	
	public final synchronized void setMetaReferrerProvider(ReferrerInfo metaReferrer)
	{
		this.metaReferrerProvider = metaReferrer;
	}
	
	/**
	 * Collapses the three-valued result to a plain boolean, so "unknown" (null) counts as not
	 * limited.
	 */
	public final synchronized boolean isTrackingLimited()
	{
		final Boolean result = isAnyTrackingLimited();
		return result != null && result;
	}
	
	/**
	 * Returns null only when all four flags are null, so callers can tell "no information" from
	 * "not limited". Otherwise any flag that is true wins. For example, adTrackingLimited=false
	 * with the rest null gives false, and androidIdFlag=true gives true whatever the others hold.
	 */
	public final Boolean isAnyTrackingLimited()
	{
		if(adTrackingLimited == null
			&& referrerFlag == null
			&& installReferrerFlag == null
			&& androidIdFlag == null)
		{
			return null;
		}
		
		return (adTrackingLimited != null && adTrackingLimited)
			|| (referrerFlag != null && referrerFlag)
			|| (installReferrerFlag != null && installReferrerFlag)
			|| (androidIdFlag != null && androidIdFlag);
	}
	
	public final synchronized void setTrackingLimited(Boolean isTrackingLimited)
	{
		this.trackingLimitedFlag = isTrackingLimited;
	}
	
	public final synchronized void setDataStore(final JsonObject2 dataStore){
		this.dataStore = dataStore;
	}
	
	/**
	 * Builds a new object from dataStore that keeps only the keys present in keysToInclude. A null
	 * store gives JSON null, while a store with no allowed keys gives an empty object.
	 */
	public final JsonElement2 collectDataPoints(final ArrayList<String> keysToInclude)
	{
		final JsonObject2 collector = dataStore;
		
		if(collector == null)
		{
			return JsonValue.ofNull();
		}
		
		//Start building the serializable result.
		final JsonMap result = JsonMap.create();
		
		final ArrayList<String> keys = collector.keys();
		for(final String key : keys)
		{
			//Ensure the data point is allowed.
			if(!keysToInclude.contains(key))
			{
				continue;
			}
			
			// This one key is not copied as is. Its string value is wrapped in square brackets and
			// put into a nested object, which is stored in the result under a different key.
			if(StringDecoder.decode("ailem").equals(key))
			{
				//Wrap this value in brackets inside its own object.
				String emailValue = collector.getString(key, StringDecoder.decode(""));
				final JsonMap emailObject = JsonMap.create();
				emailObject.putString(StringDecoder.decode("ailem"), "["+emailValue+"]");
				result.putObject(emailObject, StringDecoder.decode("sid"));
			}
			else
			{
				final JsonElement2 collectedValue = collector.getValue(key, true);
				result.putElement(key, collectedValue);
			}
		}
		
		return result.toValue();
	}
	
	/**
	 * Returns the store's value for one fixed key only when three checks pass: the store exists,
	 * the gating name is in keysToInclude, and the store has that key. Any failed check gives JSON
	 * null.
	 */
	public final JsonElement2 getReferrerDataPoint(final ArrayList<String> keysToInclude){
		final JsonObject2 store = dataStore;
		
		if(store == null)
		{
			return JsonValue.ofNull();
		}
		
		//Ensure the data point is allowed.
		if(!keysToInclude.contains(StringDecoder.decode("nversion_dataco")))
		{
			return JsonValue.ofNull();
		}
		
		if(!store.has(StringDecoder.decode("gacy_referrerle"))){
			return JsonValue.ofNull();
		}
		final JsonElement2 referrerInfo = store.getValue(StringDecoder.decode("gacy_referrerle"), true);
		return referrerInfo;
	}
	
	/**
	 * Runs the same three checks as getReferrerDataPoint, but gates on a different name. When they
	 * pass it returns a fixed string instead of a stored value, so it only signals that the stored
	 * entry exists.
	 */
	public final JsonValue getReferrerStringPoint(final ArrayList<String> keysToInclude){
		final JsonObject2 store = dataStore;
		if(store == null)
		{
			return JsonValue.ofNull();
		}
		//Ensure the data point is allowed.
		if(!keysToInclude.contains(StringDecoder.decode("nversion_typeco")))
		{
			return JsonValue.ofNull();
		}
		if(!store.has(StringDecoder.decode("gacy_referrerle"))){
			return JsonValue.ofNull();
		}
		final String referrerInfo =  StringDecoder.decode("laygp");
		return new JsonValue(referrerInfo);
	}
	
	/**
	 * Tests nameIn against a chain of names, each built from two substrings of a literal, and the
	 * first match returns. Plain fields become JSON strings, ints or booleans, or JSON null when
	 * they are unset. keysToInclude is used only by the branches that read dataStore.
	 */
	@Override
	public final synchronized JsonElement2 gatherValue(final Context context, final EventData eventData, final String nameIn, final ArrayList keysToInclude, final List keysNotToInclude) throws Exception
	{
		if(nameIn.equals("idad".substring(2, 4).concat("idad".substring(0, 2)))){
			return this.adId != null ? new JsonValue(this.adId) : JsonValue.ofNull();
		}
		if(nameIn.equals("idas".substring(2, 4).concat("idas".substring(0, 2)))){
			return (installSource != null ? new JsonValue(this.installSource) : JsonValue.ofNull());
		}
		if(nameIn.equals("id_scopeas".substring(8, 10).concat("id_scopeas".substring(0, 8)))){
			return (scopeId != null ? JsonValue.ofInt(this.scopeId) : JsonValue.ofNull());
		}
		// Provider-backed points are sent only when the provider is present, reports isSupported
		// and holds data. Otherwise they are JSON null, so a provider stored before its lookup
		// produced anything still yields null.
		if(nameIn.equals("stall_referrerin".substring(14, 16).concat("stall_referrerin".substring(0, 14)))){
			final DorriVelOutcome vip = this.vendorIdProvider;
			if(vip != null && vip.isSupported() && vip.hasData()){
				return vip.toSummaryBundle().toValue();
			} else{
				return JsonValue.ofNull();
			}
		}
		if(nameIn.equals("re_adidfi".substring(7, 9).concat("re_adidfi".substring(0, 7)))){
			return (referrerUrl != null ? new JsonValue(this.referrerUrl) : JsonValue.ofNull());
		}
		if(nameIn.equals("idoa".substring(2, 4).concat("idoa".substring(0, 2)))){
			return (installReferrer != null ? new JsonValue(this.installReferrer) : JsonValue.ofNull());
		}
		if(nameIn.equals("awei_referrerhu".substring(13, 15).concat("awei_referrerhu".substring(0, 13)))){
			final HuaweiReferrerResult hrp = this.referrerProvider;
			if(hrp != null && hrp.isSupported() && hrp.hasValue()){
				return hrp.toCacheBundle().toValue();
			} else{
				return JsonValue.ofNull();
			}
		}
		if(nameIn.equals("msung_referrersa".substring(14, 16).concat("msung_referrersa".substring(0, 14)))){
			final ReferrerOutcome samsungProvider = this.samsungProvider;
			if(samsungProvider != null && samsungProvider.isSupported() && samsungProvider.hasData()){
				return samsungProvider.toSummaryBundle().toValue();
			} else{
				return JsonValue.ofNull();
			}
		}
		if(nameIn.equals("idcg".substring(2, 4).concat("idcg".substring(0, 2)))){
			return androidIdValue != null ? new JsonValue(this.androidIdValue)
				: JsonValue.ofNull();
		}
		if(nameIn.equals("_attribution_idfb".substring(15, 17).concat("_attribution_idfb".substring(0, 15)))){
			return (metaReferrerValue != null ? new JsonValue(this.metaReferrerValue) : JsonValue.ofNull());
		}
		if(nameIn.equals("ta_referrerme".substring(11, 13).concat("ta_referrerme".substring(0, 11)))){
			final ReferrerInfo metaReferrerProvider = this.metaReferrerProvider;
			// This provider is sent only once it is usable (its lookup has ended), so an unfinished
			// lookup is reported as null.
			if(metaReferrerProvider != null && metaReferrerProvider.isUsable()){
				return metaReferrerProvider.toSummaryBundle().toValue();
			} else{
				return JsonValue.ofNull();
			}
		}
		if(nameIn.equals("p_limit_trackingap".substring(16, 18).concat("p_limit_trackingap".substring(0, 16)))){
			return (trackingLimitedFlag != null ? JsonValue.ofBoolean(this.trackingLimitedFlag) : JsonValue.ofNull());
		}
		// Sends the combined four-flag result, and passes "no flag known" through as JSON null
		// instead of false.
		if(nameIn.equals("vice_limit_trackingde".substring(19, 21).concat("vice_limit_trackingde".substring(0, 19)))){
			Boolean result = isAnyTrackingLimited();
			return (result != null ? JsonValue.ofBoolean(result) : JsonValue.ofNull());
		}
		// Returns the filtered copy of dataStore, using keysToInclude as the allow list.
		if(nameIn.equals("stom_device_idscu".substring(15, 17).concat("stom_device_idscu".substring(0, 15)))){
			return collectDataPoints(keysToInclude);
		}
		if(nameIn.equals("nversion_dataco".substring(13, 15).concat("nversion_dataco".substring(0, 13)))){
			return getReferrerDataPoint(keysToInclude);
		}
		if(nameIn.equals("nversion_typeco".substring(13, 15).concat("nversion_typeco".substring(0, 13)))){
			return getReferrerStringPoint(keysToInclude);
		}
		
		// Reached only when no branch above matched nameIn, so an unrecognised or newly added name
		// fails loudly here instead of being silently dropped.
		throw new Exception("valid key nameIn".substring(14, 16).concat("valid key nameIn".substring(0, 14)));
	}
}
