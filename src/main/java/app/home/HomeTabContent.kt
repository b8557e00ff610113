/*
 * Builds the body of a two-reference ConstraintLayout: a full-width column of section content tied
 * to the first reference, and, while loading, an overlay tied to the second. The composer and
 * changed flags come in through invoke, and every input is read from fields captured at
 * construction. With showDiary set, the column shows diary activity detail. Otherwise it shows the
 * day view for the section, with the view model and callbacks wrapped into G0.e0_2 and c.g_2. The
 * overlay's constraint block is cached in the composition and is rebuilt when contentRef changes.
 */
package app.home

import A.A_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

import androidx.constraintlayout.compose.ConstraintLayoutScope


import kotlin.jvm.internal.Lambda

import graphics.canvas.P

import app.diary.activity.DiaryHomeViewModel
import app.diary.activity.DiaryHomeUiState
import app.booking.ui4.BookingComposables
import app.layout.MyVariant
import app.ui.compose.ContentHost
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * changedBits is never read whole: each nested call gets its own slice of it, shifted into the
 * positions that call expects.
 */
internal class HomeTabContent(
	private val scope: ConstraintLayoutScope, extraAction: () -> Unit,
	private val showDiary: Boolean, private val memberId: Long, private val changedBits: Int,
	private val viewModel: DiaryHomeViewModel,
	private val onItemClick: (Any?) -> Unit,
	private val section: HomeTabSection, private val sectionId: Long,
	private val onRetry: () -> Unit,
	private val state: MutableState<DiaryHomeUiState>, private val listener: ManagedActivityResultLauncher,
	private val onSectionClick: (Any?) -> Unit,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

	override fun invoke(p1: Any?, p2: Any?) {
		p1 as Composer
		val changed = (p2 as Number).toInt()
		// Skip the group when nothing changed and the composer allows skipping
		if (((changed and 0xb) xor 2) != 0 || !(p1 as Composer).A()) {
			scope.run {
				d()
				p1 as Composer
				p1.V(-1133244967)
				val refs = c()
				val contentRef = refs.z()
				val loaderRef = refs.A()
				// Column holding the section content, constrained to the first reference
				val fillMaxSize = ConstraintLayoutScope.a(
						Modifier, contentRef,
						ContentConstrainBlock.INSTANCE
					).fillMaxWidth(1.0f)
				val measurePolicy = A_2.a(Arrangement.Top, Alignment.Start, p1, 0)
				val compoundKeyHash = p1.P
				val localMap = p1.n()
				val materialized = p1.materialize(fillMaxSize)
				val constructor = F0.k_2.b
				// Any composer whose a is not an Applier stops composition here with an error.
				if (p1.a !is Applier<*>) {
					error("Invalid applier")
				}
				p1.Z()
				if (p1.O) {
					p1.m(constructor)
				} else {
					p1.i0()
				}
				Updater<Nothing>(p1).set(measurePolicy, F0.k_2.f)
				Updater<Nothing>(p1).set(localMap, F0.k_2.e)
				val materializer = F0.k_2.i
				if (p1.O || p1.K() != compoundKeyHash) {
					run { p1.updateRememberedValue(compoundKeyHash); p1.apply(compoundKeyHash, materializer) }
				}
				Updater<Nothing>(p1).set(materialized, F0.k_2.c)
				if (showDiary) {
					p1.V(1864953185)
					// When data is null or empty with showDiary set, the column gets only the 8 dp
					// element below.
					if (!state.value.data.isNullOrEmpty()) {
						val activityDetail = state.value.data ?: DiaryActivityData()
						// The flag word keeps changedBits bits 7–9 in place (and 0x380) and moves
						// bits 13–15 down to 10–12 (shr 3, and 7168).
						BookingComposables.DiaryActivityDetail(
							activityDetail,
							viewModel.settingsRepository.getTimeZoneData(),
							memberId,
							onItemClick,
							p1,
							DiaryActivityData.`$stable` or (TimeZoneData.`$stable` shl 3) or (changedBits and 0x380) or (changedBits shr 3 and 7168)
						)
					}
					p1.r(false)
				} else {
					p1.V(1865459539)
					// The flag word moves changedBits bits 7–9, 10–12 and 19–21 up by six to
					// 13–15, 16–18 and 25–27 (masks 57344, 458752, 234881024). It ORs these with a
					// constant 64 and with the shifted stable flags.
					BookingComposables.renderDiaryDay(
						section.name ?: "",
						section.elements,
						state.value.data ?: DiaryActivityData(),
						viewModel.settingsRepository.getTimeZoneData(),
						memberId,
						sectionId,
						G0.e0_2(
							viewModel,
							24,
							onItemClick
						),
						c.g_2(
							viewModel,
							listener,
							onSectionClick,
							28
						),
						onRetry,
						p1,
						DiaryActivityData.`$stable` shl 6 or 64 or (TimeZoneData.`$stable` shl 9) or (((changedBits shl 6) and 57344) or ((changedBits shl 6) and 458752) or ((changedBits shl 6) and 234881024))
					)
					p1.r(false)
				}
				// Runs after either branch with an 8 dp height modifier, so it is emitted whether
				// or not detail was drawn.
				androidx.compose.foundation.layout.a_2.f(Modifier.height(8f.dp), p1)
				p1.r(true)
				p1.V(-729226765)
				// Loading overlay constrained to the second reference
				if (state.value.loading && !showDiary) {
					p1.V(-729221954)
					val refChanged = p1.g(contentRef)
					var constraintBlock2 = p1.K()
					// A new MyVariant(contentRef, 2) replaces the cached block only when the g
					// check on contentRef is true or nothing is cached yet, so it is not rebuilt
					// on every pass.
					if (refChanged || constraintBlock2 == Composer.Empty) {
						constraintBlock2 = MyVariant(
							contentRef,
							2
						)
						p1.f0(constraintBlock2)
					}
					p1.r(false)
					// The flag passed on is changedBits bits 7–9 moved down to bits 4–6 (shr 3,
					// and 112).
					ContentHost.render(
						ConstraintLayoutScope.a(Modifier, loaderRef, constraintBlock2 as (e1.g_2) -> Unit).background(Color(kotlin.jvm.internal.k_2.j(2131100406, p1).toULong()), RectangleShape), memberId, p1, changedBits shr 3 and 112, 0
					)
				}
				p1.r(false)
				p1.r(false)
			}
		} else {
			(p1 as Composer).P()
		}
	}

}
