/*
 * Each call launches FormLoadCoroutine in the form view model's viewModelScope, whatever the kind,
 * and returns Unit at once without waiting for the load.
 */
package app.dispatch

import app.login.FormLoadCoroutine
import app.login.FormViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class LaunchLambda(
	val model: FormViewModel,
	val kind: Int,
) : Lambda<Any?>(0), () -> Any?
{
	override fun
		invoke(): Any?
	{
		when (kind)
		{
			0 ->
			{
				model.viewModelScope.launch(block = FormLoadCoroutine(model, null))
			}
			
			else ->
			{
				model.viewModelScope.launch(block = FormLoadCoroutine(model, null))
			}
			
		}
		return Unit
	}
	
}
