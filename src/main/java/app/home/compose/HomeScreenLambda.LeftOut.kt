// Left out of the build (README, part P-home): kind 1 of app.home.compose.HomeScreenLambda, a sign-up
// form body (first and last name, gender, birth date, country code, phone, e-mail and passwords over
// app.signup.SignUpViewModel) that nothing in this version creates; it reads a SignUpState, label
// lambdas (PickerLambdaCache4) and a selector that stand in no file, so it cannot compile. Moved here
// unchanged from HomeScreenLambda.kt, which keeps the kind the app creates (0, the home screen's
// sheet layout). Kind 2, the workout history list item, moved here too: only the left-out
// app.workout.ui.WorkoutListBuilder creates it, and it reads app.summary.HomeDataStub (app.ui3.Bound)
// and Bf.g_2.p, which stand in no file.
package app.home.compose

import app.booking.ui2.ActionLambda
import app.booking.ui4.BookingComposables
import app.booking.ui4.SelectorComposables
import app.datepicker.AccountFieldUpdater
import app.datepicker.NoOpStringConsumer
import app.datepicker.PickerLambdaCache4
import app.home.content.HomeMainContent
import app.home.sheet.HomeScreenContent
import app.home.ui.NavContentLambda3
import app.notification2.BindingAdapters
import app.notification2.DateLocaleUtils
import app.signup.SignUpState
import app.signup.SignUpViewModel
import app.summary.HomeDataStub
import app.bodyfat.ScreenComposables
import app.ui.theme.AppTypography
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.home.HomeActivity
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import lineChart.LineChartDataSet
import lineChart.LineChartWorkoutData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.bumptech.glide.d_2.C0
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardOptions

