package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Obfuscated class of activity's result contracts (R8 merged them into one class by kind): 1 PickContact, 4
 * RequestPermission; each delegates to the real contract.
 */
@Suppress("UNCHECKED_CAST")
class T_2(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = when (kind) {
        1 -> ActivityResultContracts.PickContact()
        4 -> ActivityResultContracts.RequestPermission()
        else -> throw IllegalArgumentException("contract $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
