// The access QR screen that QrActivity (app.compose.screens.ScreenContent kind 8) and the home
// screen's QR tab (ui.host.ContentHost.QrTabContent) draw: the custom app's QR entries as tabs
// (QRCustomTabMenu, in the order the customization gives), each showing its code, in the custom
// app's colour. The codes come from app.qr's view models (Koin, app.defaults.AppModule), loaded on
// every resume by app.lifecycle.MultiActionLambda's lifecycle bodies (3 face-ID QR, 4 the member's
// own dynamic QR, 5 a partner's QR with its time to live); the reader tab scans a code (journeyapps'
// ScanContract, ScanOptionsConfigurer 0) and opens the access-control result for it.
package widgetkit

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.databinding.switchmaps.ScanOptionsConfigurer
import app.lifecycle.MultiActionLambda
import app.qr.BaseCustomAppViewModel
import app.qr.GarveTraUseCaseViewModel
import app.qr.GarveTraViewModel
import app.qr.QRData
import app.qr.QrAccessControlViewModel
import app.qr.QrAuthDynamicUiState
import app.qr.QrCodeViewModel
import app.qr.QrReadUiState
import app.qr.QrReadViewModel
import app.qr.QrTimeUiState
import app.qr.QrUiState
import app.utils.OnLifecycleEvent
import com.Zaltalin.TgApp.R
import com.journeyapps.barcodescanner.ScanContract
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point for callers that hold a Composer rather than running inside a composable. qrScreen
 * wraps QrScreen in a composable lambda and invokes that lambda as a plain function of (Composer,
 * Int). It passes the caller's composer with 1 as the changed flags, so the incoming changed value
 * is not passed on.
 */
object Widgets {

    /**
     * [isHomeTab]: drawn as a tab of the home screen (no back arrow); [onBack] closes the screen
     * otherwise. [qrMenus] holds the custom app's QRCustomTabMenu entries.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun qrScreen(
        navController: NavHostController,
        title: String,
        isHomeTab: Boolean,
        qrMenus: List<*>,
        color: Color,
        onBack: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // filterIsInstance drops every entry of the untyped list that is not a QRCustomTabMenu. A
        // list holding no such entries reaches QrTabs empty, which then shows the empty-state
        // message.
        val content: @Composable () -> Unit = {
            QrScreen(navController, title, isHomeTab, qrMenus.filterIsInstance<QRCustomTabMenu>(), color, onBack)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * These are the two destinations of the inner NavHost. The tabs route is the start destination,
 * and the access route is pushed on top when the reader hands over a scanned code.
 */
private const val QR_TABS_ROUTE = "qrTabs"
private const val QR_ACCESS_ROUTE = "qrAccess"

/**
 * Draws a top bar in color with a white title and icons, and below it a NavHost built on the
 * caller's controller. The one-slot array is remembered but is not Compose state, so writing to it
 * triggers no recomposition. The navigate call that follows the write is what brings up the access
 * destination, which reads the slot when it composes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QrScreen(
    navController: NavHostController,
    title: String,
    isHomeTab: Boolean,
    qrMenus: List<QRCustomTabMenu>,
    color: Color,
    onBack: () -> Any?,
) {
    // The code the reader scanned, handed from the reader tab to the access-control screen.
    val scanned = remember { arrayOfNulls<QRData>(1) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                if (!isHomeTab) {
                    // The value onBack returns is ignored; only its side effect matters here.
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = color,
                titleContentColor = Color.White,
                navigationIconContentColor = Color.White,
            ),
        )
        // The graph is built on the navController passed in, starting at QR_TABS_ROUTE, so back
        // navigation inside this screen moves between these two routes.
        NavHost(navController, startDestination = QR_TABS_ROUTE) {
            composable(QR_TABS_ROUTE) {
                // The code is stored before navigating, so the access destination already finds it
                // in the slot on its first composition.
                QrTabs(qrMenus, color) { qrData ->
                    scanned[0] = qrData
                    navController.navigate(QR_ACCESS_ROUTE)
                }
            }
            // If nothing has been stored in the slot, this destination draws nothing below the top
            // bar.
            composable(QR_ACCESS_ROUTE) {
                val qrData = scanned[0]
                if (qrData != null) {
                    // popBackStack returns to the tabs, where the reader tab is shown again.
                    QrAccessContent(qrData, color) { navController.popBackStack() }
                }
            }
        }
    }
}

/**
 * With an empty list this shows the message and returns before any remember call. Otherwise it
 * draws a tab row for more than one entry, then the body chosen by the selected entry's type.
 */
@Composable
private fun QrTabs(qrMenus: List<QRCustomTabMenu>, color: Color, onScanned: (QRData) -> Unit) {
    if (qrMenus.isEmpty()) {
        QrMessage(stringResource(R.string.qr_empty_title), stringResource(R.string.qr_empty_description))
        return
    }
    // sortedBy is stable, so entries with equal order keep the order they were given. For example,
    // entries with orders [2, 1] put the second entry in the first tab.
    val menus = qrMenus.sortedBy { it.order }
    // The index refers to the sorted list. It survives recompositions and is not reset when
    // qrMenus changes.
    var selected by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        // One entry needs no tab row.
        if (menus.size > 1) {
            TabRow(selectedTabIndex = selected, containerColor = Color.White, contentColor = color) {
                menus.forEachIndexed { index, menu ->
                    Tab(selected = index == selected, onClick = { selected = index }, text = { Text(menu.name) })
                }
            }
        }
        // coerceIn keeps the index inside the list if it shrinks after a later tab was picked. For
        // example, selected 2 with two menus gives index 1. The upper bound is at least 0 because
        // the empty case has already returned.
        val menu = menus[selected.coerceIn(0, menus.size - 1)]
        // SOCIOPLUS and POLIWIN share the partner tab. Any type not listed here falls back to the
        // empty-state message.
        when (menu.type) {
            QrMenuCustomizationType.READER -> QrReaderTab(menu, color, onScanned)
            QrMenuCustomizationType.OWN -> OwnQrTab(menu)
            QrMenuCustomizationType.FACEID -> FaceIdQrTab(menu)
            QrMenuCustomizationType.SOCIOPLUS, QrMenuCustomizationType.POLIWIN -> PartnerQrTab(menu)
            else -> QrMessage(stringResource(R.string.qr_empty_title), stringResource(R.string.qr_empty_description))
        }
    }
}

