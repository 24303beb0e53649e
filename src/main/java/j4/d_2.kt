package j4

import androidx.compose.runtime.mutableStateOf

/** A remembered state's initial value by kind: 19, the restore screen's launcher hand-over flag, starts true (SyncLoop). */
class d_2(private val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf(true)
}
