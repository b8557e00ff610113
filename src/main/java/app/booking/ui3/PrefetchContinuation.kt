package app.booking.ui3

// Scrolls three items past the current first visible one
suspend fun C.P.prefetchContinuation() {
    // f() is read once. For example, if it returns 10, the scroll target is item 13.
    val end = b.a.f() + 3
    C.P.i(this, end)
}
