// Stand-in for com.netease.nimlib.sdk.NimStrings of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

public class NimStrings {
    public String status_bar_audio_message;
    public String status_bar_avchat_message;
    public String status_bar_custom_message;
    public String status_bar_file_message;
    public CharSequence status_bar_hidden_message_content;
    public String status_bar_hidden_message_title;
    public String status_bar_image_message;
    public String status_bar_location_message;
    public String status_bar_multi_messages_incoming;
    public String status_bar_notification_message;
    public String status_bar_ticker_text;
    public String status_bar_tip_message;
    public String status_bar_unsupported_message;
    public String status_bar_video_message;

    public NimStrings() {
    }
}
