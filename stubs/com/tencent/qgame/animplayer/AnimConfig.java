// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. The description of a video's layout, read from the file; there is no decoder here,
// so none is ever read.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