/** The member's own dynamic QR (GarveTraUseCaseViewModel, loaded by MultiActionLambda 4 on resume). */
@Composable
private fun OwnQrTab(menu: QRCustomTabMenu) {
    // The view model is keyed by the menu id, so each entry gets its own instance in the view
    // model store, and two entries with the same id would share one.
    val viewModel = koinViewModel<GarveTraUseCaseViewModel>(key = menu.id)
    // Every lifecycle event builds a new MultiActionLambda of kind 4 around the same view model
    // and passes it the event.
    OnLifecycleEvent { event -> MultiActionLambda(4, viewModel).invoke(event) }
    val state by viewModel.garveTraStateFlow.collectAsState()
    // The flow's value must be a QrAuthDynamicUiState, or this cast throws.
    val uiState = state as QrAuthDynamicUiState
    // Passing null as the footer means no validity line is shown.
    QrCodeContent(menu, uiState.qr, uiState.loading, uiState.showError, null)
}

/** The face-ID access QR (GarveTraViewModel, loaded by MultiActionLambda 3 on resume). */
@Composable
private fun FaceIdQrTab(menu: QRCustomTabMenu) {
    val viewModel = koinViewModel<GarveTraViewModel>(key = menu.id)
    // This is the same lifecycle wiring as the own-QR tab, with kind 3 instead of 4.
    OnLifecycleEvent { event -> MultiActionLambda(3, viewModel).invoke(event) }
    val state by viewModel.garveTraStateFlow.collectAsState()
    val uiState = state as QrAuthDynamicUiState
    QrCodeContent(menu, uiState.qr, uiState.loading, uiState.showError, null)
}

/**
 * A partner's QR (QrCodeViewModel of the entry's type id): fetched on resume with its time to live
 * and fetched again when it runs out (MultiActionLambda 5, QrExpiryJob); the countdown stops on pause.
 */
@Composable
private fun PartnerQrTab(menu: QRCustomTabMenu) {
    // The entry type's id is passed to Koin as a parameter, so the view model knows which partner
    // to fetch for, while menu.id keeps one instance per entry.
    val viewModel = koinViewModel<QrCodeViewModel>(key = menu.id, parameters = { parametersOf(menu.type.id) })
    OnLifecycleEvent { event -> MultiActionLambda(5, viewModel).invoke(event) }
    val state by viewModel.qrStateFlow.collectAsState()
    val uiState = state as QrTimeUiState
    // A time of 30 yields the valid-until text followed by ": 30 s". A time of 0 or less yields
    // null, and then no footer is drawn.
    val validFor = if (uiState.time > 0L) "${stringResource(R.string.qr_valid_until)}: ${uiState.time} s" else null
    QrCodeContent(menu, uiState.qr, uiState.loading, uiState.showError, validFor)
}