/** Kinds 1 and 2 of HomeScreenLambda (see the top of this file). */
class HomeScreenLambdaLeftOutCases : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body that invoke draws: 1, set by the first constructor, runs renderContent; any
     * other value, which here means the 2 set by the second constructor, runs the item body inside
     * invoke.
     */
    val kind: Int
    /**
     * The seven captured slots are untyped and change meaning with kind, so every read casts a
     * slot back to the type its constructor stored; a slot read under the wrong kind throws
     * ClassCastException.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?
    val captured4: Any?
    val captured5: Any?
    val captured6: Any?
    val captured7: Any?

    constructor(
        signUpViewModel: SignUpViewModel,
        uiState: MutableState<*>,
        emailText: MutableState<*>,
        fullNameText: MutableState<*>,
        dateText: MutableState<*>,
        phoneText: MutableState<*>,
        viewModelState: Function0<*>
    ) : super(3) {
        // renderContent reads these slots by position, not by parameter name: captured5 feeds the
        // birth-date field's trailing content, captured6 the country label's click, captured7 the
        // password toggle, captured3 the repeat-password toggle and captured4 the submit action.
        kind = 1
        captured1 = signUpViewModel
        captured2 = uiState
        captured5 = emailText
        captured6 = fullNameText
        captured7 = dateText
        captured3 = phoneText
        captured4 = viewModelState
    }

    /**
     * Fills the slots read by the kind 2 body: captured1 is the heading text, captured7 the list
     * checked for emptiness, captured2 and captured3 the chart and home data, captured4 the
     * settings, captured5 and captured6 the footer.
     */
    constructor(
        lineChartWorkoutData: String,
        list: List<*>?,
        chartData: LineChartWorkoutData?,
        homeData: HomeDataStub?,
        settings: RegionalConfigurationDataSettings,
        footerText: String,
        footerContent: Function2<*, *, *>
    ) : super(3) {
        kind = 2
        captured1 = lineChartWorkoutData
        captured7 = list
        captured2 = chartData
        captured3 = homeData
        captured4 = settings
        captured5 = footerText
        captured6 = footerContent
    }

    /**
     * Draws the form as one column: two section headings, the name, option, birth-date, country
     * and phone fields, then e-mail and both passwords with their messages, and an action row. Its
     * when has only an else branch, so it draws the form whatever kind holds.
     */
    fun renderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            else -> {
                // When the low three bits of changed are zero, the composer is asked about
                // paddingValues: 4 means changed and 2 means same. Only 18 may skip: changed 16
                // with unchanged padding gives 18 and skips while the composer is skipping, while
                // changed 0 gives 2, which always recomposes.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    // Returning here is only allowed before the node is started at 288; after
                    // that, endNode at 495 must run to keep the start and end calls balanced.
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The scaffold padding is applied first, so fillMaxSize, the background and the
                // vertical scroll all sit inside that padding rather than under the bars.
                val fillMaxSize = modifier.padding(paddingValues)
                            .then(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), RectangleShape).verticalScroll(androidx.compose.foundation.a_2.p(composer))
                // These casts hold only for an object built with the first constructor. invoke
                // calls this method only for kind 1, but the method itself never checks kind.
                val signUpViewModel = captured1 as SignUpViewModel
                val uiState = captured2 as State<*>
                val datePickerState = captured5 as MutableState<*>
                val countryPickerState = captured6 as MutableState<*>
                val passwordVisibleState = captured7 as MutableState<*>
                val repeatPasswordVisibleState = captured3 as MutableState<*>
                val onSubmit = captured4 as Function0<*>
                // Column node holding the form
                val columnMeasurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val compoundKeyHash = composerImpl.compoundKeyHash
                val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                // The fillMaxSize chain is resolved against the current composition before it is
                // set on the node at 300.
                val materializedFillMaxSize = composer.materialize(fillMaxSize)
                val nodeConstructor = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                // On the first composition inserting is true and a new node is created; on
                // recomposition the existing node is reused instead. The matching endNode is at
                // 495.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(columnMeasurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(currentCompositionLocalMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                // The composite key hash is stored and applied when the node is first inserted,
                // and afterwards only when the remembered value differs, so an unchanged hash
                // costs no update.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    composerImpl.run { updateRememberedValue(compoundKeyHash); apply(compoundKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composer).set(materializedFillMaxSize, F0.k_2.c)
                val titleText = com.bumptech.glide.d_2.C0(2131951748, composer)
                val titleStyle = AppTypography.sectionTitle(composer)
                // The 15 dp side and 24 dp top padding of this heading are reused for the second
                // heading at 407; sectionTopPadding also spaces the action row at 485.
                val titleHorizontalPadding = 15f
                val sectionTopPadding = 24f
                S.U2_2.b(
                    titleText,
                    modifier.padding(titleHorizontalPadding.dp, sectionTopPadding.dp, titleHorizontalPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle,
                    composer,
                    48, 0, 65532
                )
                val fillMaxWidth = modifier.fillMaxWidth(1.0f)
                val fieldPadding = 16f
                // Every field uses 16 dp on the start, top and end and 0 at the bottom, so the gap
                // between fields comes only from each field's top padding.
                val fillMaxWidthPaddingData = fillMaxWidth.padding(fieldPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp)
                // The state is read again on each use rather than once, so each field shows the
                // SignUpState current at this composition.
                val firstName = (uiState.value as SignUpState).account.firstName
                // Each field gets an AccountFieldUpdater with its own first argument: 4 first
                // name, 5 last name, 6 the option selector, 7 phone, 8 e-mail, 2 password and 3
                // repeat password.
                val firstNameUpdater = AccountFieldUpdater(4, signUpViewModel)
                // Every field but the last asks the keyboard for a Next action; only the repeat
                // password at 469 uses Done.
                val optionsData = KeyboardOptions(imeAction = ImeAction.Next)
                BindingAdapters.inputField(
                    fillMaxWidthPaddingData, firstName, false, 0, false, false, false,
                    firstNameUpdater,
                    PickerLambdaCache4.firstNameLabel, null, optionsData, null, null, null, 0, composer, 100663302, 6, 31356
                )
                val lastNameModifier = modifier.fillMaxWidth(1.0f).padding(fieldPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp)
                val lastName = (uiState.value as SignUpState).account.lastName
                val optionsData2 = KeyboardOptions(imeAction = ImeAction.Next)
                BindingAdapters.inputField(
                    lastNameModifier, lastName, false, 0, false, false, false,
                    AccountFieldUpdater(5, signUpViewModel),
                    PickerLambdaCache4.lastNameLabel, null, optionsData2, null, null, null, 0, composer, 100663302, 6, 31356
                )
                // The selector's two choices are two string resources resolved at this
                // composition, in the order listed; the chosen choice goes to
                // AccountFieldUpdater(6).
                SelectorComposables.OptionSelector(
                    modifier.fillMaxWidth(1.0f).padding(fieldPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp),
                    null,
                    2131952864,
                    listOf(
                        com.bumptech.glide.d_2.C0(2131953051, composer),
                        com.bumptech.glide.d_2.C0(2131953742, composer)
                    ),
                    false,
                    AccountFieldUpdater(6, signUpViewModel),
                    composer,
                    54,
                    16
                )
                val birthDateModifier = modifier.fillMaxWidth(1.0f).padding(fieldPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp)
                // The birth date is held as text in the yyyy-MM-dd pattern and shown as
                // dd/MM/yyyy, so 1990-04-12 appears as 12/04/1990; a null date shows an empty
                // field.
                val birthDate = (uiState.value as SignUpState).account.birthDate
                // The country line stays empty until the state holds a country phone code; see
                // 381.
                var countryText = ""
                // Unlike the other fields, this one gets NoOpStringConsumer and no
                // AccountFieldUpdater; its trailing content is built from the state in captured5
                // via NavContentLambda3 with 5.
                BindingAdapters.inputField(
                    birthDateModifier,
                    if (birthDate != null) {
                        DateLocaleUtils.formatDateDefaultZone(
                            DateLocaleUtils.parseUtcDate(birthDate, "yyyy-MM-dd"),
                            "dd/MM/yyyy"
                        )
                    } else "",
                    true, 0, false, false, false,
                    NoOpStringConsumer,
                    PickerLambdaCache4.birthDateLabel,
                    composableLambda(composer, 762021195, true, NavContentLambda3(datePickerState, 5)),
                    null, null, null, null, 0, composer, 918552966, 0, 31864
                )
                val countryLabelText = com.bumptech.glide.d_2.C0(2131953445, composer)
                val countryLabelStyle = AppTypography.link(composer)
                val countryLabelColor = kotlin.jvm.internal.k_2.j(2131099675, composer)
                val labelStartPadding = 17f
                val countryLabelModifier = modifier.padding(labelStartPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp)
                // The click action lives in its own replace group: when the slot still holds
                // Composer.Empty, a new action is built from countryPickerState; otherwise the
                // remembered one is used.
                composerImpl.startReplaceGroup(-2096369239)
                val rememberedClick = composerImpl.rememberedValue()
                val onCountryClick = (if (rememberedClick == Composer.Empty) {
                    A.a_2.n(countryPickerState, 0, composerImpl)
                } else rememberedClick) as () -> Unit
                composerImpl.endReplaceGroup()
                // The country label uses the link style and a colour resource, and tapping it runs
                // the click action from 370.
                S.U2_2.b(
                    countryLabelText,
                    countryLabelModifier.clickable(enabled = (7 and 1) != 0 || false, onClick = onCountryClick),
                    countryLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, countryLabelStyle,
                    composer, 0, 0, 65528
                )
                val countryPhoneCode = (uiState.value as SignUpState).countryPhoneCode
                if (countryPhoneCode != null) {
                    // The line joins the dial code and the country name with " - ", so a codeDial
                    // of +34 and a name of Spain give "+34 - Spain".
                    val selectedCountryText: String? = (countryPhoneCode.codeDial + " - " + countryPhoneCode.name)
                    if (selectedCountryText != null) {
                        countryText = selectedCountryText
                    }
                }
                val smallTopPadding = 4f
                S.U2_2.b(
                    countryText,
                    modifier.padding(labelStartPadding.dp, smallTopPadding.dp, fieldPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body(composer), composer, 48, 0, 65532
                )
                val phoneFieldWidth = modifier.fillMaxWidth(1.0f)
                val phoneTopPadding = 8f
                // The phone field has an 8 dp top padding, not 16, so it sits closer to the
                // country line above it.
                val phoneModifier = phoneFieldWidth.padding(fieldPadding.dp, phoneTopPadding.dp, fieldPadding.dp, 0.0f.dp)
                val phone = (uiState.value as SignUpState).account.phone
                val phoneUpdater = AccountFieldUpdater(7, signUpViewModel)
                val optionsData3 = KeyboardOptions(imeAction = ImeAction.Next)
                BindingAdapters.inputField(
                    phoneModifier, phone, false, 0, false, false, false,
                    phoneUpdater,
                    PickerLambdaCache4.phoneLabel, null, optionsData3, null, null, null, 0, composer, 100663302, 6, 31356
                )
                val accountSectionText = com.bumptech.glide.d_2.C0(2131951681, composer)
                val accountSectionStyle = AppTypography.sectionTitle(composer)
                S.U2_2.b(
                    accountSectionText,
                    modifier.padding(titleHorizontalPadding.dp, sectionTopPadding.dp, titleHorizontalPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, accountSectionStyle,
                    composer,
                    48, 0, 65532
                )
                val emailModifier = modifier.fillMaxWidth(1.0f).padding(fieldPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp)
                val email = (uiState.value as SignUpState).account.email
                val emailUpdater = AccountFieldUpdater(8, signUpViewModel)
                // The e-mail field shows as in error when either emailError or emailRejected is
                // set; its label, like both password labels, is prefixed with "*".
                val emailHasError = (uiState.value as SignUpState).emailError || (uiState.value as SignUpState).emailRejected
                val emailOptions = KeyboardOptions(imeAction = ImeAction.Next)
                BindingAdapters.requiredInputField(
                    emailModifier, email, false, 0, false, emailHasError, false, emailUpdater,
                    ("*" + C0(2131953261, composer)), null, emailOptions, null, null, composer, 6, 6, 6748
                )
                // The group keeps the conditional message apart from later content, so showing or
                // hiding it does not shift the slots of the password fields. If both flags are
                // set, the rejected message is shown.
                composerImpl.startReplaceGroup(-2096306270)
                if ((uiState.value as SignUpState).emailError || (uiState.value as SignUpState).emailRejected) {
                    S.U2_2.b(
                        com.bumptech.glide.d_2.C0(if ((uiState.value as SignUpState).emailRejected) 2131952396 else 2131953156, composer),
                        modifier.padding(fieldPadding.dp, phoneTopPadding.dp, fieldPadding.dp, 0.0f.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.error(composer), composer, 48, 0, 65532
                    )
                }
                composerImpl.endReplaceGroup()
                val passwordModifier = modifier.fillMaxWidth(1.0f).padding(fieldPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp)
                // The stored value must be a Boolean or this cast throws. When it is true, the
                // password is shown as typed; otherwise it is masked by a new
                // PasswordVisualTransformation on each composition.
                val passwordVisible = passwordVisibleState.value as Boolean
                val noTransformation: VisualTransformation = VisualTransformation.None
                val passwordVisualTransformation: VisualTransformation = if (passwordVisible) noTransformation else PasswordVisualTransformation()
                val password = (uiState.value as SignUpState).account.password
                val passwordError = (uiState.value as SignUpState).passwordError
                val passwordUpdater = AccountFieldUpdater(2, signUpViewModel)
                val passwordOptions = KeyboardOptions(imeAction = ImeAction.Next)
                // The trailing content built by NavContentLambda3 with 3 gets the same state that
                // picks the mask above, so the field and its toggle read one value.
                BindingAdapters.requiredInputField(
                    passwordModifier, password, false, 0, false, passwordError, false,
                    passwordUpdater, ("*" + C0(2131953019, composer)),
                    composableLambda(composer, -1097559156, true, NavContentLambda3(passwordVisibleState, 3)), passwordOptions, null,
                    passwordVisualTransformation, composer, 805306374, 6, 2140
                )
                // One hint line under the password serves both cases: with passwordError it shows
                // the error text in the error style; otherwise it shows the hint text in the hint
                // style.
                val passwordHintText = com.bumptech.glide.d_2.C0(
                    if ((uiState.value as SignUpState).passwordError) 2131953228 else 2131953507, composer
                )
                val passwordHintStyle: TextStyle
                if ((uiState.value as SignUpState).passwordError) {
                    // Each branch opens a group with its own key, and both close at 457, so the
                    // composer sees which style branch ran.
                    composerImpl.startReplaceGroup(-2096242955)
                    passwordHintStyle = AppTypography.error(composer)
                } else {
                    composerImpl.startReplaceGroup(-2096242373)
                    passwordHintStyle = AppTypography.hint(composer)
                }
                composerImpl.endReplaceGroup()
                S.U2_2.b(
                    passwordHintText,
                    modifier.padding(labelStartPadding.dp, smallTopPadding.dp, labelStartPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, passwordHintStyle, composer, 48, 0, 65532
                )
                val repeatPasswordModifier = modifier.fillMaxWidth(1.0f).padding(fieldPadding.dp, fieldPadding.dp, fieldPadding.dp, 0.0f.dp)
                val repeatPassword = (uiState.value as SignUpState).account.repeatPassword
                // Same rule as the first password, written with the test reversed: masked unless
                // the toggle state in captured3 is true.
                val repeatPasswordTransformation: VisualTransformation =
                    if (!(repeatPasswordVisibleState.value as Boolean)) PasswordVisualTransformation() else noTransformation
                val repeatPasswordError = (uiState.value as SignUpState).repeatPasswordError
                val repeatPasswordUpdater = AccountFieldUpdater(3, signUpViewModel)
                val repeatPasswordOptions = KeyboardOptions(imeAction = ImeAction.Done)
                BindingAdapters.requiredInputField(
                    repeatPasswordModifier, repeatPassword, false, 0, false, repeatPasswordError, false,
                    repeatPasswordUpdater, ("*" + C0(2131953357, composer)),
                    composableLambda(composer, 579464171, true, NavContentLambda3(repeatPasswordVisibleState, 4)), repeatPasswordOptions, null,
                    repeatPasswordTransformation, composer, 805306374, 6, 2140
                )
                // The repeat-password error text appears only while repeatPasswordError is set;
                // the group works as at 423.
                composerImpl.startReplaceGroup(-2096199340)
                if ((uiState.value as SignUpState).repeatPasswordError) {
                    S.U2_2.b(
                        com.bumptech.glide.d_2.C0(2131953238, composer),
                        modifier.padding(fieldPadding.dp, phoneTopPadding.dp, fieldPadding.dp, 0.0f.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.error(composer), composer, 48, 0, 65532
                    )
                }
                composerImpl.endReplaceGroup()
                val fillMaxWidthWorkoutSheetRow = modifier.fillMaxWidth(1.0f).padding(fieldPadding.dp, sectionTopPadding.dp, fieldPadding.dp, 0.0f.dp)
                val buttonText = com.bumptech.glide.d_2.C0(2131953456, composer)
                val loading = (uiState.value as SignUpState).loading
                // The row's action wraps onSubmit together with the view model and 21 in an
                // ActionLambda, and loading is passed with it.
                BookingComposables.ActionRow(
                    384, 0,
                    kotlin.jvm.internal.k_2.j(2131099771, composer),
                    kotlin.jvm.internal.k_2.j(2131100406, composer),
                    composer, fillMaxWidthWorkoutSheetRow, buttonText, ActionLambda(signUpViewModel, 21, onSubmit), loading
                )
                // A 40 dp height modifier closes the column's content after the action row.
                androidx.compose.foundation.layout.a_2.f(modifier.height(40f.dp), composer)
                // Closes the column node opened at 288.
                composerImpl.endNode()
            }
        }
    }

    /**
     * Always returns Unit. For kind 1, p1 must be PaddingValues; for kind 2, p1 is never read. In
     * both, p2 is the composer and p3 the changed bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            1 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 0, 4 and 6 are tested, and only bit 4 alone passes: changed 16 skips while
                // the composer is skipping, but 17 or 80 always recomposes.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = Modifier
                val fillMaxWidth = modifier.fillMaxWidth(1.0f)
                val itemPadding = 16f
                // The item has 16 dp at the start, end and bottom but only 4 dp on top, so items
                // stacked in a list sit closer at their tops.
                val paddedModifier = fillMaxWidth.padding(itemPadding.dp, 4f.dp, itemPadding.dp, itemPadding.dp)
                // The item's children are centred horizontally; the 48 passed below goes with this
                // alignment.
                val horizontalAlignment = Alignment.CenterHorizontally
                val title = captured1 as String
                val collection = captured7 as List<*>?
                val chartData = captured2 as LineChartWorkoutData?
                val homeData = captured3 as HomeDataStub?
                val settings = captured4 as RegionalConfigurationDataSettings
                val footerText = captured5 as String
                val footerContent = captured6 as Function2<*, *, *>
                // Layout node holding the item content
                val columnMeasurePolicy = A.A_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                val composerImpl = composer as Composer
                val compoundKeyHash = composerImpl.compoundKeyHash
                val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(paddedModifier)
                val nodeConstructor = F0.k_2.b
                // Checked once and reused for the footer node at 579, which uses the same node
                // constructor and setters.
                val hasValidApplier = composerImpl.applier is Applier<*>
                if (!hasValidApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(currentCompositionLocalMap, setLocalMap)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    composerImpl.run { updateRememberedValue(compoundKeyHash); apply(compoundKeyHash, setCompositeKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materializedModifier, setModifier)
                // The heading is drawn with the title style and the alignment at index 3 - 1 = 2
                // of TextAlign.values().
                M.v4_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, TextAlign.values()[3 - 1], 0L, 0, false, 0, 0, null,
                    AppTypography.title(composer), composer, 0, 0, 65022
                )
                // The group keeps the optional summary apart from the spacing and footer after it,
                // so whether it shows does not shift their slots.
                composerImpl.startReplaceGroup(1714628403)
                // The summary block shows only with a non-empty list, chart data whose first data
                // set has at least one entry, and home data present. The data set list is cast to
                // ArrayList and index 0 is read only when the list is not empty.
                if (collection != null && !collection.isEmpty() &&
                    (chartData != null &&
                        (chartData.data.first as ArrayList<*>).isNotEmpty() &&
                        ((chartData.data.first as ArrayList<*>)[0] as LineChartEntry).entries.size > 0 &&
                        homeData != null)
                ) {
                    // The summary gets the home data and the settings, then an 8 dp gap; the 24 dp
                    // gap after the group is drawn whether or not the summary shows.
                    Bf.g_2.p(null, homeData, settings, composer, 0x40, 1)
                    androidx.compose.foundation.layout.a_2.f(modifier.height(8f.dp), composer)
                }
                composerImpl.endReplaceGroup()
                androidx.compose.foundation.layout.a_2.f(modifier.height(24f.dp), composer)
                // Nested layout node for the footer
                val footerMeasurePolicy = A.f0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                val footerKeyHash = composerImpl.compoundKeyHash
                val footerLocalMap = composerImpl.currentCompositionLocalMap
                val footerModifier = composer.materialize(modifier)
                if (!hasValidApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(footerMeasurePolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(footerLocalMap, setLocalMap)
                // The key hash is handled as at 550, but with the hash read at the footer's own
                // position.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), footerKeyHash)) {
                    composerImpl.run { updateRememberedValue(footerKeyHash); apply(footerKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composer).set(footerModifier, setModifier)
                // The footer shows footerText beside the footerContent composable taken from
                // captured6.
                ScreenComposables.LabeledContent(null, footerText, footerContent, composer, 0, 1)
                // The first endNode closes the footer from 582 and the second closes the item node
                // from 539; the order must mirror the starts.
                composerImpl.endNode()
                composerImpl.endNode()
                return Unit
            }
        }
        return Unit
    }
}
