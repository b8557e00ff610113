/*
 * Builds one object that Compose can re-run as a (Composer, Int) body. The constructor that is
 * called fixes mode and fills only that mode's group of fields, and invoke reads only that group,
 * so the lateinit fields of the other groups are never touched. Modes 0 and 1 replay an
 * AlertDialog or PollItem call with the flags stored at construction. Mode 2 draws a poll edit
 * form whose inputs live in caller-owned MutableState holders: the text fields write into them, a
 * tap on the selection field sets the picker flag, and the save button reads them at click time
 * and hands a Triple to onSave.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem

/**
 * Shared composable body: mode 0 restarts an [AlertDialog], mode 1 restarts a [PollItem]
 * and any other mode draws the poll edit form.
 */
class PollEditorContent : Function2<Composer, Int, Unit> {
    /**
     * Fixed per constructor: 0 for the dialog, 1 for the poll item and 2 for the form. invoke
     * sends every value other than 0 and 1 to the form branch.
     */
    private val mode: Int
    /**
     * Shared by all modes. In mode 0 this holds the dialog background color. In mode 1 it goes to
     * PollItem, and in mode 2 it is the save button background and the link text color.
     */
    private val primaryColor: Color
    /**
     * Dialog content color in mode 0. Elsewhere it is the second color for PollItem or the save
     * button content color.
     */
    private val secondaryColor: Color
    /**
     * Flags replayed by modes 0 and 1. The form constructor leaves both at 0, and the form branch
     * never reads them.
     */
    private var changedFlags = 0
    private var defaultFlags = 0

    /**
     * Fields for mode 0, set only by the dialog constructor. Because they are lateinit, they would
     * throw if read in another mode.
     */
    private lateinit var onDismissRequest: () -> Unit
    private lateinit var buttons: @Composable () -> Unit
    private lateinit var dialogModifier: Modifier
    /**
     * title and text may stay null and are passed to AlertDialog as given.
     */
    private var title: (@Composable () -> Unit)? = null
    private var text: (@Composable () -> Unit)? = null
    private lateinit var shape: Shape
    private lateinit var properties: DialogProperties

    /**
     * Fields for mode 1, set only by the poll item constructor and forwarded unchanged to
     * PollItem.
     */
    private lateinit var item: PollDataItem
    private lateinit var pollMessage: String
    private lateinit var timeZone: TimeZoneData
    private lateinit var onPollMessageChange: (String) -> Unit
    private lateinit var onItemChange: (PollDataItem) -> Unit
    private lateinit var onTimeZoneChange: (TimeZoneData) -> Unit
    private lateinit var viewModel: PollRewardsViewModel

    /**
     * Fields for mode 2. The MutableState holders belong to the caller, so edits made in the form
     * reach it directly through the same holders.
     */
    private lateinit var onBack: () -> Unit
    /**
     * A null name means nothing has been entered yet: the field shows it as empty text, and
     * canSave rejects it.
     */
    private lateinit var nameState: MutableState<String?>
    private lateinit var limitState: MutableState<String>
    private lateinit var selectionState: MutableState<Int>
    private lateinit var pickerVisibleState: MutableState<Boolean>
    /**
     * The three initial values are read only by canSave, which keeps the save button off until the
     * form differs from them.
     */
    private lateinit var initialName: String
    private var initialLimit = 0
    private var initialSelection = 0
    /**
     * Receives (name, limit, selection) when the save button is clicked.
     */
    private lateinit var onSave: (Triple<String, Int, Int>) -> Unit

