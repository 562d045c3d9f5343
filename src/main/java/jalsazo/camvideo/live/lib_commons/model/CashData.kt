package jalsazo.camvideo.live.lib_commons.model

/**
 * Answer body of income/specie_exchange (UserInfoViewModel.cashData). No caller reads a field of
 * it; the response's code and message are what the screen uses.
 */
class CashData
