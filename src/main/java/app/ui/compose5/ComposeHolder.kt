/*
 * Acts as one four-argument Compose lambda that either renders an item of a lazy list or handles a
 * picked date, depending on kind. Through invoke, kinds 1 to 3 go to renderItem with the item
 * scope, index, composer and changed flags. Every other kind goes to onDateChanged, with the last
 * three arguments as year, month and day. In renderItem the source is the list being shown and
 * holder supplies the click target or view model. In onDateChanged, source and holder are a
 * callback and MutableState objects whose roles swap between kind 0 and the secondary
 * constructor's kind 4.
 */
package app.ui.compose5

import A.f0_2
import F0.k_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.booking.ui2.ActionLambda
import app.bodyfat.ScreenComposables
import app.chat.ChatComposables
import app.chat.vm.NewChatViewModel
import app.onboarding.UserInvitedCorporateViewModel
import app.services.CategoryClickLambda
import app.services.CategoryComposables
import app.workout.session.CalendarData2
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Shared lambda for date picker callbacks (kinds 0 and 4) and lazy list item content (kinds 1 to 3).
 */
class ComposeHolder(
    val source: Any,
    val kind: Int,
    val holder: Any
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Puts the dismiss state in source and the calendar state in holder, the order in which the
     * non-zero branch of onDateChanged casts them.
     */
    constructor(calendarState: MutableState<*>, dismissState: MutableState<*>) : this(dismissState, 4, calendarState)

    fun renderItem(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val modifier = Modifier
        // Skip the item when neither the item scope nor the index changed
        var dirty = changed
        // Bits already set in changed are taken as known; otherwise the composer is asked whether
        // the scope changed (adds 4, else 2) and whether the index changed (adds 32, else 16).
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(lazyItem)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The mask keeps bits 1, 2, 16 and 128, and skipping needs 2, 16 and 128 set with bit 1
        // clear. For example, changed 128 with both inputs unchanged gives 128|2|16 = 146, so the
        // item is skipped while the composer is skipping; changed 0 gives only 18, so the item is
        // always drawn.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> {
                // source is List<ProfessionalForNewChat>
                val item = (source as List<ProfessionalForNewChat>)[index]
                composer.startReplaceableGroup(620169001)
                // The same 16 dp serves as side padding and as an extra top padding applied after
                // it.
                val padding = 16f
                ChatComposables.professionalItem(
                    modifier.padding(horizontal = padding.dp, vertical = 0f.dp).padding(0f.dp, padding.dp, 0f.dp, 0f.dp),
                    item.urlPhoto,
                    item.name,
                    ActionLambda(holder as NewChatViewModel, 9, item),
                    composer,
                    6,
                    0
                )
                composer.endReplaceableGroup()
            }
            2 -> {
                // source is List<List<CategoryServiceDto>>, one row of up to two categories
                val category = (source as List<List<CategoryServiceDto>>)[index]
                composer.startReplaceableGroup(1312546788)
                val rowModifier = modifier.fillMaxWidth(1f).padding(horizontal = 0f.dp, vertical = 8f.dp)
                // Row layout node
                val measurePolicy = f0_2.a(Arrangement.SpaceEvenly, Alignment.Top, composer, 6)
                // The row node is built by hand: it is created on first insertion or reused
                // afterwards, and its measure policy, composition locals and materialized modifier
                // are then set on it.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, k_2.f)
                Updater<Nothing>(composer).set(localMap, k_2.e)
                val setKeyHash = k_2.i
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered value, which is updated at the same time so later passes skip
                // this step.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    run { composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, k_2.c)
                // Every row must hold at least one category, since index 0 is read
                // unconditionally; a missing image URL falls back to a fixed placeholder image.
                val name = category[0].name
                val urlImage = category[0].urlImage
                val onCategoryClick = holder as Function2<*, *, *>
                CategoryComposables.categoryCard(
                    null,
                    name,
                    urlImage ?: "https://cdn-dev.example/tasks/no-photo.jpg",
                    Color(ab.s_2.s0(category[0].color)),
                    CategoryClickLambda(0, category, onCategoryClick),
                    composer,
                    0,
                    1
                )
                // A row of exactly two gets a second card, built with 1 instead of 0 for
                // CategoryClickLambda; any other size gets the call with a 164 by 192 dp modifier
                // in place of that card.
                if (category.size == 2) {
                    composer.startReplaceableGroup(40353790)
                    val name1 = category[1].name
                    val urlImage1 = category[1].urlImage
                    CategoryComposables.categoryCard(
                        null,
                        name1,
                        urlImage1 ?: "https://cdn-dev.example/tasks/no-photo.jpg",
                        Color(ab.s_2.s0(category[1].color)),
                        CategoryClickLambda(1, category, onCategoryClick),
                        composer,
                        0,
                        1
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(40828927)
                    androidx.compose.foundation.layout.a_2.f(
                        modifier.width(164f.dp).height(192f.dp),
                        composer
                    )
                    composer.endReplaceableGroup()
                }
                composer.endNode()
                composer.endReplaceableGroup()
            }
            else -> {
                // source is List<UserInvitedCorporateData>, holder is UserInvitedCorporateViewModel
                val item = (source as List<UserInvitedCorporateData>)[index]
                composer.startReplaceableGroup(-1894071092)
                val itemModifier = modifier.padding(horizontal = 16f.dp, vertical = 0f.dp)
                // The name joins first and last name with one space, so an empty last name still
                // leaves a trailing space.
                val fullName = "${item.name} ${item.lastName}"
                val viewModel = holder as UserInvitedCorporateViewModel
                // Settings are loaded from the repository on every pass over this item, and the
                // date and time zone go into each invited user row alongside the user's creation
                // date.
                val date = viewModel.settingsRepository.load().date
                val timeZone = viewModel.settingsRepository.timeZone()
                val photoUrl = item.photoUrl
                ScreenComposables.invitedUserItem(
                    itemModifier,
                    fullName,
                    item.creationDate,
                    photoUrl,
                    date,
                    timeZone,
                    composer,
                    (TimeZoneData.`$stable` shl 15) or 6,
                    0
                )
                composer.endReplaceableGroup()
            }
        }
    }

    fun onDateChanged(year: Int, month: Int, day: Int) {
        when (kind) {
            // The callback receives the date first, and only then is the visibility state set to
            // false.
            0 -> {
                // source is the (year, month, day) callback, holder is the dialog visibility state
                (source as (Int, Int, Int) -> Unit).invoke(year, month, day)
                (holder as MutableState<Boolean>).value = false
            }
            else -> {
                // holder is MutableState<CalendarData2>, source is the dialog visibility state
                val calendarData = (holder as MutableState<CalendarData2>).value
                // The Calendar inside the current CalendarData2 is changed in place; the state's
                // value object is not replaced. Month follows java.util.Calendar, where 0 is
                // January, so a picked month 0 is printed as 01 by the dd/MM/yyyy pattern.
                val calendar = calendarData.calendar
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                val format = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
                calendarData.formattedDate = format
                (source as MutableState<Boolean>).value = false
            }
        }
    }

    override fun invoke(
        p1Any: Any?,
        p2Any: Any?,
        p3Any: Any?,
        p4Any: Any?
    ) {
        when (kind) {
            // The date branch ignores the first argument and reads year, month and day from the
            // other three, each accepted as any Number.
            1, 2, 3 -> renderItem(
                p1Any as LazyItemScope,
                (p2Any as Number).toInt(),
                p3Any as Composer,
                (p4Any as Number).toInt()
            )
            else -> onDateChanged(
                (p2Any as Number).toInt(),
                (p3Any as Number).toInt(),
                (p4Any as Number).toInt()
            )
        }
    }
}
