package app.ui.popup

import java.util.UUID

// Supplies the default test tag (variant 1) or a random id (other variants)
class TestTagFactory(
    val variant: Int
) : Function0<Any> {
    /**
     * Variants 0, 2 and any other value return a new UUID on each call. Only variant 1 always
     * returns the same string.
     */
    override fun invoke(): Any {
        return when (variant) {
            0 /* random id */ -> {
                UUID.randomUUID()
            }
            1 /* constant test tag */ -> {
                "DEFAULT_TEST_TAG"
            }
            else /* random id */ -> {
                UUID.randomUUID()
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = TestTagFactory(variant = 0)

        @JvmField
        val ONE = TestTagFactory(variant = 1)

        @JvmField
        val TWO = TestTagFactory(variant = 2)
    }
}
