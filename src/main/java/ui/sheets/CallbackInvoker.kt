/*
 * Runs the stored callback when invoked, then returns true for id 4 and Unit for any other id.
 */
package ui.sheets

class CallbackInvoker(
  @JvmField val callback: () -> Unit,
  @JvmField val `$id`: Int,
) : () -> Any {
  public override operator fun invoke(): Any {
    when (this.`$id`) {
      4 -> {
        callback()
        return true
      }

      else -> {
        callback()
        return Unit
      }
    }
  }
}
