/*
 * Converts AI proxy-call parameters into a PushPacket keyed by field numbers. It also turns a
 * returned PushPacket back into a ModelUser, and helpers serialize nested parts to JSON strings.
 * toPacket calls contentToJson, messagesToJson and configParamsToJson and stores each returned
 * string, or null, under its field number. ragListToJson and jsonToRagList write and read the same
 * per-entry keys, so one reverses the other. Each JSON helper catches its own failure, logs a
 * warning and returns null, so callers get null both for absent input and for input that could not
 * be converted.
 */
package com.netease.nimlib.ai;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;
import app.flags.StringAppender;

import com.netease.nimlib.ai.result.ModelUser;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage;
import com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;
import com.netease.nimlib.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIJsonConverter {

    /**
     * A null params yields an empty packet rather than null. put is called for fields 1 to 6
     * whatever their values, including null helper results. Fields 7 and 8 are added only when an
     * antispam config is set. Booleans, here and in field 9, are stored as 1 or 0.
     */
    public static PushPacket toPacket(NIMProxyAIModelCallParams params) {
        PushPacket packet = new PushPacket();
        if (params == null) {
            return packet;
        }
        packet.put(1, params.getAccountId());
        packet.put(3, params.getRequestId());
        packet.put(4, contentToJson(params.getContent()));
        packet.put(2, messagesToJson(params.getMessages()));
        packet.put(5, params.getPromptVariables());
        packet.put(6, configParamsToJson(params.getModelConfigParams()));

        NIMProxyAICallAntispamConfig antispamConfig = params.getAntispamConfig();
        if (antispamConfig != null) {
            packet.put(7, antispamConfig.getAntispamBusinessId());
            packet.put(8, antispamConfig.isAntispamEnabled() ? 1 : 0);
        }
        packet.put(9, params.isAIStream() ? 1 : 0);
        return packet;
    }

    /**
     * A null or empty list gives null, not an empty JSON array. Each entry becomes one object with
     * six keys, the same ones jsonToRagList reads. A null element throws inside the loop, and the
     * Throwable catch turns that into a logged warning and a null result, so one bad entry
     * discards the whole list.
     */
    public static String ragListToJson(List<NIMAIRAGInfo> ragInfoList) {
        if (ragInfoList == null || ragInfoList.isEmpty()) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (NIMAIRAGInfo ragInfo : ragInfoList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(CommonUtils.decodeText("mena"), ragInfo.getName());
                jsonObject.put(CommonUtils.decodeText("onic"), ragInfo.getIcon());
                jsonObject.put(CommonUtils.decodeText("tleti"), ragInfo.getTitle());
                jsonObject.put(CommonUtils.decodeText("scde"), ragInfo.getDescription());
                jsonObject.put(CommonUtils.decodeText("meti"), ragInfo.getTime());
                jsonObject.put(CommonUtils.decodeText("lur"), ragInfo.getUrl());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Throwable e) {
            // The log tag and message are built by moving the final two characters of each literal
            // to its front: indices 16 to 18 and 19 to 21 are prepended to the remaining head.
            String tagHead = "ProtocolTransferAI".substring(0, 16);
            String tag = "ProtocolTransferAI".substring(16, 18).concat(tagHead);
            String messageHead = "JsonOfRAGList errorto".substring(0, 19);
            Logger.logWarning2(tag, "JsonOfRAGList errorto".substring(19, 21).concat(messageHead), e);
        }
        return null;
    }

    /**
     * Null content gives null. Otherwise it produces a single JSON object with two keys, one
     * holding the message text and one holding its type, copied from the content's getters.
     */
    public static String contentToJson(NIMAIModelCallContent content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // keyCut is 3 - (2 % 3) = 3 - 2 = 1, so the key is characters 1 to 2 of the literal
            // followed by character 0. The same cut pattern builds every key, tag and message in
            // this method.
            int keyCut = 3 - 2 % 3;
            String keyHead = "gms".substring(0, keyCut);
            jsonObject.put("gms".substring(keyCut, 3).concat(keyHead), content.getMsg());
            int nextKeyCut = 4 - 2 % 4;
            String nextKeyHead = "pety".substring(0, nextKeyCut);
            jsonObject.put("pety".substring(nextKeyCut, 4).concat(nextKeyHead), content.getType());
            return jsonObject.toString();
        } catch (JSONException e) {
            int tagCut = 18 - 2 % 18;
            String tagHead = "ProtocolTransferAI".substring(0, tagCut);
            String tag = "ProtocolTransferAI".substring(tagCut, 18).concat(tagHead);
            int messageCut = 34 - 2 % 34;
            String messageHead = "Json NIMAIModelCallContent errorto".substring(0, messageCut);
            Logger.logWarning2(tag, "Json NIMAIModelCallContent errorto".substring(messageCut, 34).concat(messageHead), e);
            return null;
        }
    }

    /**
     * A null or empty list yields null. Each message becomes an object with the same message and
     * type keys as contentToJson. A role key, holding the role's getValue(), is added only when
     * the role is non-null. Only JSONException is caught, so a null element in the list throws out
     * of this method, unlike in ragListToJson.
     */
    public static String messagesToJson(List<NIMAIModelCallMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (NIMAIModelCallMessage message : messages) {
                JSONObject jsonObject = new JSONObject();
                if (message.getRole() != null) {
                    // The cut is 4 - (2 % 4) = 2, so the role key is the literal's last two
                    // characters followed by its first two.
                    int roleKeyCut = 4 - 2 % 4;
                    String roleKeyHead = "lero".substring(0, roleKeyCut);
                    jsonObject.put("lero".substring(roleKeyCut, 4).concat(roleKeyHead), message.getRole().getValue());
                }
                int keyCut = 3 - 2 % 3;
                String keyHead = "gms".substring(0, keyCut);
                jsonObject.put("gms".substring(keyCut, 3).concat(keyHead), message.getMsg());
                int nextKeyCut = 4 - 2 % 4;
                String nextKeyHead = "pety".substring(0, nextKeyCut);
                jsonObject.put("pety".substring(nextKeyCut, 4).concat(nextKeyHead), message.getType());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (JSONException e) {
            int tagCut = 18 - 2 % 18;
            String tagHead = "ProtocolTransferAI".substring(0, tagCut);
            String tag = "ProtocolTransferAI".substring(tagCut, 18).concat(tagHead);
            int messageCut = 39 - 2 % 39;
            String messageHead = "Json NIMAIModelCallMessage list errorto".substring(0, messageCut);
            Logger.logWarning2(tag, "Json NIMAIModelCallMessage list errorto".substring(messageCut, 39).concat(messageHead), e);
            return null;
        }
    }

    /**
     * Null params gives null. Prompt, max tokens, top-p and temperature are written under the same
     * keys that packetToResult looks up when it parses field 12.
     */
    public static String configParamsToJson(NIMAIModelConfigParams configParams) {
        if (configParams == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(CommonUtils.decodeText("omptpr"), configParams.getPrompt());
            jsonObject.put(CommonUtils.decodeText("xTokensma"), configParams.getMaxTokens());
            jsonObject.put(CommonUtils.decodeText("pPto"), configParams.getTopP());
            jsonObject.put(CommonUtils.decodeText("mperaturete"), configParams.getTemperature());
            return jsonObject.toString();
        } catch (JSONException e) {
            // Cuts of 20 and 22 on a 22-character literal again move the last two characters to
            // the front.
            String tagHead = "MAIModelConfigParamsNI".substring(0, 20);
            String tag = "MAIModelConfigParamsNI".substring(20, 22).concat(tagHead);
            String messageHead = "Json errorto".substring(0, 10);
            Logger.logWarning2(tag, "Json errorto".substring(10, 12).concat(messageHead), e);
            return null;
        }
    }

    /**
     * A null packet yields null. Most fields are copied straight from their numbered slots into
     * the ModelUser. Field 12 holds a JSON string for the model config and is parsed separately,
     * so a config failure never stops the rest of the user from being returned.
     */
    public static ModelUser packetToResult(PushPacket packet) {
        if (packet == null) {
            return null;
        }
        ModelUser result = new ModelUser();
        result.setAccountId(packet.getString(1));
        result.setName(packet.getString(3));
        result.setAvatar(packet.getString(4));
        result.setSign(packet.getString(5));
        result.setGender(Integer.valueOf(packet.getInteger(6)));
        result.setEmail(packet.getString(7));
        result.setBirthday(packet.getString(8));
        result.setMobile(packet.getString(9));
        result.setServerExtension(packet.getString(10));
        result.setModelType(NIMAIModelType.typeOfValue(packet.getInteger(11)));
        String modelConfig = packet.getString(12);
        NIMAIModelConfig aiModelConfig = null;
        // A null or empty string skips parsing and leaves the config null.
        if (!TextUtils.isEmpty(modelConfig)) {
            try {
                JSONObject jsonObject = new JSONObject(modelConfig);
                aiModelConfig = new NIMAIModelConfig();
                // optString returns an empty string rather than null when the key is missing.
                aiModelConfig.setModel(jsonObject.optString(CommonUtils.decodeText("delmo")));
                aiModelConfig.setPrompt(jsonObject.optString(CommonUtils.decodeText("omptpr")));
                // Numeric settings are set only when their key is present. Absent keys therefore
                // keep NIMAIModelConfig's own values instead of optInt's 0 or optDouble's NaN.
                if (jsonObject.has(CommonUtils.decodeText("xTokensma"))) {
                    aiModelConfig.setMaxTokens(jsonObject.optInt(CommonUtils.decodeText("xTokensma")));
                }
                if (jsonObject.has(CommonUtils.decodeText("pPto"))) {
                    aiModelConfig.setTopP(jsonObject.optDouble(CommonUtils.decodeText("pPto")));
                }
                if (jsonObject.has(CommonUtils.decodeText("mperaturete"))) {
                    aiModelConfig.setTemperature(jsonObject.optDouble(CommonUtils.decodeText("mperaturete")));
                }
                if (jsonObject.has(CommonUtils.decodeText("ompt_keyspr"))) {
                    String promptKeys = jsonObject.getString(CommonUtils.decodeText("ompt_keyspr"));
                    List<String> promptKeysList = JsonUtil.parseStringList(promptKeys);
                    if (promptKeysList != null) {
                        aiModelConfig.setPromptKeys(promptKeysList);
                    }
                    aiModelConfig.setPromptKeys(promptKeysList);
                }
            } catch (Exception e) {
                // Any failure is logged with the raw config text appended, which makes the warning
                // show exactly what failed to parse.
                String tagHead = "ProtocolTransferAI".substring(0, 16);
                String tag = "ProtocolTransferAI".substring(16, 18).concat(tagHead);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendParts("omPropertyToAiUser: parse modelConfig failed, modelConfig=fr", 58, 60,
                        "omPropertyToAiUser: parse modelConfig failed, modelConfig=fr".substring(0, 58), builder);
                Logger.logWarning2(tag, builder.append(modelConfig).toString(), e);
            }
        }
        result.setModelConfig(aiModelConfig);
        // Creation and update times are read as longs from fields 15 and 16, after the config
        // step.
        result.setCreateTime(packet.getLong(15));
        result.setUpdateTime(packet.getLong(16));
        return result;
    }

    /**
     * Null or empty text gives null. It parses the array format that ragListToJson writes. A
     * missing key falls back to optString's empty string or optLong's 0 rather than failing. Text
     * that is not an array, or an element that is not an object, throws, and the catch returns
     * null for the whole list.
     */
    public static List<NIMAIRAGInfo> jsonToRagList(String ragJson) {
        if (TextUtils.isEmpty(ragJson)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(ragJson);
            // The list is presized to the array length and keeps the array's order.
            List<NIMAIRAGInfo> ragList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.optString(CommonUtils.decodeText("mena"));
                String icon = jsonObject.optString(CommonUtils.decodeText("onic"));
                String title = jsonObject.optString(CommonUtils.decodeText("tleti"));
                String description = jsonObject.optString(CommonUtils.decodeText("scde"));
                long time = jsonObject.optLong(CommonUtils.decodeText("meti"));
                String url = jsonObject.optString(CommonUtils.decodeText("lur"));
                NIMAIRAGInfo ragInfo = new NIMAIRAGInfo(name, icon, title, description, time, url);
                ragList.add(ragInfo);
            }
            return ragList;
        } catch (Throwable e) {
            String tagHead = "ProtocolTransferAI".substring(0, 16);
            String tag = "ProtocolTransferAI".substring(16, 18).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("omJson: parse json failed, json=fr", 32, 34,
                    "omJson: parse json failed, json=fr".substring(0, 32), builder);
            Logger.logWarning2(tag, builder.append(ragJson).toString(), e);
            return null;
        }
    }

}
