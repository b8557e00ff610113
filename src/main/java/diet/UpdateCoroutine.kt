/*
 * Forwards position, isNext and force to validateIntake and returns its result unchanged. Unlike
 * the other loaders, it does not switch dispatchers.
 */
package diet

class UpdateCoroutine(
    private val viewModel: DietViewModel,
    private val position: Int,
    private val isNext: Boolean,
    private val force: Boolean
) {
    suspend operator fun invoke() = viewModel.dietRepository.validateIntake(
        index = position,
        next = isNext,
        force = force
    )
}
