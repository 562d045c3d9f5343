/*
 * Represents one backfill event on its way through the queue. It is made fresh by create, or
 * rebuilt by fromStore from the JSON that toPropertyBag writes, since both use the same keys.
 * Before sending, applyState takes permissions, consent and collected data from a
 * DataPointCollector and marks the event completed. isReady then uses that collector and the
 * consent record to decide whether the event may go out now. buildRequest builds a POST body or a
 * bodiless GET for the URI from getUri, attaches the retry delays and fetches it, counting each
 * attempt.
 */
package app.backfill;

import app.analytics.ColumnIndexes;
import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
import app.attribution2.DataPointMarker;
import app.player.util.VideoUtils;
import android.content.Context;
import android.net.Uri;

import consent.ConsentStatus;
import diagnostic.DiagnosticLogger;
import format.DateText;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import json.wrap.JsonValue;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import config.StringMatcher;
import app.attribution5.HttpResult;
import app.attribution5.RequestSource;
import app.attribution5.UploadTask;
import strings.StringDecoder;
import text.TextJoin;
import unnamed.TextSplicer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EventRequest implements EventAction, RequestSource {
  /**
   * Shared client, built once in the static initializer, that logs the result of every request
   * made here.
   */
  public static final AdClient sender;

  /**
   * Fixed event metadata; its method decides whether buildRequest sends a body at all.
   */
  public final EventData data;
  /**
   * Top-level fields of the POST body; buildRequest starts its body from params.copy().
   */
  public final JsonObject2 params;
  /**
   * Event data nested into the POST body; applyState fills it through the collector and may add
   * the install timing log.
   */
  public final JsonObject2 store;
  /**
   * Explicit target; when it is not a valid URI, getUri derives one from the event type instead.
   */
  public final Uri uri;
  /**
   * Persisted count of buildRequest calls, raised at the start of each call.
   */
  public int attemptCount;
  /**
   * Whether buildRequest adds the dated checksum stamp; recomputed by applyState.
   */
  public boolean appendDate;
  /**
   * Whether the attempt number is written into GetAttribution data.
   */
  public boolean countAllowed;
  /**
   * When false, buildRequest adds a header key to the upload task.
   */
  public boolean agentAllowed;
  /**
   * Set from the collector's isDisabled in applyState; when true, the consent record can block
   * isReady and is written into the POST body.
   */
  public boolean consentEnabled;
  /**
   * Consent record, cast back to ConsentRecord wherever it is read; null means no record is known
   * and consent then neither blocks nor is sent.
   */
  public Extra consent;
  /**
   * Set by applyState, so the one-time install timing is recorded only on the first application.
   */
  public boolean completed;

  static {
    // The shared client takes its settings from DiagnosticLogger when the class loads.
    AdSettings settings = DiagnosticLogger.getSettings();
    // Both names are stored rotated and put back together at class load.
    int split = 7 - 2 % 7;
    // split is 5 because % binds tighter than -, so 7 - (2 % 7) = 7 - 2; the last two of the seven
    // characters are moved in front of the first five.
    String head = "ackerTr".substring(0, split);
    String component = "ackerTr".substring(split, 7).concat(head);
    int payloadSplit = 7 - 2 % 7;
    // Same split of 5, but TextSplicer does the recombining, using the settings.
    String payloadName = TextSplicer.splice("yloadPa", payloadSplit, 7, "yloadPa".substring(0, payloadSplit), settings);
    sender = new AdClient(settings, component, payloadName);
  }

  /**
   * Stores every value as given, with no checks; create and fromStore supply the defaults.
   */
  public EventRequest(EventData data, JsonObject2 params, JsonObject2 store, Uri uri, int attemptCount, boolean appendDate, boolean countAllowed, boolean agentAllowed, boolean consentEnabled, ConsentRecord consent, boolean completed) {
    this.data = data;
    this.params = params;
    this.store = store;
    this.uri = uri;
    this.attemptCount = attemptCount;
    this.appendDate = appendDate;
    this.countAllowed = countAllowed;
    this.agentAllowed = agentAllowed;
    this.consentEnabled = consentEnabled;
    this.consent = consent;
    this.completed = completed;
  }

  /**
   * Turns raw bytes into a key using the charset from ColumnIndexes; buildRequest uses it for its
   * checksum lookups.
   */
  public static String decode(byte[] bytes) {
    return new String(bytes, ColumnIndexes.charset());
  }

  /**
   * Rebuilds an event from toPropertyBag output and replaces anything missing or unrecognised with
   * a default: type Event, method Post, zero for numbers, Uri.EMPTY for an unparseable URI, true
   * for the three permission flags, false for consentEnabled and completed, and no consent record.
   */
  public static EventRequest fromStore(JsonObject2 source) {
    JsonObject2 metadata = source.getObject(StringDecoder.decode("tadatame"), true);
    EventType parsedType = EventType.fromKey(metadata.getString(StringDecoder.decode("yload_typepa"), StringDecoder.decode("")));
    EventType type = parsedType == null ? EventType.Event : parsedType;
    String methodKey = metadata.getString(StringDecoder.decode("yload_methodpa"), StringDecoder.decode(""));
    // A method key that matches no enum constant falls back to Post; the first matching constant
    // wins.
    HttpMethod method = HttpMethod.Post;
    for(HttpMethod candidate : HttpMethod.values()) {
      if(candidate.key.equals(methodKey)) {
        method = candidate;
        break;
      }
    }

    long startTime = metadata.getLong(StringDecoder.decode("eation_start_time_milliscr"), 0L);
    long startCount = metadata.getLong(StringDecoder.decode("eation_start_countcr"), 0L);
    long endTime = metadata.getLong(StringDecoder.decode("eation_time_milliscr"), 0L);
    long uptimeMillis = metadata.getLong(StringDecoder.decode("time_millisup"), 0L);
    boolean active = StringMatcher.readBoolean("ate_activest", metadata, Boolean.FALSE);
    int activeCount = metadata.getInt(StringDecoder.decode("ate_active_countst"), 0);
    EventData eventData = new EventData(type, method, startTime, startCount, endTime, uptimeMillis, active, activeCount);
    JsonObject2 params = source.getObject(StringDecoder.decode("velopeen"), true);
    JsonObject2 store = source.getObject(StringDecoder.decode("tada"), true);
    String uriText = source.getString(StringDecoder.decode(""), StringDecoder.decode(""));
    Uri parsedUri = VideoUtils.parseUri(uriText);
    // Keeps uri non-null: a null result from parseUri becomes Uri.EMPTY.
    Uri uri = parsedUri != null ? parsedUri : Uri.EMPTY;
    int attemptCount = source.getInt(StringDecoder.decode("fetime_attempt_countli"), 0);
    boolean appendDate = StringMatcher.readBoolean("nd_date_allowedse", source, Boolean.TRUE);
    boolean countAllowed = StringMatcher.readBoolean("tempt_count_allowedat", source, Boolean.TRUE);
    boolean agentAllowed = StringMatcher.readBoolean("er_agent_allowedus", source, Boolean.TRUE);
    boolean consentEnabled = StringMatcher.readBoolean("nsent_enabledco", source, Boolean.FALSE);
    JsonObject2 consentJson = source.getObject(StringDecoder.decode("nsentco"), false);
    AdClient consentLog = ConsentRecord.log;
    ConsentRecord consent;
    // A missing consent object leaves consent null, so isReady applies no consent check and
    // buildRequest sends no consent data.
    if(consentJson != null) {
      boolean applies = StringMatcher.readBoolean("pliesap", consentJson, Boolean.FALSE);
      String answerKey = consentJson.getString(StringDecoder.decode("atest"), StringDecoder.decode(""));
      // A missing or unknown answer key counts as NOT_ANSWERED, an answer that isReady never
      // blocks on.
      ConsentStatus answer = ConsentStatus.NOT_ANSWERED;
      for(ConsentStatus candidate : ConsentStatus.values()) {
        if(candidate.key.equals(answerKey)) {
          answer = candidate;
          break;
        }
      }

      long answeredAt = consentJson.getLong(StringDecoder.decode("ate_timest"), 0L);
      consent = new ConsentRecord(applies, answer, answeredAt);
    }
    else {
      consent = null;
    }

    boolean completed = StringMatcher.readBoolean("lledfi", source, Boolean.FALSE);
    return new EventRequest(eventData, params, store, uri, attemptCount, appendDate, countAllowed, agentAllowed, consentEnabled, consent, completed);
  }

  /**
   * Skips nulls, so a missing field adds nothing to the checksum input instead of the text null
   * that StringBuilder would append.
   */
  public static void appendIfPresent(Object object, StringBuilder builder) {
    if(object == null) {
      return;
    }

    builder.append(object);
  }

  /**
   * Starts a fresh POST event with empty params and store, an empty URI, zero attempts, all three
   * permission flags on, consent off and not yet completed.
   */
  public static EventRequest create(EventType type, long startTime, long startCount, long endTime, long uptimeMillis, boolean active, int activeCount) {
    return new EventRequest(new EventData(type, HttpMethod.Post, startTime, startCount, endTime, uptimeMillis, active, activeCount), JsonMap.create(), JsonMap.create(), Uri.EMPTY, 0, true, true, true, false, null, false);
  }

  @Override  // app.backfill.EventAction
  public synchronized JsonMap toPropertyBag() {
    JsonMap bag = JsonMap.create();
    bag.putObject(data.toPayload(), StringDecoder.decode("tadatame"));
    bag.putObject(params, StringDecoder.decode("velopeen"));
    bag.putObject(store, StringDecoder.decode("tada"));
    bag.putString(StringDecoder.decode(""), uri.toString());
    bag.putInt(attemptCount, StringDecoder.decode("fetime_attempt_countli"));
    bag.putBoolean(StringDecoder.decode("nd_date_allowedse"), appendDate);
    bag.putBoolean(StringDecoder.decode("tempt_count_allowedat"), countAllowed);
    bag.putBoolean(StringDecoder.decode("er_agent_allowedus"), agentAllowed);
    bag.putBoolean(StringDecoder.decode("nsent_enabledco"), consentEnabled);
    if(consent != null) {
      bag.putObject(((ConsentRecord) consent).toPrefs(), StringDecoder.decode("nsentco"));
    }

    bag.putBoolean(StringDecoder.decode("lledfi"), completed);
    return bag;
  }

  @Override  // app.backfill.EventAction
  public synchronized void applyState(Context context, DataPointMarker collector) {
    // Assumes the marker is a DataPointCollector; any other implementation throws
    // ClassCastException here.
    DataPointCollector dataPoints = (DataPointCollector) collector;
    // The permission flags are recomputed on every call, so a stored value only counts until the
    // event is applied again.
    appendDate = dataPoints.isEventKeyAllowed(data.type, StringDecoder.decode("nd_datese"));
    countAllowed = dataPoints.isEventKeyAllowed(data.type, StringDecoder.decode("tempt_countat"));
    agentAllowed = dataPoints.isEventKeyAllowed(data.type, StringDecoder.decode("er-AgentUs"));
    consentEnabled = dataPoints.isDisabled();
    // merge gets the current record, which may be null, together with the collector's SDK info,
    // and its result replaces the record.
    consent = ConsentRecord.merge(consent, dataPoints.getSdkInfo());
    boolean timingAllowed = dataPoints.isEventKeyAllowed(data.type, StringDecoder.decode("k_timingsd"));
    // Only POST events gather data, because a GET request carries no body to put it in.
    if(data.method == HttpMethod.Post) {
      dataPoints.collect(context, data, completed, params, store);
      // Install timing is logged only if it is allowed and only on the first application, while
      // completed is still false.
      if(timingAllowed && data.type == EventType.Install && (!completed)) {
        dataPoints.recordEvent(ConsentLevel.InstallReady);
        store.putString(StringDecoder.decode("k_timingsd"), dataPoints.getEventLog());
      }
    }

    // Set for GET events too, and whether or not timing was logged, so a later call never repeats
    // the install timing.
    completed = true;
  }

  @Override  // app.backfill.EventAction
  public JsonObject2 getParams() {
    return params.copy();
  }

  @Override  // app.backfill.EventAction
  public synchronized boolean isReady(DataPointMarker collector) {
    DataPointCollector dataPoints = (DataPointCollector) collector;
    if(!dataPoints.isEventTypeAllowed(data.type)) {
      return false;
    }

    if(data.type == EventType.Event) {
      String head = "ent_nameev".substring(0, 8);
      // The last two of the ten characters are moved in front of the first eight to make the
      // event-name key; a missing name is checked as an empty string.
      if(!dataPoints.isKeyAllowed(store.getString("ent_nameev".substring(8, 10).concat(head), ""))) {
        return false;
      }
    }

    if(data.type == EventType.IdentityLink) {
      String head = "entity_linkid".substring(0, 11);
      // Here the last two of the thirteen characters are moved in front of the first eleven.
      JsonObject2 link = store.getObject("entity_linkid".substring(11, 13).concat(head), true);
      // An empty link object leaves nothing to check, so the event is not ready.
      if(link.length() == 0) {
        return false;
      }

      // Only the first key of the link object is checked; any other keys are ignored.
      if(!dataPoints.isEntityLinkFree((String) link.keys().get(0))) {
        return false;
      }
    }

    // Without consentEnabled or a record, consent never blocks the event.
    if(consentEnabled) {
      Extra current = consent;
      if(current != null) {
        ConsentRecord record = (ConsentRecord) current;
        ConsentStatus answer = record.answer;
        // A declined answer blocks everything except init while consent applies.
        if(answer != ConsentStatus.GRANTED && answer != ConsentStatus.NOT_ANSWERED && record.applies && data.type != EventType.Init) {
          return false;
        }
      }
    }

    return true;
  }

  public Uri getUri() {
    Uri stored = uri;
    // A valid stored URI wins; otherwise the URI is built from the event type.
    if(VideoUtils.isValidUri(stored)) {
      return stored;
    }

    EventType type = data.type;
    if(type == EventType.Event) {
      String head = "ent_nameev".substring(0, 8);
      String key = "ent_nameev".substring(8, 10).concat(head);
      // Event builds its URI from the stored event name, or from an empty string when no name is
      // stored.
      return type.buildUri(store.getString(key, ""));
    }

    Uri result;
    // Every other type builds with an empty name while holding the type's lock.
    synchronized(type) {
      result = type.buildUri("");
    }

    return result;
  }

  @Override  // app.backfill.EventAction
  public HttpResult buildRequest(Context context, int attempt, long[] times) {
    // Counted before the method switch, so the default case that throws has still raised the
    // count.
    attemptCount++;
    EventData current = data;
    UploadTask task;
    switch(current.method) {
      case Post: {
        JsonMap body = params.copy();
        JsonMap storeCopy = store.copy();
        body.putObject(storeCopy, StringDecoder.decode("tada"));
        // The attempt argument is written, not attemptCount, and only for GetAttribution events
        // while counting is allowed.
        if(countAllowed && current.type == EventType.GetAttribution) {
          storeCopy.putInt(attempt, StringDecoder.decode("tempt_countat"));
        }

        if(consentEnabled) {
          Extra currentConsent = consent;
          if(currentConsent != null) {
            ConsentRecord record = (ConsentRecord) currentConsent;
            JsonMap consentJson = JsonMap.create();
            consentJson.putBoolean("".concat("quired"), record.applies);
            // The answer time is sent only for a GRANTED answer, divided by 1000 with integer
            // division, so 1,699 becomes 1.
            if(record.answer == ConsentStatus.GRANTED) {
              consentJson.putLong(record.answeredAt / 1000L, "".concat(""));
            }

            body.putObject(consentJson, StringDecoder.decode("nsentco"));
          }
        }

        if(appendDate) {
          Locale locale = Locale.US;
          String pattern = StringDecoder.decode("yy-MM-dd'T'HH:mm:ssyy");
          // A new SimpleDateFormat on each call avoids sharing that non-thread-safe class, and
          // Locale.US keeps the output independent of the device locale.
          DateFormat format = new SimpleDateFormat(pattern, locale);
          format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
          long now = System.currentTimeMillis();
          String date = format.format(new Date(now));
          // The checksum input is every present value, with the formatted date placed between the
          // body fields and the store fields. Adding or removing a value changes the checksum, but
          // reordering them does not, because only the byte sum is used.
          StringBuilder builder = new StringBuilder();
          EventRequest.appendIfPresent(body.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(body.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(body.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(body.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(body.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(date, builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getString(EventRequest.decode(new byte[] {}), null), builder);
          EventRequest.appendIfPresent(storeCopy.getInt(EventRequest.decode(new byte[] {}), null), builder);
          JsonObject2 first = storeCopy.getObject(EventRequest.decode(new byte[] {}), false);
          // Each nested object is read only if it is present; a missing one adds nothing.
          if(first != null) {
            EventRequest.appendIfPresent(first.getString(EventRequest.decode(new byte[] {}), null), builder);
          }

          JsonObject2 second = storeCopy.getObject(EventRequest.decode(new byte[] {}), false);
          if(second != null) {
            EventRequest.appendIfPresent(second.getString(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(second.getString(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(second.getLong(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(second.getLong(EventRequest.decode(new byte[] {}), null), builder);
          }

          JsonObject2 third = storeCopy.getObject(EventRequest.decode(new byte[] {}), false);
          if(third != null) {
            EventRequest.appendIfPresent(third.getString(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(third.getString(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(third.getLong(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(third.getLong(EventRequest.decode(new byte[] {}), null), builder);
          }

          JsonObject2 fourth = storeCopy.getObject(EventRequest.decode(new byte[] {}), false);
          if(fourth != null) {
            EventRequest.appendIfPresent(fourth.getString(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(fourth.getString(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(fourth.getLong(EventRequest.decode(new byte[] {}), null), builder);
            EventRequest.appendIfPresent(fourth.getLong(EventRequest.decode(new byte[] {}), null), builder);
          }

          // Checksum: byte sum of the collected values, reduced to three digits.
          byte[] bytes = builder.toString().getBytes(ColumnIndexes.charset());
          long sum = 0L;
          for(byte b : bytes) {
            // Masking with 0xFF counts each byte as 0 to 255, so a byte of -1 adds 255 instead of
            // subtracting one.
            sum += (long) (b & 0xFF);
          }

          // Only the last three digits of the sum are kept: 12,345 gives 345.
          Object[] args = new Object[] {sum % 1000L};
          String checksum = String.format(Locale.US, "%0".concat(""), args);
          // The normalized date, the checksum and an empty string are passed to TextJoin.join with
          // a dot separator.
          String stamp = TextJoin.join(".", DateText.normalize(date), checksum, "");
          body.putString(StringDecoder.decode("nd_datese"), stamp);
        }

        Uri target = getUri();
        // The finished body is wrapped in a JsonValue as the task payload.
        task = new UploadTask(context, target, new JsonValue(body));
        break;
      }
      case Get: {
        Uri target = getUri();
        // A GET request sends no body, so params and store are not used.
        task = new UploadTask(context, target, null);
        break;
      }
      default: {
        // Any method other than Post or Get ends here with a RuntimeException.
        throw new RuntimeException("".concat("valid method type"));
      }
    }

    // The retry delays are handed to the task under its lock, before fetch is called.
    synchronized(task) {
      task.retryDelays = times;
    }

    // When agentAllowed is false, a header key is added; it is formed with the same two-character
    // rotation used in isReady.
    if(!agentAllowed) {
      String head = "er-AgentUs".substring(0, 8);
      task.addHeaderKey("er-AgentUs".substring(8, 10).concat(head));
    }

    // This event is passed to fetch as the RequestSource, and the result's log is written at
    // verbose level through the shared client.
    HttpResult result = task.fetch(attempt, this);
    EventRequest.sender.verbose(result.log);
    return result;
  }

  @Override  // app.backfill.EventAction
  public JsonObject2 getData() {
    return store.copy();
  }
}
