package jalsazo.camvideo.live.lib_commons.model

/**
 * Answer body of anchor/query_violation_stat (UserInfoViewModel.punishData). No caller reads a
 * field of it yet.
 */
class PunishData
