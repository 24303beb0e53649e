/*
 * Implements v5.i_2 with both callbacks empty, so any result it receives is dropped.
 */
package app.signature

class NoOpResultListener : v5.i_2 {
    override fun b(requestKey: v5.j, result: v5.e_2) {}

    override fun a(requestKey: v5.j, resultCode: v5.p_2) {}
}
