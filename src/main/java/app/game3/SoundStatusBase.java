/*
 * Abstract base for a bridge listener that receives events as a method name plus an argument map
 * and turns each into a log line. dispatchEvent handles player status: it reads game id, timestamp
 * and data once, selects a branch by the name's hashCode confirmed by equals, builds the matching
 * player state model and logs it. onMessage first converts the map to GameStatusParams through
 * JSON and logs game status the same way. Names that no case confirms fall to a generic line after
 * each switch. Static helpers read fields and find methods by reflection up the superclass chain,
 * and drop Intrinsics frames from stack traces.
 */
package app.game3;

import android.util.Log;

import app.config13.Logger2;
import app.device.JsonUtils;
import app.game.bridge.JsEventListener;
import app.game.bridge.SoundEventListener;
import app.thumbnail.StringDecoder;

import com.jalsazo.lib.game.model.status.GameStatusParams;
import com.jalsazo.lib.game.model.status.PlayerCaptainStateModel;
import com.jalsazo.lib.game.model.status.PlayerJoinStateModel;
import com.jalsazo.lib.game.model.status.PlayerLeaveStateModel;
import com.jalsazo.lib.game.model.status.PlayerReadyStateModel;

import kotlin.jvm.internal.Intrinsics;
import gamehost.ParseInput;
import gamehost.ReadyInput;
import numfmt.LongPairAppender;
import strfmt.StringPairAppender;
import strings.StringMatcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pay.marker.Marker;

public abstract class SoundStatusBase implements SoundEventListener, JsEventListener, Marker {
    public SoundStatusBase() { }

    /**
     * The int argument is never read, so this does the same as the no-argument constructor.
     */
    public SoundStatusBase(int i) { }

