/*
 * Listener contract that receives a GameSoundModel on change and typed messages as string-keyed
 * maps.
 */
package app.game.bridge;

import com.jalsazo.lib.game.model.status.GameSoundModel;

import java.util.Map;

public interface SoundEventListener {
    void onSoundChanged(GameSoundModel model);

    void onMessage(String messageType, Map<String, ? extends Object> message);
}
