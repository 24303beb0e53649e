/*
 * Runs the given suspending block in the caller's coroutine and returns its result.
 */
package app.datastore.flow

suspend fun SuspendInvoker(block: suspend () -> Any?): Any? {
    return block.invoke()
}
