/*
 * Three callbacks for actions on one moment, each given its MomentData.
 */
package moment.action;

import jalsazo.camvideo.live.data.model.moment.MomentData;

public interface MomentActions {

    void like(MomentData momentData);

    void share(MomentData momentData);

    void openProfile(MomentData momentData);
}
