package app.tracing

/** Stripped trace line: writes nothing. */
object Tracer {
    fun trace() = Unit
}
