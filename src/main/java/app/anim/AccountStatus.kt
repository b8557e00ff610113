package app.anim

/** Receives each scrolled step of a fling or snap animation ([OffsetAnimation]). */
fun interface AccountStatus {
    fun onStep(consumed: Float)
}
