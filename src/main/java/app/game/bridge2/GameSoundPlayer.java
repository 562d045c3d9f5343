/*
 * Plays a GameSoundModel after logging its parameters. A non-empty local file path is played
 * directly through GameSoundAudio. Otherwise a non-empty URL is handed to a GameSoundLoader
 * coroutine on the IO dispatcher, and that job is stored in GameSoundAudio.audioEngine.
 */
package app.game.bridge2;

import app.base.SoundStatusBase;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.u;
import com.jalsazo.lib.game.model.status.GameSoundModel;

import codec.StringCodec;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.config13.Logger2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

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

        // The local path wins over the URL. The URL is used only when the path is empty, and
        // nothing plays when both are empty.
        if (!TextUtils.isEmpty(filePath)) {
            GameSoundAudio.playSound(times, filePath);
        } else if (!TextUtils.isEmpty(soundUrl) && soundUrl != null && soundUrl.length() > 0) {
            // Launched in GlobalScope, so the job is not tied to any caller's lifecycle. The
            // loader receives the repeat count and the URL.
            GameSoundAudio.audioEngine = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new GameSoundLoader(times, soundUrl).load(continuation));
        }
    }

    public GameSoundPlayer() {
        super(0);
    }
}
