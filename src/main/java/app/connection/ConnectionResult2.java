/*
 * Records the outcome of one media connection attempt (module id, source and target node ids, the
 * formats on each side, the result and the error flags) and renders it as a JSON string. Module
 * ids come from ClassIdTable and node ids from ClassIdRegistry, both looked up by class name. Each
 * constructor first zeroes the fields and then fills them for one case: an SDK error, a prepare
 * failure, a stream-to-pin attempt, or an explicit output/input pin pair. The pin cases share
 * populate, and every constructor except the no-argument one captures the creating call stack.
 */
package app.connection;

import app.audio.PinHost;
import app.pipeline.Format2;
import app.pipeline.NamedComponent;
import app.registry.ClassIdRegistry;
import app.task2.ConnectResult;
import app.task2.Port;
import app.task2.Stream2;
import app.task2.VideoFormat;

import audio.Pins;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConnectionResult2 {
    public static final ConnectionResult2 INSTANCE;

    static {
        INSTANCE = new ConnectionResult2();
    }

    /**
     * Used only by toString, and empty for the success instance.
     */
    public final StackTraceElement[] stackTraceElements;
    public short sourceNodeId;
    public short targetNodeId;
    public ConnectResult connectResult;
    public short moduleId;
    public final VideoFormat prepareError;
    public boolean success;
    public final short fixedErrorValue;
    public boolean sdkError;
    public final ArrayList<Format2> outputFormats;
    public final ArrayList<Format2> inputFormats;

    /**
     * Records an SDK-level error: sdkError becomes true and b is kept as fixedErrorValue. If cls
     * has no ClassIdTable entry, unboxing its missing id throws NullPointerException. A null
     * namedComponent leaves sourceNodeId at 0.
     */
    public ConnectionResult2(Class cls, NamedComponent namedComponent, short b) {
        prepareError = null;
        success = false;
        sdkError = true;
        sourceNodeId = 0;
        targetNodeId = 0;
        connectResult = null;
        moduleId = 0;
        this.outputFormats = new ArrayList<>();
        this.inputFormats = new ArrayList<>();
        this.fixedErrorValue = b;
        String name = cls.getName();
        moduleId = ClassIdTable.INSTANCE.idsByName.get(name);
        if (namedComponent != null) {
            ClassIdRegistry instance = ClassIdRegistry.INSTANCE;
            sourceNodeId = instance.getId(namedComponent.getClass().getName());
        }
        stackTraceElements = new Throwable().getStackTrace();
    }

    /**
     * The success result: success is true, connectResult is CONNECTED_SUCCESS, and no stack trace
     * is taken. This is the object stored in INSTANCE.
     */
    public ConnectionResult2() {
        prepareError = null;
        sdkError = false;
        sourceNodeId = 0;
        targetNodeId = 0;
        connectResult = null;
        moduleId = 0;
        outputFormats = new ArrayList<>();
        inputFormats = new ArrayList<>();
        fixedErrorValue = 0;
        success = true;
        connectResult = ConnectResult.CONNECTED_SUCCESS;
        stackTraceElements = new StackTraceElement[0];
    }

    /**
     * Wraps a prepare-step outcome. The VideoFormat is kept as prepareError, success copies its
     * isInterlaced(), and sourceNodeId takes its getHeight() instead of a registry id. A null
     * argument throws NullPointerException.
     */
    public ConnectionResult2(VideoFormat videoFormat) {
        sourceNodeId = 0;
        targetNodeId = 0;
        connectResult = null;
        moduleId = 0;
        outputFormats = new ArrayList<>();
        inputFormats = new ArrayList<>();
        success = false;
        fixedErrorValue = 0;
        sdkError = false;
        prepareError = videoFormat;
        success = videoFormat.isInterlaced();
        sourceNodeId = videoFormat.getHeight();
        stackTraceElements = new Throwable().getStackTrace();
    }

    /**
     * Fills the module id, the node ids and the formats from one output pin (param) and one input
     * pin (couponDetail). Formats are appended, not replaced, so a second call on the same object
     * lists them twice, and a null format list is skipped. cls must have a ClassIdTable entry.
     */
    public final void populate(Class<?> cls, Port.Params param, Port.Pin couponDetail, ConnectResult connectResult) {
        sdkError = false;
        ClassIdTable instance = ClassIdTable.INSTANCE;
        moduleId = instance.idsByName.get(cls.getName());
        ClassIdRegistry instance2 = ClassIdRegistry.INSTANCE;
        sourceNodeId = instance2.getId(param.node.getClass().getName());
        targetNodeId = instance2.getId(couponDetail.node.getClass().getName());
        if (null != param.getSupportedFormats()) {
            outputFormats.addAll(param.getSupportedFormats());
        }
        if (null != couponDetail.getSupportedFormats()) {
            inputFormats.addAll(couponDetail.getSupportedFormats());
        }
        this.connectResult = connectResult;
    }

    /**
     * Describes a stream-to-pin attempt through the first free pins on each side. If Pins finds no
     * PIN_NOT_CONNECTED pin on either side, the node ids come from the stream and pin host classes
     * themselves and both format lists stay empty. Otherwise the first output and input pins go
     * through populate.
     */
    public ConnectionResult2(Class cls, Stream2 stream, PinHost pin, ConnectResult connectResult) {
        sourceNodeId = 0;
        targetNodeId = 0;
        this.connectResult = null;
        moduleId = 0;
        outputFormats = new ArrayList<>();
        inputFormats = new ArrayList<>();
        prepareError = null;
        success = false;
        fixedErrorValue = 0;
        sdkError = false;
        Vector pins = Pins.inputPins(pin, Pins.Filter.PIN_NOT_CONNECTED);
        Vector<Port.Params> params = Pins.outputPins(stream, Pins.Filter.PIN_NOT_CONNECTED);
        if (pins.isEmpty() || params.isEmpty()) {
            moduleId = ClassIdTable.INSTANCE.idsByName.get(cls.getName());
            ClassIdRegistry instance = ClassIdRegistry.INSTANCE;
            short id = instance.getId(stream.getClass().getName());
            sourceNodeId = id;
            short id2 = instance.getId(pin.getClass().getName());
            targetNodeId = id2;
            this.connectResult = connectResult;
        } else {
            populate(cls, params.get(0), (Port.Pin) pins.get(0), connectResult);
        }
        stackTraceElements = new Throwable().getStackTrace();
    }

    /**
     * Same as calling populate on a fresh object, plus the call stack.
     */
    public ConnectionResult2(Class<?> cls, Port.Params param, Port.Pin couponDetail, ConnectResult connectResult) {
        sourceNodeId = 0;
        targetNodeId = 0;
        this.connectResult = null;
        moduleId = 0;
        outputFormats = new ArrayList<>();
        inputFormats = new ArrayList<>();
        prepareError = null;
        success = false;
        fixedErrorValue = 0;
        sdkError = false;
        populate(cls, param, couponDetail, connectResult);
        stackTraceElements = new Throwable().getStackTrace();
    }

    /**
     * Writes every field into one JSON object: the scalar fields as keys, each format list as an
     * array of toString values, and the stack as an array of frame strings. Keys are produced at
     * run time, either through StringDecoder or by moving a literal's last characters to the
     * front. org.json's put drops a key whose value is null, so a null connectResult or
     * prepareError is left out. Any exception is printed and the method returns an empty string.
     */
    @Override
    public final String toString() {
        ArrayList<Format2> outputFormatArray = outputFormats;
        ArrayList<Format2> inputFormatArray = inputFormats;
        JSONObject jsonObject = new JSONObject();
        try {
            String minValue = StringDecoder.decode("ourceNodeIDmS");
            String minValue2 = StringDecoder.decode("estNodeIDmD");
            String minValue3 = StringDecoder.decode("odeConnectedResultmN");
            String minValue4 = StringDecoder.decode("oduleIDmM");
            String minValue5 = StringDecoder.decode("repareErrorCodemP");
            String minValue6 = StringDecoder.decode("sSDKErrormI");
            String minValue7 = StringDecoder.decode("sSuccessmI");
            String minValue8 = StringDecoder.decode("ixedErrorValuemF");
            jsonObject.put(minValue, sourceNodeId);
            jsonObject.put(minValue2, targetNodeId);
            jsonObject.put(minValue3, connectResult);
            jsonObject.put(minValue4, moduleId);
            jsonObject.put(minValue5, prepareError);
            jsonObject.put(minValue6, sdkError);
            jsonObject.put(minValue7, success);
            jsonObject.put(minValue8, fixedErrorValue);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < inputFormatArray.size(); i++) {
                jsonArray.put(inputFormatArray.get(i).toString());
            }
            String inputMediaFormats = "nputMediaFormatsmI";
            inputMediaFormats = inputMediaFormats.substring(16, 18) + inputMediaFormats.substring(0, 16);
            jsonObject.put(inputMediaFormats, jsonArray);
            JSONArray jsonArray2 = new JSONArray();
            for (int i2 = 0; i2 < outputFormatArray.size(); i2++) {
                jsonArray2.put(outputFormatArray.get(i2).toString());
            }
            String outputMediaFormats = "utputMediaFormatsmO";
            outputMediaFormats = outputMediaFormats.substring(17, 19) + outputMediaFormats.substring(0, 17);
            jsonObject.put(outputMediaFormats, jsonArray2);
            JSONArray jsonArray3 = new JSONArray();
            for (int i3 = 0; i3 < stackTraceElements.length; i3++) {
                jsonArray3.put(stackTraceElements[i3].toString());
            }
            String stackTraceElements = "tackTraceElementsmS";
            stackTraceElements = stackTraceElements.substring(17, 19) + stackTraceElements.substring(0, 17);
            jsonObject.put(stackTraceElements, jsonArray3);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