    /**
     * Reads game id, timestamp and data before the switch so every branch and the fallback log
     * share them; a missing key and a value of the wrong type are treated alike.
     */
    @Override
    public void dispatchEvent(String method, Map arguments) {
        // Only a Long passes the check below, so an Integer or Double timestamp leaves this at 0,
        // the same as no timestamp.
        long timeStamp = 0;

        String gameIdValue = arguments.get(StringDecoder.CommonUtils.decodeText("meIdga")) instanceof String ? (String)arguments.get(StringDecoder.CommonUtils.decodeText("meIdga")) : null;
        // A missing or non-String id is replaced with whatever decodeText returns for an empty
        // literal, instead of passing on the lookup's null.
        if(gameIdValue == null) {
            gameIdValue = StringDecoder.CommonUtils.decodeText("");
        }

        Long timestampValue = arguments.get(StringDecoder.CommonUtils.decodeText("mestampti")) instanceof Long ? (Long)arguments.get(StringDecoder.CommonUtils.decodeText("mestampti")) : null;

        if(timestampValue != null) {
            timeStamp = timestampValue;
        }

        // Left null when absent or not a Map; it is handed on unchanged to the models and to the
        // fallback log.
        Map data = arguments.get(StringDecoder.CommonUtils.decodeText("tada")) instanceof Map ?
                (Map)arguments.get(StringDecoder.CommonUtils.decodeText("tada")) : null;

        // hashCode only narrows to one candidate name; each case confirms with equals because
        // different strings can share a hash, and a failed confirm breaks to the fallback log
        // after the switch.
        switch(method.hashCode()) {
            case -135018573: {
                if(!method.equals(StringDecoder.CommonUtils.decodeText("atus_player_captainst"))) {
                    break;
                }

                // The captain branch reads its uid from its own key, not the one the leave, ready
                // and join branches share.
                String uidValue = arguments.get(StringDecoder.CommonUtils.decodeText("rCaptainUIDcu")) instanceof String ? (String)arguments.get(StringDecoder.CommonUtils.decodeText("rCaptainUIDcu")) : null;
                if(uidValue == null) {
                    uidValue = StringDecoder.CommonUtils.decodeText("");
                }

                PlayerCaptainStateModel playerCaptainStateModel = new PlayerCaptainStateModel(uidValue, gameIdValue, timeStamp, data);
                String logTag = Logger2.logTag;
                // Returning here skips the fallback log; captain and ready events log at debug,
                // leave and join at info.
                Logger2.logDebug("On".concat("PlayerStatusChange"), "on".concat("StatusPlayerCaptain run params:") + playerCaptainStateModel);
                return;
            }
            case 1268609798: {
                if(!method.equals(StringDecoder.CommonUtils.decodeText("atus_player_leavest"))) {
                    break;
                }

                String uidValue = arguments.get(StringDecoder.CommonUtils.decodeText("dui")) instanceof String ? (String)arguments.get(StringDecoder.CommonUtils.decodeText("dui")) : null;

                if(uidValue == null) {
                    uidValue = StringDecoder.CommonUtils.decodeText("");
                }

                PlayerLeaveStateModel playerLeaveStateModel = new PlayerLeaveStateModel(uidValue, gameIdValue, timeStamp, data);
                String logTag = Logger2.logTag;
                Logger2.logInfo("On".concat("PlayerStatusChange"), "on".concat("StatusPlayerLeave run params:") + playerLeaveStateModel);
                return;
            }
            case 1274150386: {
                if(!method.equals(StringDecoder.CommonUtils.decodeText("atus_player_readyst"))) {
                    break;
                }

                String uidValue = arguments.get(StringDecoder.CommonUtils.decodeText("dui")) instanceof String ? (String)arguments.get(StringDecoder.CommonUtils.decodeText("dui")) : null;

                if(uidValue == null) {
                    uidValue = StringDecoder.CommonUtils.decodeText("");
                }

                // An absent or non-Long ready value counts as 0, that is, not ready.
                Long readyValue = arguments.get(StringDecoder.CommonUtils.decodeText("Readyis")) instanceof Long ? (Long)arguments.get(StringDecoder.CommonUtils.decodeText("Readyis")) : null;
                // The long is narrowed to int before comparing with 1: 1 is ready, 0 or 2 are not,
                // and 4294967297, whose low 32 bits are 1, also counts as ready.
                int readyStatus = readyValue != null ? (int) readyValue.longValue() : 0;
                PlayerReadyStateModel playerReadyStateModel = new PlayerReadyStateModel(uidValue, gameIdValue, readyStatus == 1, timeStamp, data);
                String logTag = Logger2.logTag;
                Logger2.logDebug("On".concat("PlayerStatusChange"), "on".concat("StatusPlayerReady run params:") + playerReadyStateModel);
                return;
            }
            case 1391715126: {
                if(!method.equals(StringDecoder.CommonUtils.decodeText("atus_player_inst"))) {
                    break;
                }

                String uidValue = arguments.get(StringDecoder.CommonUtils.decodeText("dui")) instanceof String ? (String)arguments.get(StringDecoder.CommonUtils.decodeText("dui")) : null;

                if(uidValue == null) {
                    uidValue = StringDecoder.CommonUtils.decodeText("");
                }

                Long indexValue = arguments.get(StringDecoder.CommonUtils.decodeText("atIndexse")) instanceof Long ? (Long)arguments.get(StringDecoder.CommonUtils.decodeText("atIndexse")) : null;
                // Kept as a nullable Integer so the join model can tell a missing index from 0;
                // the cast keeps only the low 32 bits of the Long.
                Integer intIndex = indexValue != null ? Integer.valueOf((int) indexValue.longValue()) : null;

                Long playerValue = arguments.get(StringDecoder.CommonUtils.decodeText("amIdte")) instanceof Long ? (Long)arguments.get(StringDecoder.CommonUtils.decodeText("amIdte")) : null;

                Integer intAmId = playerValue != null ? Integer.valueOf((int) playerValue.longValue()) : null;

                PlayerJoinStateModel playerJoinStateModel = new PlayerJoinStateModel(uidValue, gameIdValue, intIndex, intAmId, timeStamp, data);
                String logTag = Logger2.logTag;
                Logger2.logInfo("On".concat("PlayerStatusChange"), "on".concat("StatusPlayerJoin run params:") + playerJoinStateModel);
                return;
            }
        }

        String logTag = Logger2.logTag;
        String OnPlayerStatusChange = StringDecoder.CommonUtils.decodeText("PlayerStatusChangeOn");

        StringBuilder sb = new StringBuilder();
        // Reached for any name no case confirmed; the appender calls receive the method, game id
        // and timestamp with label literals, and data goes last through StringBuilder.append,
        // which writes null as the text null.
        StringPairAppender.append("StatusPlayerOther run status:on", sb, method, "gameId:, ", gameIdValue);
        LongPairAppender.append("timestamp:, ", sb, timeStamp, "extData:, ");
        Logger2.logInfo(OnPlayerStatusChange, sb.append(data).toString());
    }

