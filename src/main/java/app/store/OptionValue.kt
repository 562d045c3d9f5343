package app.store

/**
 * The value type of LoggerHolder's Glide option, whose key is this class's name. Nothing sets or
 * reads such a value yet, so it carries nothing.
 */
class OptionValue
