package mapping

import util.ValueScaler

// Kind 0 scales the value and then converts it; any other kind converts first and scales the result.
class ScaledValueFunction(val owner: TimetableViewModel, val kind: Int) : (Double) -> Double? {
    /**
     * Bounds are read from the owner on every call, so later changes to minValue or maxValue
     * apply.
     */
    override operator fun invoke(value: Double): Double? = when (kind) {
        0 -> owner.outputConverter.convert(ValueScaler.scale(value, owner.minValue, owner.maxValue))
        else -> ValueScaler.scale(owner.inputConverter.convert(value), owner.minValue, owner.maxValue)
    }
}
