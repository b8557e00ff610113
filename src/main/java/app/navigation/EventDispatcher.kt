package app.navigation

import androidx.navigation.NavHostController
//region needs booking/BookingRoutes.java
import booking.BookingRoutes
//endregion
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
//region needs nav/workout/QrNavigationRoutes.java
import nav.workout.QrNavigationRoutes
//endregion
//region needs app/navigation4/RewardsDestinations.java
import app.navigation4.RewardsDestinations
//endregion
//region needs app/qr/QRData.java
import app.qr.QRData
//endregion
//region needs app/login/compose/NavRoutes.java
import app.login.compose.NavRoutes
//endregion
import ui.virtualclass.VirtualClassScreens
//region needs app/workout/nav/ExerciseBankDestinations.java
import app.workout.nav.ExerciseBankDestinations
//endregion

// One handler class for several events; kind selects which event is handled.
public class EventDispatcher(@JvmField val state: NavHostController, @JvmField val kind: Int) : Function1<Any?, Any> {

	/**
	 * Every branch returns a value because the Function1 contract needs one; navigation-only
	 * branches return Unit.
	 */
	public override fun invoke(p1: Any?): Any {
		val outer = state
		return when (kind) {
			//region needs booking/BookingRoutes.java
			1 -> {
				// Every branch casts p1 to its expected type, so the wrong payload for a kind
				// throws ClassCastException.
				val scheduleData = p1 as ScheduleData
				outer.navigate(BookingRoutes.schedule.fillArguments(scheduleData))
				Unit
			}
			//endregion
			//region needs booking/BookingRoutes.java
			2 -> {
				val data = p1 as OtherAssistantsData
				outer.navigate(BookingRoutes.otherAssistants.fillArguments(data))
				Unit
			}
			//endregion
			// Kinds 4 and 7 both take a String and share the String overload, which picks the
			// route by kind.
			4 -> {
				invoke(p1 as String)
				Unit
			}

			//region needs app/qr/QRData.java nav/workout/QrNavigationRoutes.java
			6 -> {
				val qrData = p1 as QRData
				outer.navigate(QrNavigationRoutes.qrActionStrategyNav.fillArguments(qrData))
				Unit
			}
			//endregion
			7 -> {
				invoke(p1 as String)
				Unit
			}

			//region needs app/navigation4/RewardsDestinations.java
			8 -> {
				val referralData = p1 as ReferralData
				outer.navigate(RewardsDestinations.guestPassRoute.fillArguments(referralData))
				Unit
			}
			//endregion
			//region needs app/login/compose/NavRoutes.java
			9 -> {
				val serviceItem = p1 as ServiceIntoCategoryDto
				outer.navigate(NavRoutes.detailServiceRoute.fillArguments(serviceItem))
				Unit
			}
			//endregion
			10 -> {
				val video = p1 as Video
				outer.navigate(VirtualClassScreens.virtualClassesDetailsScreen.fillArguments(video))
				Unit
			}
			//region needs app/workout/nav/ExerciseBankDestinations.java
			11 -> {
				val item = p1 as ExerciseBankItem
				outer.navigate(ExerciseBankDestinations.addOrReplaceExerciseDetails.fillArguments(item))
				Unit
			}
			//endregion
			else -> Unit
		}
	}

	public fun invoke(p1: String) {
		val navController = state
		when (kind) {
			//region needs app/navigation4/RewardsDestinations.java
			else -> {
				navController.navigate(RewardsDestinations.referralsRoute.fillArguments(BasicValue(p1)))
			}
			//endregion
		}
	}
}