    /**
     * Poll item constructor for mode 1. It leaves the dialog and form fields uninitialized.
     */
    constructor(
        item: PollDataItem,
        pollMessage: String,
        timeZone: TimeZoneData,
        onPollMessageChange: (String) -> Unit,
        onItemChange: (PollDataItem) -> Unit,
        onTimeZoneChange: (TimeZoneData) -> Unit,
        primaryColor: Color,
        secondaryColor: Color,
        viewModel: PollRewardsViewModel,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        mode = 1
        this.item = item
        this.pollMessage = pollMessage
        this.timeZone = timeZone
        this.onPollMessageChange = onPollMessageChange
        this.onItemChange = onItemChange
        this.onTimeZoneChange = onTimeZoneChange
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.viewModel = viewModel
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Form constructor for mode 2. changedFlags and defaultFlags keep their default of 0.
     */
    constructor(
        onBack: () -> Unit,
        nameState: MutableState<String?>,
        limitState: MutableState<String>,
        selectionState: MutableState<Int>,
        pickerVisibleState: MutableState<Boolean>,
        initialName: String,
        initialLimit: Int,
        initialSelection: Int,
        primaryColor: Color,
        secondaryColor: Color,
        onSave: (Triple<String, Int, Int>) -> Unit
    ) {
        mode = 2
        this.onBack = onBack
        this.nameState = nameState
        this.limitState = limitState
        this.selectionState = selectionState
        this.pickerVisibleState = pickerVisibleState
        this.initialName = initialName
        this.initialLimit = initialLimit
        this.initialSelection = initialSelection
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.onSave = onSave
    }

    /**
     * Dialog constructor for mode 0. backgroundColor and contentColor are kept in the two shared
     * color fields rather than in fields of their own.
     */
    constructor(
        onDismissRequest: () -> Unit,
        buttons: @Composable () -> Unit,
        modifier: Modifier,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        backgroundColor: Color,
        contentColor: Color,
        properties: DialogProperties,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        mode = 0
        this.onDismissRequest = onDismissRequest
        this.buttons = buttons
        this.dialogModifier = modifier
        this.title = title
        this.text = text
        this.shape = shape
        this.primaryColor = backgroundColor
        this.secondaryColor = contentColor
        this.properties = properties
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Draws the body chosen by mode. Only the form branch reads the changed argument; the other
     * two branches pass their stored flags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Both replays set bit 0 of the stored changedFlags before handing them to V.t_2.o, so
            // a stored 4 goes in as 5. defaultFlags is passed unchanged.
            0 -> AlertDialog(
                onDismissRequest,
                buttons,
                dialogModifier,
                title,
                text,
                shape,
                primaryColor,
                secondaryColor,
                properties,
                composer,
                V.t_2.o(changedFlags or 1),
                defaultFlags
            )
            1 -> PollItem(
                item,
                pollMessage,
                timeZone,
                onPollMessageChange,
                onItemChange,
                onTimeZoneChange,
                primaryColor,
                secondaryColor,
                viewModel,
                composer,
                V.t_2.o(changedFlags or 1),
                defaultFlags
            )
            else -> {
                // Skips the whole form only when the composer reports skipping and changed masked
                // with 0xb is exactly 2. For example, changed = 2 gives 2 and may skip, changed =
                // 3 gives 3 and always draws, and changed = 10 gives 10 and draws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Read once here so the Done actions of both text fields can hide the keyboard and
                // clear focus. The controller may be null, hence the safe call.
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current

                Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                    // The toolbar back action and the link at the bottom both call onBack.
                    ToolbarComposable(
                        ToolbarConfig(
                            title = stringResource(2131953637),
                            backEnabled = true,
                            onBackClick = onBack,
                            backgroundColor = colorResource(2131100406)
                        ),
                        0
                    )
                    HeaderDivider()
                    Text(
                        text = stringResource(2131953633),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
                        textAlign = TextAlign.Left,
                        style = headlineTextStyle()
                    )
                    Text(
                        text = stringResource(2131952724),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        style = bodyTextStyle()
                    )

                    Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                        // Name field: the remembered lambda writes every edit into nameState, so a
                        // null name becomes a string on the first keystroke.
                        FormTextField(
                            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                            value = nameState.value ?: "",
                            onValueChange = remember { { value: String -> nameState.value = value } },
                            label = PollFormLabels.name,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            })
                        )
                        // Limit field: the text is stored in limitState unparsed, even with a
                        // numeric keyboard, and all range checks happen in canSave.
                        FormTextField(
                            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                            value = limitState.value.toString(),
                            onValueChange = remember { { value: String -> limitState.value = value } },
                            label = PollFormLabels.limit,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            })
                        )
                        // The overlay Box is declared after the read-only field, so it is drawn on
                        // top and takes the taps aimed at the field.
                        Box(modifier = Modifier.fillMaxWidth().height(65.dp)) {
                            FormTextField(
                                modifier = Modifier.fillMaxSize(),
                                value = optionText(selectionValue(selectionState)),
                                readOnly = true,
                                onValueChange = {},
                                label = PollFormLabels.selection
                            )
                            // Transparent overlay that opens the picker instead of editing the field
                            Box(
                                modifier = Modifier.fillMaxSize().clickable(
                                    onClick = remember { { pickerVisibleState.value = true } }
                                )
                            )
                        }
                    }

                    // Bottom-arranged column that pushes the save button and the back link to the
                    // lower edge of the remaining space.
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .padding(start = 16.dp, top = 46.dp, end = 16.dp, bottom = 24.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val saveText = stringResource(2131951767)
                        // Worked cases for the check below. A limit of "51" fails the upper bound.
                        // "abc" does not parse, counts as 0 and fails the lower bound. " 7" is not
                        // blank but does not parse either. "05" against an initial limit of 5 is
                        // in range and counts as a change, because the strings differ. A selection
                        // of 0 never allows saving.
                        val currentName = nameState.value
                        // Savable only when the form is valid and differs from the initial values
                        val canSave = currentName != null && !currentName.isBlank() &&
                            !limitState.value.isBlank() &&
                            (limitState.value.toIntOrNull() ?: 0) >= 1 &&
                            (limitState.value.toIntOrNull() ?: 0) <= 50 &&
                            selectionState.value != 0 &&
                            (nameState.value != initialName ||
                                limitState.value != initialLimit.toString() ||
                                selectionState.value != initialSelection)
                        // Keyed on onSave, so a new callback replaces the lambda. The state values
                        // are read when the click happens, not when the lambda is built.
                        val onSaveClick = remember(onSave) {
                            {
                                // toInt throws on text that is not an integer; canSave, passed as
                                // enabled, requires the text to parse into 1..50. orEmpty turns a
                                // null name into an empty string.
                                onSave(
                                    Triple(
                                        nameState.value.orEmpty(),
                                        limitState.value.toInt(),
                                        selectionState.value
                                    )
                                )
                            }
                        }
                        // The enabled state follows canSave, which is recomputed on each run of
                        // the form.
                        PrimaryButton(
                            text = saveText,
                            onClick = onSaveClick,
                            enabled = canSave,
                            backgroundColor = primaryColor,
                            contentColor = secondaryColor
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // Second exit path, calling the same onBack as the toolbar.
                        TextLinkButton(
                            text = stringResource(2131952559),
                            color = primaryColor,
                            onClick = onBack
                        )
                    }
                }
            }
        }
    }
}
