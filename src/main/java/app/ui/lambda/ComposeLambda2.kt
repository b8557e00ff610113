/*
 * Routes several three-argument Compose lambda bodies through one class, picking the body by the
 * kind number given at construction. invoke casts its untyped arguments to a lazy-item scope, a
 * Composer and an Int flag word, then hands them to buildLazyItem. Only kind 9 has a body there:
 * it emits a 32 dp height element, then reads the captured state's ChatUiState and emits one of
 * three replace groups. Any other kind returns Unit without emitting anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.lambda

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SliderState
import androidx.compose.runtime.State
import androidx.compose.runtime.SnapshotMutationPolicy
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.layout.FillElement
import app.rewards.ui.ToolbarConfig
import com.zalnerix.common.entities.api.Image
import com.zalnerix.common.entities.api.ads.AdsData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.Unit
import app.chat.vm.ChatUiState

// Several lambda bodies share this class; kind selects which one runs.
class ComposeLambda2(
    val kind: Int,
    val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts fix the calling contract: p1 must be a LazyItemScope, p2 a Composer and p3 a
     * Number, or a ClassCastException is thrown before any UI is emitted; p3 is narrowed to Int,
     * so only its low 32 bits reach buildLazyItem.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val modifierCompanion = Modifier
        return when (kind) {
            // Both arms make the same call, so kinds 8, 9 and every other value take the same
            // path, and any difference comes from the when inside buildLazyItem.
            8, 9 -> {
                this.buildLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            else -> {
                this.buildLazyItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
        }
    }


    /**
     * Kinds other than 9 fall through the when and return with nothing composed, including kind 8,
     * which invoke routes here too.
     */
    fun buildLazyItem(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            9 -> {
                // The mask keeps bits 0, 4 and 6, and only bit 4 alone passes: changed = 0x10 or
                // 0x12 gives 16 and reaches the A() check, while 0x11 gives 0x11 and 0x50 gives
                // 0x50, so both go straight on to compose; when A() returns true, P() runs and the
                // method returns before anything below.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifierCompanion = Modifier
                // This 32 is used twice: as the height of the first element and as the top padding
                // in the filterEmpty branch, so changing it moves both gaps.
                val spacing = 32f
                androidx.compose.foundation.layout.a_2.f(modifierCompanion.height(spacing.dp), composer)
                // For kind 9, captured must be a State whose value is a ChatUiState; any other
                // object throws ClassCastException here or at the next cast.
                val state = captured as State<*>
                // conversationEmpty is checked first, so when both flags are true only this branch
                // runs and filterEmpty is never looked at; its content gets 48 dp of top padding
                // instead of the shared 32.
                if ((state.value as ChatUiState).conversationEmpty) {
                    val composerImpl = composer as Composer
                    // Each of the three outcomes opens a replace group with its own key, so a
                    // change in the flags gives a different group key at this position, and each
                    // group is followed by r(false) before the method ends.
                    composerImpl.startReplaceGroup(1711723958)
                    u5.h_2.s(modifierCompanion.padding(0.0f.dp, 48f.dp, 0.0f.dp, 0.0f.dp),
                        velvevio.G_2.r(2131231078, composer, 0), com.bumptech.glide.d_2.C0(2131952742, composer),
                        com.bumptech.glide.d_2.C0(2131952799, composer), composer, 70, 0)
                    composerImpl.r(false)
                } else if ((state.value as ChatUiState).filterEmpty) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1712243518)
                    app.booking.ui4.BookingComposables.placeholderView(modifierCompanion.padding(0.0f.dp, spacing.dp, 0.0f.dp, 0.0f.dp), null, composer, 6, 2)
                    composerImpl.r(false)
                } else {
                    // When neither flag is set, an empty group with a third key is still opened,
                    // so this position always holds one of three distinct groups.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1712411693)
                    composerImpl.r(false)
                }
            }
        }
    }

}
