package app.booking.ui4

import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import authcode.AuthCodeViewModel
import cards.ModifierCard
import lineChart.LineChartWorkoutData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import dialogs.ConfirmDialog
import java.util.ArrayList
import app.ui4.ContentHost
import model.ResultScreenData
import org.koin.androidx.compose.getViewModel
import receivers.MessagesReceiver
import resultscreen.ErrorDialogHost
import videocall.AddOrReplaceViewModel
import app.chat.tasks.VideoCallViewModel2
import workoutfilter.WorkoutFilterViewModel

    /**
     * Displays a clickable card with [name], the optional title and [list].
     */
    @Composable
     fun showClickableCard(
        modifier: Modifier = Modifier,
        title: String?,
        name: String,
        primary: Long,
        secondary: Long,
        onClickCard: () -> Unit,
        list: List<Any>? = emptyList()
    ) {
        ModifierCard(
            modifier = modifier.fillMaxWidth(),
            onClick = onClickCard,
            cornerRadius = 10
        ) {
            // A null list is passed through as it is; it defaults to empty only when omitted.
            ItemRows(
                title = title,
                name = name,
                list = list,
                primary = primary,
                secondary = secondary
            )
        }
    }

    /**
     * Displays the chart for [chartData] in an Android view.
     *
     * @param modifier Modifier for the chart layout.
     * @param chartData Data shown by the chart.
     */
    @Composable
     fun showChart(
        modifier: Modifier = Modifier,
        chartData: LineChartWorkoutData
    ) {
        AndroidView(
            factory = { context -> ChartView(context, chartData) },
            modifier = modifier
                .fillMaxWidth()
                .height(270.dp),
            update = {}
        )
    }

    /**
     * Shows the gallery content in a lazy column at most 300 dp high.
     */
    @Composable
     fun showImageGallery(
        title: String,
        list: List<String>,
        set: Set<String>,
        onAction: (String) -> Unit,
        secondary: Long
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp)
        ) {
            // All gallery content is one item, so nothing is split lazily; the column scrolls once
            // the content passes 300 dp.
            item {
                ImageGalleryContent(
                    list = list,
                    title = title,
                    set = set,
                    secondary = secondary,
                    onAction = onAction
                )
            }
        }
    }

    /**
     * Shows a loader while loading, otherwise the code panel; also hosts the confirmation dialog
     * and the error screen.
     */
    @Composable
     fun showBackScreen(
        viewModel: AuthCodeViewModel = getViewModel(),
        primary: Long,
        secondary: Long,
        onBack: () -> Unit,
        onAction: (String) -> Unit
    ) {

        val authState = viewModel.uiState.collectAsState()
        val codeText = remember { mutableStateOf("") }
        if (authState.value.loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ContentHost(value = primary)
            }
        } else {
            val value = codeText.value
            // Remembered so the callback keeps one identity across recompositions.
            val onValueChange = remember { { text: String -> codeText.value = text } }
            ActionPanel(
                onBack,
                value,
                primary,
                secondary,
                { viewModel.submitCode(codeText.value) },
                onValueChange
            )
        }

        // The dialogs sit outside the loading branch, so they can show while loading as well.
        ConfirmDialog(
            show = authState.value.showDialog,
            title = stringResource(2131952494),
            message = stringResource(2131952493),
            confirmText = stringResource(2131951679),
            dismissText = "",
            color = primary,
            onConfirm = {
                viewModel.hideDialog()
                onAction(codeText.value)
            },
            onDismiss = {}
        )
        ErrorDialogHost(
            authState.value.responseErrorMessage,
            ResultScreenData(
                title = stringResource(2131953217),
                description = stringResource(2131953527),
                primaryButtonText = stringResource(2131952861),
                secondaryButtonText = stringResource(2131951785),
                onSecondaryButtonClick = { viewModel.hideError() }
            ),
            LevelResultScreen.ERROR
        )
    }

    /**
     * Screen with a top bar and, while a room is active, its banner.
     *
     * Listens for the new-messages broadcast while shown.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
     fun showTabbedScreen(
        title: String,
        onActionInTab: (String) -> Unit,
        viewModel: WorkoutFilterViewModel = getViewModel(),
        viewModel2: VideoCallViewModel2 = getViewModel(),
        viewModel3: AddOrReplaceViewModel = getViewModel()
    ) {
        // With pinned scrolling the bar stays in place; nestedScroll below feeds content scrolling
        // into it.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        val uiState = viewModel.uiState.collectAsState()
        val searchText = remember { mutableStateOf("") }
        val colors = viewModel.colors
        val primaryColor = colors.primaryColor()
        val secondaryColor = colors.secondaryColor()
        val ctx = LocalContext.current
        val activeRoom = viewModel2.activeRoom.collectAsState()
        val receiver = MessagesReceiver(viewModel, searchText)
        val filter = IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TabTopBar(title, onActionInTab, scrollBehavior, primaryColor)
            },
            contentColor = colorResource(id = 2131099835)
        ) { padding ->
            TabContent(
                padding,
                ctx,
                searchText,
                viewModel,
                uiState,
                primaryColor,
                onActionInTab
            )
        }
        // The banner stays composed only while a room is active and animates in and out as
        // activeRoom changes.
        AnimatedVisibility(visible = activeRoom.value != null) {
            ActiveRoomBanner(
                secondaryColor,
                activeRoom,
                viewModel3,
                viewModel2,
                ctx,
                onActionInTab
            )
        }
        // Keyed on Unit, so both view models load once each time the screen enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.load()
            viewModel2.load()
        }
        // Registers the new-messages receiver for this screen.
        ScreenBody {
            ctx.registerReceiver(receiver, filter)
        }
    }

    fun logWarning(tag: String, message: String, throwable: Exception?) {
        // The throwable only feeds the formatted text, and the two-argument Log.w attaches no
        // stack trace.
        Log.w(tag, formatErrorMessage(message, throwable))
    }


    fun Parcel.writeBundle(writePos: Int, value: Bundle?) {
        // A null Bundle writes nothing at all, not even a header, so the field is absent from the
        // parcel.
        value ?: return
        // The payload must be written between beginObjectHeader and finishParcelHeader, which
        // share this token, so the header frames exactly this value.
        val token = beginObjectHeader(this, writePos)
        this.writeBundle(value)
        finishParcelHeader(this, token)
    }

    fun Parcel.writeBinder(writePos: Int, value: IBinder?) {
        // A null binder is skipped in the same way, leaving no header for this position.
        value ?: return
        val token = beginObjectHeader(this, writePos)
        this.writeStrongBinder(value)
        finishParcelHeader(this, token)
    }

    /**
     * Unlike the Bundle and binder writers, this one always writes a header, even for null;
     * Parcel.writeList marks a null list as length -1.
     */
    fun Parcel.writeArrayList(writePos: Int, value: ArrayList<*>?) {
        val token = beginObjectHeader(this, writePos)
        this.writeList(value)
        finishParcelHeader(this, token)
    }
