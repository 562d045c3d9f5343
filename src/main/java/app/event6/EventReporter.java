/*
 * Builds analytics events and submits them through EventLogger, one static method per event, with
 * no fields or state shared between calls. Each method makes a new logger, most often from a name
 * passed through StringDecoder.decode. It then adds values with putParams, which takes two
 * key/value pairs per call, and with putParam for a single pair, and submits last; every
 * submission in the class passes false and 3. Several methods take an int mask that blanks chosen
 * arguments before the values are added. Some short methods only forward to a longer one, filling
 * the slots they lack with empty strings.
 */
package app.event6;

import app.analytics4.EventLogger;

import app.strings.StringDecoder;

/**
 * Builds and submits analytics events.
 * Methods that take a trailing int mask replace each argument whose bit is set with an empty string.
 */
public final class EventReporter {

    /**
     * Seven values go onto the logger in parameter order: three putParams calls carry the first
     * six, and the odd seventh goes through putParam. Submission comes only after every value is
     * added.
     */
    public static void sendPrivateRoomEvent(String callEvent, String callReason, String roomId, String payState, String roomMode, String pushDesc, String renderedMsg) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("tion_private_roomac"));
        // The argument order for putParams is key literal, logger, value, second key literal,
        // second value. Keys here are passed as raw literals, while the event name and the single
        // putParam key go through StringDecoder.decode first.
        EventLogger.putParams("om_call_idro", logger, callEvent, "b_actionsu", callReason);
        EventLogger.putParams("d_reasonen", logger, roomId, "omfr", payState);
        EventLogger.putParams("rget_uidta", logger, roomMode, "tra_msgex", pushDesc);
        logger.putParam(StringDecoder.decode("lero"), renderedMsg);
        // false and 3 are the submit arguments shared by every event in this class; changing them
        // here affects this event only.
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Only two of the three keys receive caller data: the second putParams key always gets a fixed
     * empty string, and targetUid goes on through putParam.
     */
    public static void sendGiftDashboardRecallEvent(String actionName, String targetUid) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("chor_recall_gift_dashboardan"));
        EventLogger.putParams("ent_actionev", logger, actionName, "ft_successgi", "");
        logger.putParam(StringDecoder.decode("rget_idta"), targetUid);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Two values go in one putParams call and the third through putParam, so the keys keep
     * parameter order.
     */
    public static void sendRecommendationEvent(String actionName, String isPrivate, String recommendPos) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("tion_recommendac"));
        EventLogger.putParams("ent_actionev", logger, actionName, "pety", isPrivate);
        logger.putParam(StringDecoder.decode("omro"), recommendPos);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * sendDefaultAnswerPageEvent calls this method with its own argument first and six empty
     * strings. Through that path only the first key carries data, but all seven keys are still
     * added.
     */
    public static void sendAnswerPageEvent(String triggerPattern, String videoCallId, String calledUid, String renderedMsg, String isPrivate, String buttonPos, String recommendPos) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("swer_pagean"));
        EventLogger.putParams("pety", logger, triggerPattern, "ll_uidca", videoCallId);
        EventLogger.putParams("_called_uidbe", logger, calledUid, "ll_roleca", renderedMsg);
        EventLogger.putParams("omfr", logger, isPrivate, "meti", buttonPos);
        logger.putParam(StringDecoder.decode("ll_tag_idca"), recommendPos);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The literal is 14 characters long, so the indexes below are fixed to that length. A shorter
     * literal would make substring throw StringIndexOutOfBoundsException.
     */
    public static void sendCheckoutEvent() {
        // The event name is rebuilt by moving the last two characters to the front
        String body = "gin_checkoutbe".substring(0, 12);
        // substring(12, 14) takes the characters at indexes 12 and 13, and concat puts them before
        // the 12-character body, so the result is again 14 characters. Unlike most event names
        // here, this one is not passed through StringDecoder.
        String eventName = "gin_checkoutbe".substring(12, 14).concat(body);
        // The logger is created inline and submitted with no key/value pairs.
        EventLogger.submit(new EventLogger(eventName), false, 3);
    }

    /**
     * Sends an event with a name only and no key/value pairs.
     */
    public static void report(String eventName) {
        // The caller's string is used as the event name exactly as given, without StringDecoder.
        EventLogger.submit(new EventLogger(eventName), false, 3);
    }

    /**
     * The six values go in through three putParams calls in parameter order, with no single
     * putParam.
     */
    public static void sendAnswerPageTagEvent(String verbId, String personaId, String videoCallId, String calledUid, String callId, String renderedMsg) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("teranswer_pageaf"));
        EventLogger.putParams("meti", logger, verbId, "d_reasonen", personaId);
        EventLogger.putParams("lero", logger, videoCallId, "ll_uidca", calledUid);
        EventLogger.putParams("_called_uidbe", logger, callId, "ll_tag_idca", renderedMsg);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Each argument has its own bit, and TAG is used only as a mask, never sent. Example: TAG = 5
     * has bits 1 and 4 set, so eventName and brand become empty while agePhase is kept. TAG = 0
     * sends all three as given, and bits above 4 are ignored.
     */
    public static void sendCameraUseEvent(String eventName, String agePhase, String brand, int TAG) {
        if ((TAG & 1) != 0)
            eventName = "";
        if ((TAG & 2) != 0)
            agePhase = "";
        if ((TAG & 4) != 0)
            brand = "";
        // The blanking has to happen above this line, because the putParams calls read the
        // reassigned parameters. Otherwise the masked values would still be sent.
        final EventLogger logger = new EventLogger(StringDecoder.decode("ll_camera_useca"));
        EventLogger.putParams("ent_actionev", logger, eventName, "iginal_stateor", agePhase);
        logger.putParam(StringDecoder.decode("d_stateen"), brand);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The caller supplies only the first value; the second key in the same call always gets an
     * empty string.
     */
    public static void sendPopUpEvent(String covId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ee_call_pop_upfr"));
        EventLogger.putParams("ent_actionev", logger, covId, "llca", "");
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Fills the six trailing slots of sendAnswerPageEvent with empty strings, so only the first
     * key carries caller data.
     */
    public static void sendDefaultAnswerPageEvent(String actionType) {
        sendAnswerPageEvent(actionType, "", "", "", "", "", "");
    }

    /**
     * The six arguments map to bits 1, 2, 4, 8, 16 and 32 in parameter order. Example: TAG = 40 is
     * 8 + 32, which blanks pos and packageId. TAG = 63 blanks all six, yet the event is still
     * submitted with every key present and every value empty.
     */
    public static void sendPackageEvent(String actionType, String packageType, String state, String pos, String moneyType, String packageId, int TAG) {
        if ((TAG & 1) != 0)
            actionType = "";
        if ((TAG & 2) != 0)
            packageType = "";
        if ((TAG & 4) != 0)
            state = "";
        if ((TAG & 8) != 0)
            pos = "";
        if ((TAG & 16) != 0)
            moneyType = "";
        if ((TAG & 32) != 0)
            packageId = "";
        final EventLogger logger = new EventLogger(StringDecoder.decode("me_packagega"));
        EventLogger.putParams("ent_actionev", logger, actionType, "ckage_typepa", packageType);
        EventLogger.putParams("ward_idre", logger, state, "om_typero", pos);
        EventLogger.putParams("sultre", logger, moneyType, "de_typemo", packageId);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The 24 string arguments are masked by wIdx: the n-th parameter is blanked by bit 2 to the
     * power n minus 1. This runs from 1 for payScene up to 8388608 for the String named TAG, so
     * bits above that are ignored. Example: wIdx = 1032 is 8 + 1024, which blanks roomId, the 4th
     * parameter, and deposit, the 11th.
     */
    public static void sendPaymentEvent(String payScene, String payment, String priceType, String roomId, String priceId, String priceName, String remark, String errorCode,
                                        String originalName, String priceShow, String deposit, String deductScene, String freeFor, String packageId,
                                        String packageName, String supplier, String count, String AO, String pos, String paySource, String contentForm,
                                        String deductType, String showPos, String TAG, int wIdx) {
        if ((wIdx & 1) != 0)
            payScene = "";
        // deposit's bit 1024 is tested before payment's bit 2. Each test only reads wIdx and
        // writes its own parameter, so the order of the tests has no effect on the result.
        if ((wIdx & 1024) != 0)
            deposit = "";
        if ((wIdx & 2) != 0)
            payment = "";
        if ((wIdx & 4) != 0)
            priceType = "";
        if ((wIdx & 8) != 0)
            roomId = "";
        if ((wIdx & 16) != 0)
            priceId = "";
        if ((wIdx & 32) != 0)
            priceName = "";
        if ((wIdx & 64) != 0)
            remark = "";
        if ((wIdx & 128) != 0)
            errorCode = "";
        if ((wIdx & 256) != 0)
            originalName = "";
        if ((wIdx & 512) != 0)
            priceShow = "";
        if ((wIdx & 2048) != 0)
            deductScene = "";
        if ((wIdx & 4096) != 0)
            freeFor = "";
        if ((wIdx & 8192) != 0)
            packageId = "";
        if ((wIdx & 16384) != 0)
            packageName = "";
        if ((wIdx & 32768) != 0)
            supplier = "";
        if ((wIdx & 65536) != 0)
            count = "";
        if ((wIdx & 131072) != 0)
            AO = "";
        if ((wIdx & 262144) != 0)
            pos = "";
        if ((wIdx & 524288) != 0)
            paySource = "";
        if ((wIdx & 1048576) != 0)
            contentForm = "";
        if ((wIdx & 2097152) != 0)
            deductType = "";
        if ((wIdx & 4194304) != 0)
            showPos = "";
        if ((wIdx & 8388608) != 0)
            TAG = "";
        // Once masking is done, twelve putParams calls attach all 24 values in parameter order,
        // two per call, and submit follows.
        final EventLogger logger = new EventLogger(StringDecoder.decode("tion_payac"));
        EventLogger.putParams("gepa", logger, payScene, "b_actionsu", payment);
        EventLogger.putParams("y_scenepa", logger, priceType, "om_cachefr", roomId);
        EventLogger.putParams("rget_uidta", logger, priceId, "der_idor", priceName);
        EventLogger.putParams("gms", logger, remark, "y_valuepa", errorCode);
        EventLogger.putParams("oduct_idpr", logger, originalName, "oduct_typepr", priceShow);
        EventLogger.putParams("i_priceor", logger, deposit, "s_pricedi", deductScene);
        EventLogger.putParams("y_tag_idpa", logger, freeFor, "_pricegp", packageId);
        EventLogger.putParams("rver_pricese", logger, packageName, "typew_", supplier);
        EventLogger.putParams("y_typepa", logger, count, "oduct_showpr", AO);
        EventLogger.putParams("y_methodpa", logger, pos, "lur", paySource);
        EventLogger.putParams("ror_codeer", logger, contentForm, "gta", deductType);
        EventLogger.putParams("p_showpi", logger, showPos, "rationdu", TAG);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The first key takes shortId; the second key in the same call always gets an empty string.
     */
    public static void sendDiscountPopupEvent(String shortId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ush_discount_popupcr"));
        EventLogger.putParams("ent_actionev", logger, shortId, "sultre", "");
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Five values: four go in two putParams calls and the fifth through putParam. sendBannerEvent
     * reaches this method with an empty string in the bgId slot.
     */
    public static void sendBannerListEvent(String placement, String roomMode, String bgUrl, String bgType, String bgId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_bannerli"));
        EventLogger.putParams("pety", logger, placement, "omfr", roomMode);
        EventLogger.putParams("t_banner_config_timege", logger, bgUrl, "sultre", bgType);
        logger.putParam(StringDecoder.decode("nner_idba"), bgId);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Three values: two through putParams and the third, eventValue, through putParam.
     */
    public static void sendBeautySaveEvent(String addOnTag, String gender, String eventValue) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("auty_savebe"));
        EventLogger.putParams("pety", logger, addOnTag, "onjs", gender);
        logger.putParam(StringDecoder.decode("omfr"), eventValue);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Seven values, with the last going through putParam. sendPayActionFinishEvent also reaches
     * this method, passing empty strings into the second to fourth slots.
     */
    public static void sendPayActionFinishSettingEvent(String moneyCount, String originalString, String startTime, String remark, String temItemName, String temItemMode, String temItemId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_pay_action_finish_setli"));
        EventLogger.putParams("pety", logger, moneyCount, "ft_idgi", originalString);
        EventLogger.putParams("ft_namegi", logger, startTime, "ent_actionev", remark);
        EventLogger.putParams("om_typero", logger, temItemName, "ve_idli", temItemMode);
        logger.putParam(StringDecoder.decode("de_typemo"), temItemId);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Six values go in through three putParams calls in parameter order, with no single putParam.
     */
    public static void sendAllowFollowEvent(String eventValue, String recheckScene, String watchOrder, String ev, String seatId, String watchFunType) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("llowfo"));
        EventLogger.putParams("omfr", logger, eventValue, "lf_Identityse", recheckScene);
        EventLogger.putParams("er_Identitype", logger, watchOrder, "ve_idli", ev);
        EventLogger.putParams("om_typero", logger, seatId, "rget_uidta", watchFunType);
        EventLogger.submit(logger, false, 3);
    }

    public static void sendBannerEvent(String bgUrl, String bgType, String bgId, String placement) {
        // The four arguments fill the first four parameters of sendBannerListEvent by position,
        // not by name, and the fifth parameter receives an empty string.
        sendBannerListEvent(bgUrl, bgType, bgId, placement, "");
    }

    /**
     * Eight values go in through four putParams calls, two per call, in parameter order.
     */
    public static void sendLoadingCardEvent(String callRole, String ev, String watchOrder, String isPrivate, String wordCount, String recommendPos, String windowType, String TAG) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("formation_cardin"));
        EventLogger.putParams("ent_actionev", logger, callRole, "lero", ev);
        EventLogger.putParams("chor_uidan", logger, watchOrder, "ve_idli", isPrivate);
        EventLogger.putParams("ading_timelo", logger, wordCount, "sultre", recommendPos);
        EventLogger.putParams("om_typero", logger, windowType, "de_typemo", TAG);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Eleven values: five putParams calls carry the first ten, and TAG, a String here and not a
     * mask, is added last through putParam.
     */
    public static void sendTreasureRewardPopupEvent(String accountType, String remark, String supplier, String ceiverMoneyType, String originalString, String value, String priceTem, String showType, String gameId, String watchFunType, String TAG) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_treasure_reward_pop_upli"));
        EventLogger.putParams("pety", logger, accountType, "ent_actionev", remark);
        EventLogger.putParams("ceivere", logger, supplier, "t_gemsge", ceiverMoneyType);
        EventLogger.putParams("x_typebo", logger, originalString, "om_typero", value);
        EventLogger.putParams("ve_idli", logger, priceTem, "om_game_idro", showType);
        EventLogger.putParams("tch_timewa", logger, gameId, "sk_timeta", watchFunType);
        logger.putParam(StringDecoder.decode("omfr"), TAG);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * moneyCount fills the first slot of sendPayActionFinishSettingEvent, and empty strings fill
     * the second to fourth. originalString, startTime and temItemId then fill the fifth to seventh
     * slots by position.
     */
    public static void sendPayActionFinishEvent(String moneyCount, String originalString, String startTime, String temItemId) {
        sendPayActionFinishSettingEvent(moneyCount, "", "", "", originalString, startTime, temItemId);
    }

    /**
     * Only livePattern carries caller data; the other two keys are always given empty strings.
     */
    public static void sendEndedLiveEvent(String livePattern) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_endedli"));
        EventLogger.putParams("pety", logger, livePattern, "omTypero", "");
        logger.putParam(StringDecoder.decode("ve_idli"), "");
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Four bits blank the four arguments in order: 1 for Object, 2 for recommendVideoWord, 4 for
     * videoRoute and 8 for imgUrl. Example: ev = 3 blanks Object and recommendVideoWord and keeps
     * the other two.
     */
    public static void sendIntimacyInvitationEvent(String Object, String recommendVideoWord, String videoRoute, String imgUrl, int ev) {
        if ((ev & 1) != 0)
            Object = "";
        if ((ev & 2) != 0)
            recommendVideoWord = "";
        if ((ev & 4) != 0)
            videoRoute = "";
        if ((ev & 8) != 0)
            imgUrl = "";
        final EventLogger logger = new EventLogger(StringDecoder.decode("timacy_invitationin"));
        EventLogger.putParams("ent_actionev", logger, Object, "st_user_numberli", recommendVideoWord);
        EventLogger.putParams("rget_uidta", logger, videoRoute, "omfr", imgUrl);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * TAG covers 19 value slots: the n-th slot sent is controlled by bit 2 to the power n minus 1.
     * Bits 2, 128, 4096 and 131072 belong to slots that have no parameter, so they only choose
     * between an empty string and null. Example: TAG = 10 is 2 + 8, which makes bit2Value empty
     * and blanks value, while bit80Value, bit1000Value and bit20000Value stay null.
     */
    public static void sendLiveRoomEvent(String beginTime, String enterWay, String value, String userRole, String userId, String playBgId, String displayName, String mode,
                                         String roomDisplayName, String isPrivate, String policyConfig, String isDeviationValid, String swipeDirection, String agvSpeed, String beautyState,
                                         int TAG) {
        // Slots without an argument: empty when their bit is set, otherwise null
        String bit2Value = (TAG & 2) != 0 ? "" : null;
        String bit80Value = (TAG & 128) != 0 ? "" : null;
        String bit1000Value = (TAG & 4096) != 0 ? "" : null;
        String bit20000Value = (TAG & 131072) != 0 ? "" : null;
        if ((TAG & 1) != 0)
            beginTime = "";
        if ((TAG & 4) != 0)
            enterWay = "";
        if ((TAG & 8) != 0)
            value = "";
        if ((TAG & 16) != 0)
            userRole = "";
        if ((TAG & 32) != 0)
            userId = "";
        if ((TAG & 64) != 0)
            playBgId = "";
        if ((TAG & 256) != 0)
            displayName = "";
        if ((TAG & 512) != 0)
            mode = "";
        if ((TAG & 1024) != 0)
            roomDisplayName = "";
        if ((TAG & 2048) != 0)
            isPrivate = "";
        if ((TAG & 8192) != 0)
            policyConfig = "";
        if ((TAG & 16384) != 0)
            isDeviationValid = "";
        if ((TAG & 32768) != 0)
            swipeDirection = "";
        if ((TAG & 65536) != 0)
            agvSpeed = "";
        if ((TAG & 262144) != 0)
            beautyState = "";
        // The 19 values are added in slot order, so bit2Value sits 2nd, bit80Value 8th,
        // bit1000Value 13th and bit20000Value 18th. beautyState, the 19th, goes through putParam.
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_roomli"));
        EventLogger.putParams("pety", logger, beginTime, "agest", bit2Value);
        EventLogger.putParams("ror_msger", logger, enterWay, "chor_uidan", value);
        EventLogger.putParams("om_idro", logger, userRole, "ve_idli", userId);
        EventLogger.putParams("om_typero", logger, playBgId, "me_idga", bit80Value);
        EventLogger.putParams("omfr", logger, displayName, "tch_timewa", mode);
        EventLogger.putParams("nder_timere", logger, roomDisplayName, "nimize_watch_timemi", isPrivate);
        EventLogger.putParams("lero", logger, bit1000Value, "y_tagpa", policyConfig);
        EventLogger.putParams("de_typemo", logger, isDeviationValid, "chor_tagan", swipeDirection);
        EventLogger.putParams("tex", logger, agvSpeed, "c_timemi", bit20000Value);
        logger.putParam(StringDecoder.decode("_swipeis"), beautyState);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * TAG2 is the mask, and the String named TAG is an ordinary value sent in slot 8. Bit 2 to the
     * power n minus 1 controls slot n across 14 slots. Bits 64 and 512 feed the parameterless 7th
     * and 10th slots. Example: TAG2 = 65 blanks callId and makes bit40Value empty, while
     * bit200Value stays null.
     */
    public static void sendWallViewEvent(String callId, String stringId, String callUrl, String beginTime, String type,
                                         String firstLoadTime, String TAG, String sellerChName, String watchFunType, String mode,
                                         String videoCallId, String lastParam, int TAG2) {
        // Slots without an argument: empty when their bit is set, otherwise null
        String bit40Value = (TAG2 & 64) != 0 ? "" : null;
        String bit200Value = (TAG2 & 512) != 0 ? "" : null;
        if ((TAG2 & 1) != 0)
            callId = "";
        if ((TAG2 & 2) != 0)
            stringId = "";
        if ((TAG2 & 4) != 0)
            callUrl = "";
        if ((TAG2 & 8) != 0)
            beginTime = "";
        if ((TAG2 & 16) != 0)
            type = "";
        if ((TAG2 & 32) != 0)
            firstLoadTime = "";
        if ((TAG2 & 128) != 0)
            TAG = "";
        if ((TAG2 & 256) != 0)
            sellerChName = "";
        if ((TAG2 & 1024) != 0)
            watchFunType = "";
        if ((TAG2 & 2048) != 0)
            mode = "";
        if ((TAG2 & 4096) != 0)
            videoCallId = "";
        if ((TAG2 & 8192) != 0)
            lastParam = "";
        // The reassigned parameters and the two slot values are then attached in slot order
        // through seven putParams calls.
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_wall_viewli"));
        EventLogger.putParams("b_actionsu", logger, callId, "rget_uidta", stringId);
        EventLogger.putParams("c_urlpi", logger, callUrl, "llowfo", beginTime);
        EventLogger.putParams("om_typero", logger, type, "omfr", firstLoadTime);
        EventLogger.putParams("_timeon", logger, bit40Value, "stli", TAG);
        EventLogger.putParams("me_idga", logger, sellerChName, "aits_tabtr", bit200Value);
        EventLogger.putParams("chor_tagan", logger, watchFunType, "quest_idre", mode);
        EventLogger.putParams("de_typemo", logger, videoCallId, "ve_idli", lastParam);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Forwards to sendBagTabMeEvent with an empty string for the third value, actionType.
     */
    public static void sendBagTabEvent(String watchFunType, String tabs) {
        sendBagTabMeEvent(watchFunType, tabs, "");
    }

    /**
     * Ten values go in through five putParams calls, two per call, in parameter order.
     */
    public static void sendGameLiveEvent(String temItemId, String timestamp, String grade, String giftId, String mode, String windowType, String effectStyle, String syncCount, String isPrivate, String startTime) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_gameli"));
        EventLogger.putParams("ent_actionev", logger, temItemId, "omfr", timestamp);
        EventLogger.putParams("pety", logger, grade, "chor_uidan", giftId);
        EventLogger.putParams("ve_idli", logger, mode, "ading_timelo", windowType);
        EventLogger.putParams("sultre", logger, effectStyle, "om_typero", syncCount);
        EventLogger.putParams("lero", logger, isPrivate, "de_typemo", startTime);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Seven values: three putParams calls carry the first six, and startTime goes through
     * putParam.
     */
    public static void sendEmojiMessageEvent(String btnContent, String emojiName, String bgId, String callId, String windowType, String isPrivate, String startTime) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("c_emojimi"));
        EventLogger.putParams("ent_actionev", logger, btnContent, "sultre", emojiName);
        EventLogger.putParams("oji_nameem", logger, bgId, "om_typero", callId);
        EventLogger.putParams("lero", logger, windowType, "ve_idli", isPrivate);
        logger.putParam(StringDecoder.decode("de_typemo"), startTime);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Five slots map to bits 1, 2, 4, 8 and 16 in order. Bits 4 and 16 have no parameter and only
     * choose between empty and null. Example: TAG = 5 blanks notShowReason and makes bit4Value
     * empty, while showMode and turnOnCause are kept and bit10Value stays null.
     */
    public static void sendLivePageEvent(String notShowReason, String showMode, String turnOnCause, int TAG) {
        // Slots without an argument: empty when their bit is set, otherwise null
        String bit4Value = (TAG & 4) != 0 ? "" : null;
        String bit10Value = (TAG & 16) != 0 ? "" : null;
        if ((TAG & 1) != 0)
            notShowReason = "";
        if ((TAG & 2) != 0)
            showMode = "";
        if ((TAG & 8) != 0)
            turnOnCause = "";
        final EventLogger logger = new EventLogger(StringDecoder.decode("id_live_pagepa"));
        EventLogger.putParams("ent_actionev", logger, notShowReason, "ve_idli", showMode);
        EventLogger.putParams("de_typemo", logger, bit4Value, "chor_idan", turnOnCause);
        // The fifth slot is added through putParam, with a value that is null unless bit 16 is
        // set.
        logger.putParam(StringDecoder.decode("ow_reasonsh"), bit10Value);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Seven values: three putParams calls and a final putParam for visibleType.
     */
    public static void sendSlideLiveEvent(String isPrivate, String playBgId, String roomMode, String watchFunType, String callId, String mediaRoomMode, String visibleType) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ve_slideli"));
        EventLogger.putParams("ent_roomev", logger, isPrivate, "chor_uidan", playBgId);
        EventLogger.putParams("sultre", logger, roomMode, "ve_tag_idli", watchFunType);
        EventLogger.putParams("omTypero", logger, callId, "ve_idli", mediaRoomMode);
        logger.putParam(StringDecoder.decode("de_typemo"), visibleType);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Six values go in through three putParams calls in parameter order, with no single putParam.
     */
    public static void sendConnectPageEvent(String beginTime, String rtcSdkVersion, String userRole, String userId, String remark, String agoraChannelId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("tch_connect_pagema"));
        EventLogger.putParams("nnecting_timeco", logger, beginTime, "gta", rtcSdkVersion);
        EventLogger.putParams("ent_actionev", logger, userRole, "rget_uidta", userId);
        EventLogger.putParams("ll_tag_idca", logger, remark, "at_idch", agoraChannelId);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The third key is always sent with an empty string; actionName, refuseReason and publishId
     * fill the other three slots.
     */
    public static void sendReceiveIntimacyInvitationEvent(String actionName, String refuseReason, String publishId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ceive_intimacy_invitationre"));
        EventLogger.putParams("ent_actionev", logger, actionName, "ow_unable_reasonsh", refuseReason);
        EventLogger.putParams("om_typero", logger, "", "chor_idan", publishId);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The second key in the first call always gets an empty string. The four arguments fill the
     * first, third, fourth and fifth slots, the last through putParam.
     */
    public static void sendCallSuccessPopupEvent(String actionName, String personaId, String ageRange, String visibleLeader) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("ss_call_popupmi"));
        EventLogger.putParams("pety", logger, actionName, "_call_successif", "");
        EventLogger.putParams("ll_uidca", logger, personaId, "_called_uidbe", ageRange);
        logger.putParam(StringDecoder.decode("ll_match_idca"), visibleLeader);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Bits 1, 2 and 4 blank the three arguments in order. Bit 8 feeds the parameterless fourth
     * slot, which is null unless that bit is set. Example: navigationBar = 9 blanks
     * shoppingCartFrom and makes the fourth value empty.
     */
    public static void sendSellerListPageEvent(String shoppingCartFrom, String beginTime, String personaId, int navigationBar) {
        if ((navigationBar & 1) != 0)
            shoppingCartFrom = "";
        if ((navigationBar & 2) != 0)
            beginTime = "";
        if ((navigationBar & 4) != 0)
            personaId = "";
        // Slot without an argument: empty when its bit is set, otherwise null
        String bit8Value = (navigationBar & 8) != 0 ? "" : null;
        final EventLogger logger = new EventLogger(StringDecoder.decode("seller_list_pagere"));
        EventLogger.putParams("pety", logger, shoppingCartFrom, "ent_actionev", beginTime);
        EventLogger.putParams("seller_uidre", logger, personaId, "sultre", bit8Value);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Three values: watchFunType and tabs through putParams and actionType through putParam.
     * sendBagTabEvent reaches this method with actionType empty.
     */
    public static void sendBagTabMeEvent(String watchFunType, String tabs, String actionType) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("_bag_tabme"));
        EventLogger.putParams("ent_actionev", logger, watchFunType, "bta", tabs);
        logger.putParam(StringDecoder.decode("b_tabsu"), actionType);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Seven values: three putParams calls and a final putParam for algorithmType.
     */
    public static void sendRecommendedPopupEvent(String shoppingCartFrom, String recordPath, String windowType, String beautyState, String recommendedGameId, String showId, String algorithmType) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("commended_popupre"));
        EventLogger.putParams("pety", logger, shoppingCartFrom, "ent_actionev", recordPath);
        EventLogger.putParams("om_typero", logger, windowType, "om_game_idro", beautyState);
        EventLogger.putParams("chor_uidan", logger, recommendedGameId, "ve_idli", showId);
        logger.putParam(StringDecoder.decode("alog_typedi"), algorithmType);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The four arguments fill the first four slots, and the fifth key always gets an empty string
     * through putParam.
     */
    public static void sendMusicScanPanelEvent(String btnName, String obj, String callId, String windowType) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("sic_scan_panelmu"));
        EventLogger.putParams("ent_actionev", logger, btnName, "d_music_quantityad", obj);
        EventLogger.putParams("om_typero", logger, callId, "lero", windowType);
        logger.putParam(StringDecoder.decode("de_typemo"), "");
        EventLogger.submit(logger, false, 3);
    }

    /**
     * actionName fills the first slot and publishId the fourth. The second and third slots always
     * get empty strings.
     */
    public static void sendArchiveEvent(String actionName, String publishId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("archse"));
        EventLogger.putParams("ent_actionev", logger, actionName, "sultre", "");
        EventLogger.putParams("arch_numberse", logger, "", "lero", publishId);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The 14 arguments are placed by position into the 20 slots of sendGiftFromSellerEvent. Empty
     * strings fill slots 6, 7, 9, 17, 18 and 19, and publishId lands in the 20th.
     */
    public static void sendGiftEventShort(String giftId, String giftTag, String level, String gid, String giftCreditWord, String countType, String realTimeGMV, String totalSendCountPopup,
                                          String giftTagExtra, String userRole, String roomId, String giftPanel, String tabName, String publishId) {
        sendGiftFromSellerEvent(giftId, giftTag, level, gid, giftCreditWord, "", "", countType, "", realTimeGMV, totalSendCountPopup, giftTagExtra, userRole, roomId, giftPanel, tabName, "", "", "", publishId);
    }

    /**
     * Only the first two keys carry caller data; the third, added through putParam, is always
     * empty.
     */
    public static void sendSellerInletEvent(String shoppingCartFrom, String beginTime) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("seller_inletre"));
        EventLogger.putParams("pety", logger, shoppingCartFrom, "ent_actionev", beginTime);
        logger.putParam(StringDecoder.decode("seller_uidre"), "");
        EventLogger.submit(logger, false, 3);
    }

    /**
     * The literal is 9 characters long: substring(0, 7) keeps indexes 0 to 6 as the body, and the
     * characters at indexes 7 and 8 are moved to the front. The result is submitted without
     * StringDecoder and without key/value pairs.
     */
    public static void sendNewItemViewEvent() {
        // The event name is rebuilt by moving the last two characters to the front
        String body = "ew_itemvi".substring(0, 7);
        String eventName = "ew_itemvi".substring(7, 9).concat(body);
        EventLogger.submit(new EventLogger(eventName), false, 3);
    }

    /**
     * Ten slots map to bits 1 to 512 in parameter order. Bit 256 feeds the parameterless 9th slot,
     * and bit 512 blanks the String named TAG in slot 10. Example: wIdx = 768 is 256 + 512, which
     * makes the 9th value empty and blanks TAG.
     */
    public static void sendAllGiftsEvent(String accountType, String personaId, String reportReason, String beautyState, String model, String extra, String watchFunType, String remark, String TAG, int wIdx) {
        if ((wIdx & 1) != 0)
            accountType = "";
        if ((wIdx & 2) != 0)
            personaId = "";
        if ((wIdx & 4) != 0)
            reportReason = "";
        if ((wIdx & 8) != 0)
            beautyState = "";
        if ((wIdx & 16) != 0)
            model = "";
        if ((wIdx & 32) != 0)
            extra = "";
        if ((wIdx & 64) != 0)
            watchFunType = "";
        if ((wIdx & 128) != 0)
            remark = "";
        // Slot without an argument: empty when its bit is set, otherwise null
        String bit100Value = (wIdx & 256) != 0 ? "" : null;
        if ((wIdx & 512) != 0)
            TAG = "";
        final EventLogger logger = new EventLogger(StringDecoder.decode("nd_all_giftse"));
        EventLogger.putParams("pety", logger, accountType, "ent_actionev", personaId);
        EventLogger.putParams("ft_targetgi", logger, reportReason, "ceive_userre", beautyState);
        EventLogger.putParams("sultre", logger, model, "me_idga", extra);
        EventLogger.putParams("ve_idli", logger, watchFunType, "om_typero", remark);
        EventLogger.putParams("omfr", logger, bit100Value, "de_typemo", TAG);
        EventLogger.submit(logger, false, 3);
    }

    /**
     * Twenty values go in through ten putParams calls, two per call, in parameter order, with no
     * single putParam. sendGiftEventShort also reaches this method, with empty strings in six
     * slots.
     */
    public static void sendGiftFromSellerEvent(String originalString, String windowType, String matchReason, String eventStatus, String roomMode, String remark, String TAG, String paySource, String giftId, String callId, String giftCount, String giftTag, String userRole, String roomId, String giftPanel, String tabName, String tabId, String giftLocation, String selectedGiftLocation, String hostId) {
        final EventLogger logger = new EventLogger(StringDecoder.decode("nd_giftse"));
        EventLogger.putParams("ft_idgi", logger, originalString, "enesc", windowType);
        EventLogger.putParams("rgetIdta", logger, matchReason, "_enoughis", eventStatus);
        EventLogger.putParams("inco", logger, roomMode, "atusst", remark);
        EventLogger.putParams("rorer", logger, TAG, "annelIdch", paySource);
        EventLogger.putParams("gta", logger, giftId, "ndGiftFromse", callId);
        EventLogger.putParams("pety", logger, giftCount, "ft_numbergi", giftTag);
        EventLogger.putParams("ft_targetgi", logger, userRole, "_owneris", roomId);
        EventLogger.putParams("nd_rolese", logger, giftPanel, "_from_bagis", tabName);
        EventLogger.putParams("om_typero", logger, tabId, "ve_idli", giftLocation);
        EventLogger.putParams("ner_uidow", logger, selectedGiftLocation, "de_typemo", hostId);
        EventLogger.submit(logger, false, 3);
    }

    /** Sends the length of an ended call with its end reason, app version and both sides' uids. */
    public static void reportCallEnd(String durationMillis, String endReason, String appVersion, String anchorUid, String userUid, String callTagId) {
        // Unlike the other methods, the event name and all six keys are plain literals, not passed
        // through StringDecoder, and each value is added with its own putParam. durationMillis is
        // sent as the caller formats it, with no conversion here.
        final EventLogger logger = new EventLogger("call_end_info");
        logger.putParam("duration", durationMillis);
        logger.putParam("end_reason", endReason);
        logger.putParam("app_version", appVersion);
        logger.putParam("anchor_uid", anchorUid);
        logger.putParam("user_uid", userUid);
        logger.putParam("call_tag_id", callTagId);
        // Like every other event here, it is submitted with false and 3 after all six pairs are on
        // the logger.
        EventLogger.submit(logger, false, 3);
    }
}