    /**
     * Serializes the argument map with JsonUtils and parses it back as GameStatusParams, so every
     * branch logs one typed object; nothing here catches a failure in either step, so it reaches
     * the caller.
     */
    @Override
    public void onMessage(String method, Map arguments) {
        String gson = JsonUtils.toJson(arguments);
        GameStatusParams gameStatusParams = JsonUtils.gson.fromJson(gson, GameStatusParams.class);
        // Same dispatch as dispatchEvent: the hashCode picks a case, a second test confirms it,
        // and unconfirmed names are logged after the switch.
        switch(method.hashCode()) {
            case -948861002: {
                if (method.equals(StringDecoder.CommonUtils.decodeText("atus_game_audiost"))) {
                    Map data = gameStatusParams.getData();
                    // The direct cast throws ClassCastException if this entry holds a non-String,
                    // unlike the instanceof test used for the volume entry.
                    String petyValue = (String) (data != null ? data.get(StringDecoder.CommonUtils.decodeText("pety")) : null);

                    // Like the line above, this stays null when data or this entry is missing or
                    // is not a Double.
                    Object volumeValue = data != null ? data.get(StringDecoder.CommonUtils.decodeText("lumevo")) : null;
                    Double volume = volumeValue instanceof Double ? (Double) volumeValue : null;

                    String logTag = Logger2.logTag;
                    Logger2.logDebug("So".concat("cialGameHelper"), "on".concat("GameStatusAudio run params:") + gameStatusParams);
                    return;
                }
                break;
            }
            case -945242648: {
                // In each StringMatcher call the second number equals the literal's length and the
                // first is two less, and the prefix passed is the literal cut at that first
                // number: here 15 and 17 for a 17-character literal.
                if (StringMatcher.matches("atus_game_errorst", 15, 17, "atus_game_errorst".substring(0, 15), method)) {
                    String logTag = Logger2.logTag;
                    // The error status is the only one logged at error level.
                    Logger2.logError("So".concat("cialGameHelper"), "on".concat("GameStatusError run params:") + gameStatusParams);
                    return;
                }
                break;
            }
            case -933640829: {
                if (StringMatcher.matches("atus_game_readyst", 15, 17, "atus_game_readyst".substring(0, 15), method)) {
                    String logTag = Logger2.logTag;
                    Logger2.logInfo("So".concat("cialGameHelper"), "on".concat("GameStatusReady run params:") + gameStatusParams);
                    return;
                }
                break;
            }
            case -932270014: {
                if (StringMatcher.matches("atus_game_startst", 15, 17, "atus_game_startst".substring(0, 15), method)) {
                    String logTag = Logger2.logTag;
                    Logger2.logInfo("So".concat("cialGameHelper"), "on".concat("GameStatusStart run params:") + gameStatusParams);
                    return;
                }
                break;
            }
            case -30376656: {
                // The init and wait literals have 16 characters, so their numbers drop to 14 and
                // 16; settle, at 18 characters, uses 16 and 18.
                if (StringMatcher.matches("atus_game_initst", 14, 16, "atus_game_initst".substring(0, 14), method)) {
                    String logTag = Logger2.logTag;
                    Logger2.logInfo("So".concat("cialGameHelper"), "on".concat("GameStatusInit run params:") + gameStatusParams);
                    return;
                }
                break;
            }
            case -29972075: {
                if (StringMatcher.matches("atus_game_waitst", 14, 16, "atus_game_waitst".substring(0, 14), method)) {
                    String logTag = Logger2.logTag;
                    Logger2.logDebug("So".concat("cialGameHelper"), "on".concat("GameStatusWait run params:") + gameStatusParams);
                    return;
                }
                break;
            }
            case 1151115627: {
                if (StringMatcher.matches("atus_game_settlest", 16, 18, "atus_game_settlest".substring(0, 16), method)) {
                    String logTag = Logger2.logTag;
                    Logger2.logDebug("So".concat("cialGameHelper"), "on".concat("GameStatusSettle run params:") + gameStatusParams);
                    return;
                }
                break;
            }
        }

        String logTag = Logger2.logTag;
        // Fallback for names no case confirmed, logged at debug with the method and the parsed
        // params.
        String tag = StringDecoder.CommonUtils.decodeText("cialGameHelperSo");

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.CommonUtils.decodeText("GameStatusOther run status:on"));
        sb.append(method);
        sb.append(StringDecoder.CommonUtils.decodeText("arams: p"));
        sb.append(gameStatusParams);

