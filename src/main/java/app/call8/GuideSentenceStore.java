/*
 * Holder whose inherited observable carries GuideSentenceInfo values.
 */
package app.call8;

import app.base3.ObservableViewModel;

import jalsazo.camvideo.live.lib_commons.model.chat.GuideSentenceInfo;

public final class GuideSentenceStore extends ObservableViewModel<GuideSentenceInfo> {

}
