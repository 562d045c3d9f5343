/*
 * Decides whether a monitoring event is accepted by running it against per-category rule lists.
 * accept picks a list by the event model's runtime type, while acceptByName picks one by a type
 * string and checks a content map instead. In both cases the result is true as soon as any rule in
 * the chosen list matches. A static switch, enabled, turns every check into false, and the single
 * instance is created lazily through Holder.
 */
package com.netease.nimlib.report.filter;

import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.filter.rules.base.LoginRule;
import com.netease.nimlib.report.filter.rules.base.SendRule;
import com.netease.nimlib.report.filter.rules.base.ReceiveRule;
import com.netease.nimlib.report.filter.rules.base.RoomRule;
import com.netease.nimlib.report.filter.rules.base.SyncRule;
import com.netease.nimlib.report.filter.rules.base.ApiRule;
import com.netease.nimlib.report.filter.rules.base.ExceptionRule;
import com.netease.nimlib.report.model.ApiEventModel;
import com.netease.nimlib.report.model.TrackEventModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 监控事件过滤器
 */
public class EventFilter {

    /**
     * Static, so one call to setEnabled affects every check on the singleton; it defaults to
     * accepting.
     */
    private static boolean enabled = true;

    /**
     * One list per rule category; each match method scans only its own list.
     */
    private final List<com.netease.nimlib.report.filter.rules.base.CommonRule> commonRules = new ArrayList<>();
    private final List<LoginRule> loginRules = new ArrayList<>();
    private final List<SendRule> sendRules = new ArrayList<>();
    private final List<ReceiveRule> receiveRules = new ArrayList<>();
    private final List<RoomRule> roomRules = new ArrayList<>();
    private final List<SyncRule> syncRules = new ArrayList<>();
    private final List<ApiRule> apiRules = new ArrayList<>();
    private final List<ExceptionRule> exceptionRules = new ArrayList<>();

    /**
     * The constructor fills only sendRules, with five rule implementations, and receiveRules, with
     * one. The other lists start empty, and a match over an empty list returns false.
     */
    private EventFilter() {
        sendRules.add(new com.netease.nimlib.report.filter.rules.CommonRuleImpl());
        sendRules.add(new com.netease.nimlib.report.filter.rules.LoginRuleImpl());
        sendRules.add(new com.netease.nimlib.report.filter.rules.SendRuleImpl());
        sendRules.add(new com.netease.nimlib.report.filter.rules.ReceiveRuleImpl());
        sendRules.add(new com.netease.nimlib.report.filter.rules.RoomRuleImpl());
        receiveRules.add(new com.netease.nimlib.report.filter.rules.SyncRuleImpl());
    }

    /**
     * Holder idiom: INSTANCE is built once, when Holder is first initialized.
     */
    public static EventFilter getInstance() {
        return EventFilter.Holder.getInstance();
    }

    public static class Holder {

        private final static EventFilter INSTANCE = new EventFilter();

        public static EventFilter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 设置监控事件过滤器是否启用<br/>
     * 默认启用<br/>
     * 关闭后，不接受任何事件
     *
     * @param enable 是否开启
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * Dispatches on the model's runtime type, and the first instanceof test that passes decides.
     * Order matters if one model class extends another. A null or unrecognised model returns
     * false, since instanceof is false for null.
     */
    public boolean accept(BaseEventModel<? extends BaseEventExtension> eventModel) {

        if (!enabled) {
            return false;
        }

        if (eventModel instanceof com.netease.nimlib.report.model.ApiTraceEvent) {
            return matchesCommonEvent((com.netease.nimlib.report.model.ApiTraceEvent) eventModel);
        } else if (eventModel instanceof com.netease.nimlib.report.model.LoginEventModel) {
            return matchesLoginEvent((com.netease.nimlib.report.model.LoginEventModel) eventModel);
        } else if (eventModel instanceof com.netease.nimlib.report.model.SendEventModel) {
            return matchesSendEvent((com.netease.nimlib.report.model.SendEventModel) eventModel);
        } else if (eventModel instanceof com.netease.nimlib.report.model.ReceiveEventModel) {
            return matchesReceiveEvent((com.netease.nimlib.report.model.ReceiveEventModel) eventModel);
        } else if (eventModel instanceof com.netease.nimlib.report.model.RoomEventModel) {
            return matchesRoomEvent((com.netease.nimlib.report.model.RoomEventModel) eventModel);
        } else if (eventModel instanceof com.netease.nimlib.report.model.SyncEventModel) {
            return matchesSyncEvent((com.netease.nimlib.report.model.SyncEventModel) eventModel);
        } else if (eventModel instanceof ApiEventModel) {
            return matchesApiEvent((ApiEventModel) eventModel);
        } else if (eventModel instanceof TrackEventModel) {
            return matchesExceptionEvent((TrackEventModel) eventModel);
        } else {
            return false;
        }
    }