        Logger2.logDebug(tag, sb.toString());
    }

    /**
     * The lifecycle and text callbacks do nothing by default; a subclass overrides only the ones
     * it reacts to.
     */
    public void onConnect() { }

    public void onMessage(String text) { }

    public void onPause() { }

    public void onResume() { }

    public void onError(String text) { }

    public void onStart() { }

    public void onDisconnect() { }

    public void onReset() { }

    /**
     * Concrete subclasses must implement readiness, result parsing and stop handling; nothing in
     * this class calls them.
     */
    public abstract boolean isReady(ReadyInput input);

    public abstract Object parseResult(ParseInput input);

    public abstract void onStop();

    /**
     * Searches the class's own declared fields of any visibility, then recurses into each
     * superclass until getSuperclass returns null; the most derived match wins, and interface
     * fields are never searched.
     */
    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            return clazz.getDeclaredField(fieldName);
        }
        catch(NoSuchFieldException ignored) {
            Class<?> superClass = clazz.getSuperclass();
            return superClass == null ? null : findField(superClass, fieldName);
        }
    }

    /**
     * Climbs to the superclass only when this class declares no fields at all; if it declares some
     * but none has exactly fieldType, the result is null without looking higher. Types are
     * compared by identity, so a subtype or the boxed form of a primitive type does not match.
     */
    public static Field findFieldByType(Class<?> clazz, Class fieldType) {
        Field[] fields = clazz.getDeclaredFields();
        if(fields.length <= 0) {
            Class<?> superClass = clazz.getSuperclass();
            return superClass == null ? null : findFieldByType(superClass, fieldType);
        }

        for(Field field : fields) {
            if(field.getType() == fieldType) {
                return field;
            }
        }
        return null;
    }

    /**
     * Returns null for a null object or name, a field not found, or any Throwable during access,
     * which is logged as a warning; a field that holds null looks the same to the caller.
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        String TAG = StringDecoder.CommonUtils.decodeText("osterbo");

        if(obj != null && fieldName != null) {
            try {
                Field field = findField(obj.getClass(), fieldName);
                if(field != null) {
                    // Needed so private and protected fields can be read; it is repeated on each
                    // call because no Field is cached.
                    field.setAccessible(true);
                    return field.get(obj);
                }
            }
            catch(Throwable e) {
                Log.w(TAG, StringDecoder.CommonUtils.decodeText("t field ge") + fieldName + StringDecoder.CommonUtils.decodeText("f  o") + obj + StringDecoder.CommonUtils.decodeText("rror e"), e);
            }
        }

        return null;
    }

    /**
     * Takes the type first and the object second; with no null check, a null obj throws
     * NullPointerException inside the try, which is caught, logged and turned into null.
     */
    public static Object getFieldValueByType(Class clazz, Object obj) {
        String TAG = StringDecoder.CommonUtils.decodeText("osterbo");

        try {
            Field field = findFieldByType(obj.getClass(), clazz);
            if(field != null) {
                field.setAccessible(true);
                return field.get(obj);
            }
        }
        catch(Throwable e) {
            Log.w(TAG, StringDecoder.CommonUtils.decodeText("t field with type ge") + clazz + StringDecoder.CommonUtils.decodeText("f  o") + obj + StringDecoder.CommonUtils.decodeText("rror e"), e);
        }

        return null;
    }

    /**
     * Parameter types must match the declaration exactly, with no overload resolution or boxing;
     * superclasses are searched in turn, interfaces are not, and null comes back when none
     * matches.
     */
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>[] params) {
        try {
            return clazz.getDeclaredMethod(methodName, params);

        }catch(NoSuchMethodException noSuchMethod) {
            Class<?> superClass = clazz.getSuperclass();
            return superClass == null ? null : findMethod(superClass, methodName, params);
        }
    }

    /**
     * Field.get ignores its argument for a static field, so passing the Class works; for an
     * instance field of most classes the Class is not an instance of clazz, and the resulting
     * IllegalArgumentException is caught, logged and turned into null.
     */
    public static Object getStaticFieldValue(Class clazz, String fieldName) {
        String TAG = StringDecoder.CommonUtils.decodeText("osterbo");

        if(fieldName != null) {
            try {
                Field field = findField(clazz, fieldName);
                if(field != null) {
                    field.setAccessible(true);
                    return field.get(clazz);
                }
            }
            catch(Throwable e) {
                Log.w(TAG, StringDecoder.CommonUtils.decodeText("t field ge") + fieldName + StringDecoder.CommonUtils.decodeText("f  o") + clazz + StringDecoder.CommonUtils.decodeText("rror e"), e);
            }
        }

        return null;
    }

    /**
     * Drops every frame whose class name exactly equals Intrinsics's. Frames from its
     * nested classes have other names and stay. The trace is replaced only if something was
     * removed.
     */
    public static void trimStackTrace(Throwable throwable) {
        Class<?> ExceptionReporterClass = Intrinsics.class;
        String CLSName = ExceptionReporterClass.getName();
        StackTraceElement[] traceElements = throwable.getStackTrace();
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // iterator cannot remove.
        List<StackTraceElement> list = new ArrayList<>(Arrays.asList(traceElements));

        Iterator iterator = list.iterator();
        while(iterator.hasNext()){
            if(CLSName.equals(((StackTraceElement)iterator.next()).getClassName())) {
                iterator.remove();
            }
        }

        if(traceElements.length != list.size()) {
            throwable.setStackTrace(list.toArray(new StackTraceElement[0]));
        }
    }
}
