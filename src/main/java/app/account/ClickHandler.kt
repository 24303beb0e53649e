/*
 * Adapts a no-argument callback into a Function0 object that also carries an integer kind;
 * invoking the object runs the callback.
 */
package app.account

class ClickHandler(
  private val callback: () -> Unit,
  private val kind: Int,
) : Function0<Unit> {
  override fun invoke() {
    // Every branch, else included, makes the same single call, so any kind value, even negative or
    // above 28, runs the callback exactly once.
    when (kind) {
      0 -> callback()
      1 -> callback()
      2 -> callback()
      3 -> callback()
      4 -> callback()
      5 -> callback()
      6 -> callback()
      7 -> callback()
      8 -> callback()
      9 -> callback()
      10 -> callback()
      11 -> callback()
      12 -> callback()
      13 -> callback()
      14 -> callback()
      15 -> callback()
      16 -> callback()
      17 -> callback()
      18 -> callback()
      19 -> callback()
      20 -> callback()
      21 -> callback()
      22 -> callback()
      23 -> callback()
      24 -> callback()
      25 -> callback()
      26 -> callback()
      27 -> callback()
      28 -> callback()
      else -> callback()
    }
  }
}
