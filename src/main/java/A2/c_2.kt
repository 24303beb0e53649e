package A2

/** R8's merged exception class under its kind: kind 0 is kotlin's NoWhenBranchMatchedException (a `when` that matched nothing). */
fun c_2(kind: Int): Throwable = NoWhenBranchMatchedException()
