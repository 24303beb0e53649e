package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** DisposableEffect(key, effect). */
fun keyedEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) = V.p_2.c(key, effect, composer)
