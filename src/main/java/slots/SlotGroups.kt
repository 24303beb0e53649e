package slots

import androidx.compose.runtime.Composer

/** Opens two nested groups and gives the remembered value of the inner one. */
object SlotGroups {
    @JvmStatic fun startTwoGroups(outer: Int, inner: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }
}
