package common.base.ui.activity.pip;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import app.bus.EventBus;
import state.PipStateEvent;

/**
 * An activity that may go into picture-in-picture: each change of the mode is posted as a
 * PipStateEvent, which the room's PipController reacts to.
 */
public abstract class BasePipActivity extends AppCompatActivity {
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        EventBus.post(new PipStateEvent(isInPictureInPictureMode));
    }
}
