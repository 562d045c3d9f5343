/*
 * Callback for changes to, and clicks on, a ChatTitleIntimacyView banner item.
 */
package jalsazo.camvideo.live.thirdlib.nimsdk.ui;

public interface ChatTitleIntimacyListener {
    void onChanged(ChatTitleIntimacyView.BannerItem bannerItem);

    void onClicked(ChatTitleIntimacyView.BannerItem bannerItem);
}
