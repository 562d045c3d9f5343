/*
 * Provides a MessageNotifierCustomization and, when the class loads, looks up an AppInfoProvider
 * through ServiceLocator. In the customization, notification content and ticker return null, and
 * revoke tips are delegated to MessageRevokeTip. Text, image, audio, video and file messages all
 * get one fixed category string, and every other message type gets null.
 */
package app.notification2;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.config12.AppInfoProvider;

public final class NotifierCustomizer {
    public static final MessageNotifierCustomization customizer = new MessageNotifierCustomization() {
        public String makeNotifyContent(String str, IMMessage iMMessage) {
            return null;
        }

        public String makeRevokeMsgTip(String str, IMMessage iMMessage) {
            return MessageRevokeTip.getRevokeTipContent(iMMessage, str);
        }

        public String makeTicker(String str, IMMessage iMMessage) {
            return null;
        }

        public String makeCategory(IMMessage iMMessage) {
            switch (iMMessage.getMsgType()) {
                case text:
                case image:
                case audio:
                case video:
                case file:
                    return "gms".substring(1, 3).concat("gms".substring(0, 1));
                default:
                    return null;
            }
        }
    };
    /**
     * Resolved once in the static initialiser, together with customizer, on first use of the
     * class.
     */
    public static final AppInfoProvider service = com.jalsazo.lib.ralratia.ServiceLocator.get(AppInfoProvider.class);
}
