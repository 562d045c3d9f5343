package app.game.bridge2;

import gamestatus.SoundStatusBase;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.u;
import com.jalsazo.lib.game.model.status.GameSoundModel;

import codec.StringCodec;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.IoDispatcher;

import app.config13.Logger2;

public final class GameSoundPlayer extends SoundStatusBase {
    @Override
    public final void play(GameSoundModel gameSoundModel) {
        String soundUrl = gameSoundModel.getSoundUrl();
        String filePath = gameSoundModel.getFilePath();
        int times = gameSoundModel.getTimes();
        String tag = Logger2.defaultTag;
        Logger2.logInfo(StringCodec.decode("cialGameHelperSo"), StringCodec.decode("GameStatusAudioPlay run params:on") + gameSoundModel);
        Logger2.logInfo(StringCodec.decode("cialGameHelperSo"),
                u.g("undUrl:so", new StringBuilder(), soundUrl, "ilePath=,f",
                filePath));

        if (!TextUtils.isEmpty(filePath)) {
            GameSoundAudio.playSound(times, filePath);
        } else if (!TextUtils.isEmpty(soundUrl) && soundUrl != null && soundUrl.length() > 0) {
            // The download and playback job is stored in GameSoundAudio.audioEngine, which
            // replaces any earlier job reference.
            GameSoundAudio.audioEngine = CoroutineLauncher.launch(CoroutineDispatchers.MAIN, IoDispatcher.IO, null, new GameSoundLoader(times, soundUrl, null), 2);
        }
    }

    public GameSoundPlayer() {
        super(0);
    }
}
