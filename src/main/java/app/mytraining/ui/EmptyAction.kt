package app.mytraining.ui

import kotlin.jvm.internal.Lambda

// Both instances do nothing; the constructor argument is not used.
class EmptyAction(kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = EmptyAction(0)

        @JvmField
        val noopInstance = EmptyAction(1)
    }
}