    /**
     * 按事件类型名称选择规则列表，判断事件内容是否匹配
     */
    public boolean acceptByName(String type, Map<String, Object> content) {
        if (!enabled) {
            return false;
        }

        // Both the type and the content are required; a missing one rejects without consulting any
        // rules.
        if (type == null || content == null) {
            return false;
        }

        // Each candidate name is built by moving the last two characters of a literal to the
        // front; shift is the length minus 2, for example 3 - 2 % 3 = 1 for the three-character
        // literal. Names are tried in order, the first equal one chooses the rule list, and no
        // match returns false.
        int shift = 13 - 2 % 13;
        String head = "m_api_traceni".substring(0, shift);
        if (type.equals("m_api_traceni".substring(shift, 13).concat(head))) {
            return matchesCommonMap(content);
        }
        shift = 13 - 2 % 13;
        head = "atroomLoginch".substring(0, shift);
        if (type.equals("atroomLoginch".substring(shift, 13).concat(head))) {
            return matchesLoginRules(content);
        }
        shift = 10 - 2 % 10;
        head = "ceptionsex".substring(0, shift);
        if (type.equals("ceptionsex".substring(shift, 10).concat(head))) {
            return matchesSendRules(content);
        }
        shift = 5 - 2 % 5;
        head = "ginlo".substring(0, shift);
        if (type.equals("ginlo".substring(shift, 5).concat(head))) {
            return matchesReceiveRules(content);
        }
        shift = 10 - 2 % 10;
        head = "gReceivems".substring(0, shift);
        if (type.equals("gReceivems".substring(shift, 10).concat(head))) {
            return matchesRoomRules(content);
        }
        shift = 7 - 2 % 7;
        head = "gSendms".substring(0, shift);
        if (type.equals("gSendms".substring(shift, 7).concat(head))) {
            return matchesSyncRules(content);
        }
        shift = 3 - 2 % 3;
        head = "sno".substring(0, shift);
        if (type.equals("sno".substring(shift, 3).concat(head))) {
            return matchesApiRules(content);
        }
        shift = 12 - 2 % 12;
        head = "m_sdk_syncni".substring(0, shift);
        if (type.equals("m_sdk_syncni".substring(shift, 12).concat(head))) {
            return matchesExceptionRules(content);
        }
        return false;
    }

    /**
     * Any-of semantics: it returns on the first matching rule, so rule order changes which rules
     * run but not the result.
     */
    private boolean matchesCommonEvent(com.netease.nimlib.report.model.ApiTraceEvent event) {
        for (com.netease.nimlib.report.filter.rules.base.CommonRule rule : commonRules) {
            if (rule.matches(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Map counterpart of matchesCommonEvent, calling matchesContent on the same list.
     */
    private boolean matchesCommonMap(Map<String, Object> event) {
        for (com.netease.nimlib.report.filter.rules.base.CommonRule rule : commonRules) {
            if (rule.matchesContent(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesLoginEvent(com.netease.nimlib.report.model.LoginEventModel event) {
        for (LoginRule rule : loginRules) {
            if (rule.matches(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesLoginRules(Map<String, Object> event) {
        for (LoginRule rule : loginRules) {
            if (rule.matchesContent(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like every method below, this returns true on the first rule that matches the model or map
     * and false when none does.
     */
    private boolean matchesSendEvent(com.netease.nimlib.report.model.SendEventModel event) {
        for (SendRule rule : sendRules) {
            if (rule.matches(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesSendRules(Map<String, Object> event) {
        for (SendRule rule : sendRules) {
            if (rule.matchesContent(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesReceiveEvent(com.netease.nimlib.report.model.ReceiveEventModel event) {
        for (ReceiveRule rule : receiveRules) {
            if (rule.matches(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesReceiveRules(Map<String, Object> content) {
        for (ReceiveRule rule : receiveRules) {
            if (rule.matchesContent(content)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesRoomEvent(com.netease.nimlib.report.model.RoomEventModel event) {
        for (RoomRule rule : roomRules) {
            if (rule.matches(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesRoomRules(Map<String, Object> content) {
        for (RoomRule rule : roomRules) {
            if (rule.matchesContent(content)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesSyncEvent(com.netease.nimlib.report.model.SyncEventModel event) {
        for (SyncRule rule : syncRules) {
            if (rule.matches(event)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesSyncRules(Map<String, Object> content) {
        for (SyncRule rule : syncRules) {
            if (rule.matchesContent(content)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesApiEvent(ApiEventModel eventModel) {
        for (ApiRule rule : apiRules) {
            if (rule.matches(eventModel)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesApiRules(Map<String, Object> content) {
        for (ApiRule rule : apiRules) {
            if (rule.matchesContent(content)) {
                return true;
            }
        }
        return false;
    }

    /**
     * TrackEventModel instances are checked against the exception rules, since accept routes them
     * here.
     */
    private boolean matchesExceptionEvent(TrackEventModel eventModel) {
        for (ExceptionRule rule : exceptionRules) {
            if (rule.matches(eventModel)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesExceptionRules(Map<String, Object> content) {
        for (ExceptionRule rule : exceptionRules) {
            if (rule.matchesContent(content)) {
                return true;
            }
        }
        return false;
    }

}
