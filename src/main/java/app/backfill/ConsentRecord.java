/*
 * An immutable consent snapshot that records whether consent applies, the answer given and when it
 * was answered. toPrefs writes the snapshot to a JsonMap. merge reconciles a stored snapshot with
 * a newer one and logs each case where the newer one wins.
 */
package app.backfill;

import consent.ConsentStatus;
import diagnostic.DiagnosticLogger;
import json.wrap.JsonMap;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import strings.StringDecoder;
import logging.LogHelper;
import unnamed.ConfigHelper;

public final class ConsentRecord
  implements Extra {
  public static final AdClient log;
  
  public final boolean applies;
  public final ConsentStatus answer;
  public final long answeredAt;
  
  public ConsentRecord(boolean applies, ConsentStatus answer, long answeredAt) {
    this.applies = applies;
    this.answer = answer;
    this.answeredAt = answeredAt;
  }
  
  /**
   * Writes all three fields without null checks, so answer must be non-null or reading answer.key
   * throws.
   */
  public final JsonMap toPrefs() {
    final JsonMap prefs = JsonMap.create();
    prefs.putBoolean(StringDecoder.decode("pliesap"), applies);
    prefs.putString(StringDecoder.decode("atest"), answer.key);
    prefs.putLong(answeredAt, StringDecoder.decode("ate_timest"));
    return prefs;
  }
  
  /**
   * Returns next only when it adds information: current is null, an answer replaced NOT_ANSWERED,
   * or applies went from true to false while still unanswered. Otherwise current is kept. For
   * example, current NOT_ANSWERED and next answered returns next, while current answered and next
   * NOT_ANSWERED returns current. A null next yields current, even when current is also null.
   */
  public static Extra merge(
    Extra current, Extra next) {
    if (next == null) {
      return current;
    }
    
    if (current == null) {
      LogHelper.logRotated(
        "nsent updated unknown to knownCo",
        30,
        32,
        "nsent updated unknown to knownCo".substring(0, 30),
        log.tag);
      return next;
    }
    // Both values are cast directly, so any other Extra type causes a ClassCastException.
    final ConsentRecord currentRecord = (ConsentRecord) current;
    final ConsentRecord nextRecord = (ConsentRecord) next;
    
    if (nextRecord.answer != ConsentStatus.NOT_ANSWERED &&
      currentRecord.answer == ConsentStatus.NOT_ANSWERED) {
      LogHelper.logRotated(
        "nsent updated not answered to answeredCo",
        38,
        40,
        "nsent updated not answered to answeredCo".substring(0, 38),
        log.tag);
      return next;
    }
    // This is reached only if the previous check failed, so when current is NOT_ANSWERED here,
    // next is NOT_ANSWERED as well. The branch accepts a next whose only change is that consent no
    // longer applies.
    if (currentRecord.applies &&
      !nextRecord.applies &&
      currentRecord.answer == ConsentStatus.NOT_ANSWERED) {
      LogHelper.logRotated(
        "nsent updated not applies to not appliesCo",
        40,
        42,
        "nsent updated not applies to not appliesCo".substring(0, 40),
        log.tag);
      return next;
    }
    return current;
  }
  
  static {
    AdSettings settings = DiagnosticLogger.getSettings();
    int split = 7 - 2 % 7;
    String prefix = "ackerTr".substring(0, split);
    String name = "ackerTr".substring(split, 7).concat(prefix);
    // Evaluates to 12, because % binds first, giving 14 - 2.
    int consentSplit = 14 - 2 % 14;
    String tag = ConfigHelper.substringConcat("yloadConsentPa", consentSplit, 14, "yloadConsentPa".substring(0, consentSplit), settings);
    log = new AdClient(settings, name, tag);
  }
}
