/*
 * Keeps the arguments for one of two composables so they can be called again later with a composer
 * and an int. Kind 0 comes from the list constructor and renders RangeItemsContent. Kind 1 comes
 * from the HealthConnectViewModel constructor and renders HealthConnectContent. invoke unboxes its
 * two arguments and passes them to renderContent, which picks the composable by kind.
 */
package app.dispatch

import app.health.ui.HealthConnectContent
import app.health.viewmodel.HealthConnectViewModel
import app.ui.range.RangeItemsContent
import androidx.compose.runtime.Composer
import V.t_2
import kotlin.jvm.internal.Lambda

// Restart lambda that calls the composable chosen by kind again with the captured arguments.
internal class ComposableWrapper private constructor(
	val kind: Int,
	val rangeStart: Long,
	val rangeEnd: Long,
	val items: Any?,
	val callbackPrimary: (() -> Unit)?,
	val callbackSecondary: Function<*>?,
	val callbackTertiary: Function<*>?,
	val callbackQuaternary: (() -> Unit)?,
	val flags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any?
{
	constructor(
		rangeStart: Long,
		rangeEnd: Long,
		list: List<*>,
		callbackPrimary: (() -> Unit)?,
		callbackSecondary: ((Any?, Any?) -> Unit)?,
		callbackTertiary: ((Any?) -> Unit)?,
		callbackQuaternary: (() -> Unit)?,
		flags: Int,
	) : this(0, rangeStart, rangeEnd, list, callbackPrimary, callbackSecondary, callbackTertiary, callbackQuaternary, flags)
	
	/**
	 * Stores the secondary callback in the quaternary slot, tertiary in secondary and quaternary
	 * in tertiary; renderContent reads them back as primary, quaternary, secondary, tertiary, so
	 * HealthConnectContent gets them in the order given here.
	 */
	constructor(
		rangeStart: Long,
		rangeEnd: Long,
		items: HealthConnectViewModel,
		callbackPrimary: (() -> Unit)?,
		callbackSecondary: (() -> Unit)?,
		callbackTertiary: (() -> Unit)?,
		callbackQuaternary: (() -> Unit)?,
		flags: Int,
	) : this(1, rangeStart, rangeEnd, items, callbackPrimary, callbackTertiary, callbackQuaternary, callbackSecondary, flags)
	
	/**
	 * Both branches pass the composer on, with flags given its lowest bit through t_2.o, so flags
	 * 6 becomes 7.
	 */
	@Suppress("UNCHECKED_CAST")
	fun
		renderContent(composer: Composer, changed: Int)
	{
		when (kind)
		{
			0 -> RangeItemsContent(rangeStart,
				rangeEnd,
				items as List<*>,
				callbackPrimary,
				callbackSecondary as (Any?, Any?) -> Unit,
				callbackTertiary as (Any?) -> Unit,
				callbackQuaternary,
				composer,
				(t_2.o(flags or 1)),
			)
			
			else -> HealthConnectContent(rangeStart,
				rangeEnd,
				items as HealthConnectViewModel,
				callbackPrimary,
				callbackQuaternary,
				callbackSecondary as () -> Unit,
				callbackTertiary as () -> Unit,
				composer,
				(t_2.o(flags or 1)),
			)
			
		}
	}
	
	override fun
		invoke(p1: Any?, p2: Any?): Any?
	{
		when (kind)
		{
			// p1 must be a Composer and p2 any Number, or the casts throw.
			0 -> renderContent(p1 as Composer, (p2 as Number).toInt())
			
			else -> renderContent(p1 as Composer, (p2 as Number).toInt())
			
		}
		return Unit
	}
	
}
