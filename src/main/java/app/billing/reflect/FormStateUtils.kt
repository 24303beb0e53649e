package app.billing.reflect

import V.V
import V.o_2
import androidx.compose.foundation.text.KeyboardOptions

/**
 * R8 outline the decompiled forms call before a field: opens the field's group under [key] (the caller closes it after
 * the field's setter) and gives the keyboard options of the 3-int form (K.X_2).
 */
object FormStateUtils {
    @JvmStatic fun keyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int, composer: o_2, key: Int): KeyboardOptions {
        composer.V(key)
        return K.X_2(keyboardType, imeAction, defaults)
    }

    /** The same, as the payment-info form calls it. */
    @JvmStatic fun create(keyboardType: Int, imeAction: Int, defaults: Int, composer: o_2, key: Int): KeyboardOptions =
        keyboardOptions(keyboardType, imeAction, defaults, composer, key)
}
