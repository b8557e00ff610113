/*
 * Captures every argument of a MemberProfile call in its constructor and replays them when
 * invoked. Because it is a (Composer, Int) -> Unit, the composable can be run later with whatever
 * Composer is supplied.
 */
package app.ui.composables

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import s1.MemberProfile
import androidx.compose.runtime.Composer
import V.t_2

class MemberProfileComposable(
	private val modifier: Modifier,
	private val profile: MemberPublicProfile,
	private val isMemberOfCallerCenter: Boolean,
	private val non_member_badge: Boolean,
	private val isLegacy: Boolean,
	private val avatarBackgroundColor: Long,
	private val avatarTextBackgroundColor: Long,
	private val avatarDiameter: Float,
	private val textSizeUnit: Float,
	private val avatarContainerWrapSize: Float,
	private val textStyle: TextStyle,
	private val changed: Int,
	private val changed1: Int,
	private val changed2: Int
) : (Composer, Int) -> Unit {

	override fun invoke(composer: Composer, unusedParam: Int) {
		// The Int given to invoke is ignored. The stored changed value has 1 ORed in before it
		// goes through t_2.o, so 4 becomes 5; changed1 goes through t_2.o unchanged, and changed2
		// is passed raw.
		MemberProfile(
			modifier,
			profile,
			isMemberOfCallerCenter,
			non_member_badge,
			isLegacy,
			avatarBackgroundColor,
			avatarTextBackgroundColor,
			avatarDiameter,
			textSizeUnit,
			avatarContainerWrapSize,
			textStyle,
			composer,
			t_2.o(changed or 1),
			t_2.o(changed1),
			changed2
		)
	}
}
