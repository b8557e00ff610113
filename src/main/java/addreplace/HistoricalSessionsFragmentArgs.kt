/*
 * Rebuilds a screen's typed arguments from a Bundle through fromBundle, which checks each key and
 * throws when a required one is absent or null. exercise and executions are required, while
 * isEditable falls back to true and hideEditComponents to false when their keys are missing. The
 * executions entry is read as a Parcelable array and copied element by element into a typed
 * Execution array.
 */
package addreplace

import android.os.Bundle
import android.os.Parcelable
import app.ui.lambda.ArgsBundleUtils
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.Execution
import androidx.navigation.NavArgs
import java.io.Serializable

data class HistoricalSessionsFragmentArgs(
    val exercise: Exercise,
    val executions: Array<Execution>,
    val isEditable: Boolean,
    val hideEditComponents: Boolean
) : NavArgs {
    companion object {
        /**
         * @param bundle containing all relevant arguments
         * @return a new [HistoricalSessionsFragmentArgs] object, which is
         * created from the supplied arguments
         * @throws IllegalArgumentException if required arguments are missing or if
         * a `null` value has been supplied
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoricalSessionsFragmentArgs {
            // ArgsBundleUtils.prepareAndContainsKey receives the bundle, a name, this class and
            // the key; only its boolean result is used, false meaning exercise is treated as
            // missing.
            if (!ArgsBundleUtils.prepareAndContainsKey(
                    bundle,
                    "bundle",
                    HistoricalSessionsFragmentArgs::class.java,
                    "exercise"
                )
            ) {
                throw IllegalArgumentException("Required argument \"exercise\" is missing and does not have an android:defaultValue")
            } else {
                // This interface test only decides whether Exercise may be read at all; the read
                // itself goes through bundle.get plus a cast, so Parcelable and Serializable
                // values share one path.
                if (Parcelable::class.java.isAssignableFrom(Exercise::class.java) || Serializable::class.java.isAssignableFrom(
                        Exercise::class.java
                    )
                ) {
                    return HistoricalSessionsFragmentArgs(
                        (bundle.get("exercise") as Exercise?)
                            ?: throw IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value."),
                        if (bundle.containsKey("executions")) {
                            // getParcelableArray yields Parcelable elements that cannot be cast to
                            // Array<Execution> as a whole, so each element is cast and copied; an
                            // element of any other type throws ClassCastException.
                            val parcelableArray = bundle.getParcelableArray("executions")
                            val executions = if (parcelableArray != null) {
                                val list = ArrayList<Execution>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    list.add(parcelable as Execution)
                                }
                                list.toTypedArray()
                            } else {
                                null
                            }
                            // A present key holding a null array ends here with
                            // IllegalArgumentException from requireNotNull, with a message
                            // distinct from the missing-key case below.
                            requireNotNull(executions) {
                                "Argument \"executions\" is marked as non-null but was passed a null value."
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"executions\" is missing and does not have an android:defaultValue")
                        },
                        if (bundle.containsKey("isEditable")) {
                            bundle.getBoolean("isEditable")
                        } else {
                            true
                        },
                        if (bundle.containsKey("hideEditComponents")) {
                            bundle.getBoolean("hideEditComponents")
                        } else {
                            false
                        }
                    )
                } else {
                    throw UnsupportedOperationException(
                        Exercise::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }
}
