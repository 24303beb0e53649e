package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope

/** DisposableEffect(key, effect). */
fun keyedEffect(key: Any?, effect: (DisposableEffectScope) -> Any?, composer: Composer) = V.p_2.c(key, effect, composer)