/** The reader: scans a QR with the camera; a code with a type opens its access-control result. */
@Composable
private fun QrReaderTab(menu: QRCustomTabMenu, color: Color, onScanned: (QRData) -> Unit) {
    val viewModel = koinViewModel<QrReadViewModel>(key = menu.id)
    // The launcher runs the journeyapps ScanContract. Its result goes to MultiActionLambda kind 2
    // together with the read view model.
    val launcher = rememberLauncherForActivityResult(ScanContract()) { result -> MultiActionLambda(2, viewModel).invoke(result) }
    val state by viewModel.readStateFlow.collectAsState()
    val uiState = state as QrReadUiState
    // The effect is keyed on the navigation flag, so it reruns only when the flag flips. When the
    // flag is true and a code is present, the read state is first replaced with a cleared
    // QrReadUiState and only then is onScanned called. Clearing the state flips the key back to
    // false, and that rerun does nothing, so coming back to this tab does not navigate again.
    LaunchedEffect(uiState.onNavToQrActionScreen) {
        val qrData = viewModel.qrData
        if (uiState.onNavToQrActionScreen && qrData != null) {
            viewModel.readState.value = QrReadUiState(false, false, false, 0)
            onScanned(qrData)
        }
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A blank title or description falls back to the reader's default strings.
        Text(menu.title.ifBlank { stringResource(R.string.qr_reader_dialog_title) }, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(menu.description.ifBlank { stringResource(R.string.qr_reader_dialog_description) }, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // While loading, the spinner replaces the scan button, so no second scan can be started
        // from this tab.
        when {
            uiState.loading -> CircularProgressIndicator(color = color)
            else -> Button(
                onClick = ScanOptionsConfigurer(launcher, 0),
                colors = ButtonDefaults.buttonColors(containerColor = color),
            ) { Text(stringResource(R.string.qr_default_label)) }
        }
        // The error text appears below the button or spinner, not in place of them.
        if (uiState.showError) {
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.generic_error), textAlign = TextAlign.Center)
        }
    }
}

/** The access control of a scanned code (QrAccessControlViewModel sends it when it is built). */
@Composable
private fun QrAccessContent(qrData: QRData, color: Color, onDone: () -> Unit) {
    // Koin builds it under its base type (app.defaults' TRAINING_VIEW_MODEL), with the scanned code.
    val viewModel = koinViewModel<BaseCustomAppViewModel>(key = qrData.qrCodeString, parameters = { parametersOf(qrData) }) as QrAccessControlViewModel
    // The view model is keyed by the scanned string. A different code therefore builds a new view
    // model, while the same string again reuses the stored one together with its state.
    val state by viewModel.authStateFlow.collectAsState()
    // The flow's value must be a QrUiState, or this cast throws.
    val uiState = state as QrUiState
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Loading takes precedence, then success, then error. If none of these is set, nothing is
        // shown above the button.
        when {
            uiState.loading -> CircularProgressIndicator(color = color)
            uiState.successRequest -> Text(stringResource(R.string.qr_access_title), textAlign = TextAlign.Center)
            uiState.showError -> Text(stringResource(R.string.generic_error), textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(24.dp))
        // The button calls onDone whatever the request's outcome, which pops back to the tabs.
        Button(onClick = onDone, colors = ButtonDefaults.buttonColors(containerColor = color)) {
            Text(stringResource(R.string.qr_default_label))
        }
    }
}

/**
 * The own, face-ID and partner tabs all use this body to show a titled code image, with an
 * optional footer.
 */
@Composable
private fun QrCodeContent(menu: QRCustomTabMenu, qr: ImageBitmap?, loading: Boolean, showError: Boolean, footer: String?) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Blank menu texts fall back to the generic QR title and subtitle strings.
        Text(menu.title.ifBlank { stringResource(R.string.qr_title) }, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(menu.description.ifBlank { stringResource(R.string.qr_subtitle) }, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // Loading wins over error, and error wins over the image. With no image and neither flag
        // set, the slot stays empty.
        when {
            loading -> CircularProgressIndicator()
            showError -> Text(stringResource(R.string.generic_error), textAlign = TextAlign.Center)
            // The code is drawn at a fixed 240 dp on a white background, with the menu name as its
            // content description.
            qr != null -> Image(qr, contentDescription = menu.name, modifier = Modifier.size(240.dp).background(Color.White))
        }
        // The footer needs an image and no error. For example, a partner code with time 30 but
        // showError set shows no validity line.
        if (footer != null && qr != null && !showError) {
            Spacer(Modifier.height(16.dp))
            Text(footer, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
    }
}

/**
 * A centred title over a description. It is used for an empty menu list and for entry types that
 * have no tab body.
 */
@Composable
private fun QrMessage(title: String, description: String) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(title, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(description, textAlign = TextAlign.Center)
    }
}
