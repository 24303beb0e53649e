package app.adholder

/** The ad settings start-up hands to AppOpenAdObserver (all defaults: [mask] of defaulted values, [flags]). */
class AdHolder(val mask: Int, val flags: Byte)
