package runtime

/** The Compose runtime's Applier and SkippableUpdater under the names the item form gives them. */
typealias NodeApplier = V.c_2
typealias NodeUpdater = V.n0_2
