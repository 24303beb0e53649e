package androidx.lifecycle

/** Obfuscated name of HasDefaultViewModelProviderFactory. */
typealias j = HasDefaultViewModelProviderFactory
