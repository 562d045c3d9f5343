/*
 * Holder for VideoChatContent; FetchVideoChatJob posts fetched content into its inherited
 * observable.
 */
package app.call8;

import app.base3.ObservableViewModel;

import jalsazo.camvideo.live.lib_commons.model.chat.VideoChatContent;

public final class VideoChatStore extends ObservableViewModel<VideoChatContent> {
}
