/*
 * A bound function reference that starts a new TextInputCoroutine in the model's viewModelScope
 * for each string it receives; its bound receiver must be a FormViewModel, or the cast in invoke
 * throws.
 */
package app.dispatch

import app.login.FormViewModel
import app.login.TextInputCoroutine
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class ReceiverFunction1(
	arity: Int,
	bound: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : FunctionReferenceImpl(arity, bound, owner, name, signature, flags), (String) -> Unit
{
	override operator fun invoke(p0: String)
	{
		val model = this.receiver as FormViewModel
		model.viewModelScope.launch(block = TextInputCoroutine(p0, model, null))
	}
	
}
