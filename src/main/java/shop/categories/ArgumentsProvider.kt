package shop.categories

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
	val key: Int,
	val fragment: Fragment,
) : () -> Any? {
	override fun invoke(): Any? {
		// These keys provide the fragment itself, every other key provides its arguments
		return when (key) {
			// Even keys from 0 to 28 plus 5, 9 and 17, but not 18, map to the fragment.
			0, 2, 5, 7,
			9, 10, 12, 14,
			16, 17, 19, 20,
			22, 24, 26, 28,
			-> fragment
			
			else -> getArguments()
		}
	}
	
	/**
	 * Returns the arguments of this fragment.
	 * @throws IllegalStateException if the argument object is null
	 */
	fun getArguments(): Bundle {
		val arguments = fragment.arguments
		// Fails fast so a missing bundle is reported with the fragment named.
		if (arguments == null) throw IllegalStateException("Fragment $fragment has null arguments")
		return arguments
	}
}
