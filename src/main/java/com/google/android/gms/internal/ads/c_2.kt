package com.google.android.gms.internal.ads

import V.K
import V.V
import V.o_2
import V.t

/** Not Play services: an R8 outline of the decompiled forms, put in this class. */
object c_2 {
    /** Closes the group open (a node when [isNode]), opens the next one under [key] and gives its remembered value. */
    @JvmStatic fun e(composer: o_2, isNode: Boolean, key: Int): Any? {
        composer.t(isNode)
        composer.V(key)
        return composer.K()
    }
}
