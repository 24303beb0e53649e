package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** LocalViewModelStoreOwner.current, read on the composer given. */
object LocalOwners {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = a2.b_2.a(composer)
}
