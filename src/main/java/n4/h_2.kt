package n4

import app.preview.PreviewArg

/** Obfuscated name of PreviewArg; its letters: a = saved, b = invoice. */
typealias h_2 = PreviewArg

val h_2.a get() = saved
val h_2.b get() = invoice
