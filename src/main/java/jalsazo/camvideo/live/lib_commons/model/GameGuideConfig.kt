package jalsazo.camvideo.live.lib_commons.model

/**
 * The user config's game_guide section (the hint about the length of videos linked to games). The
 * user config only carries it; no code reads a field of it.
 */
class GameGuideConfig
