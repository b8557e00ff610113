/*
 * Builds a health-data home tab in Compose through explicit Composer calls, and opts the file in
 * to the experimental Accompanist permissions API and Koin's internal API. HomeTabScreen is the
 * entry point: it takes a settings view model, or resolves one through Koin, reads a
 * HealthConnectUiState, builds the callbacks and passes everything to HomeSectionsContent.
 * HomeSectionsContent then shows one of three things: a sync status, a sync thumbnail card, or one
 * section per data element through DataSectionContent or SectionListContent. Each function
 * compares its parameters through a changed bitmask with three bits per parameter. On each call,
 * the caller shifts its own bits into the callee's slots. Each function then stores an update
 * object holding its arguments on the restart scope.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class, org.koin.core.annotation.KoinInternalApi::class)

package app.health2

import A.A_2
import A.SectionItemsContent
import Bf.ScreenComposables
import app.dispatch.DispatchFunction0
import H8.HomeTabScreenUpdate
import app.ui.callbacks.ScreenActionHandler
import androidx.compose.runtime.Composer
import app.notification2.BindingAdapters
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import app.core.ComposeHelpers
import kotlin.jvm.internal.k_2
import app.ui.lambda.ArgsBundleUtils
import app.ui.lambda.DataSectionContentUpdate
import app.ui.lambda.SectionListContentUpdate
import u5.SyncStatusComposables
import app.util.HomeSectionRowContent
import app.health.viewmodel.BaseSettingsViewModel
import app.health.viewmodel.HealthConnectHomeViewModel
import app.health.viewmodel.HealthConnectUiState
import app.booking.ui4.EffectComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Draws a fixed-size ThumbnailCard whose body is a ThumbnailContent built from the thumbnail, with
 * content as the card's click or action callback.
 */
fun HomeThumbnailItem(
    content: () -> Unit,
    thumbnail: HomeSectionElements.HomeThumbnail,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-266009016)
    // Bits 0xe belong to content. When the caller left them at zero (unknown), the composer is
    // asked: 4 means changed, 2 means unchanged.
    var stableChanged = if (changed and 0xe == 0) {
        (if (composerImpl.changedInstance(content)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x70 == 0) {
        stableChanged = stableChanged or (if (composerImpl.changed(thumbnail)) 32 else 16)
    }
    // Worked case: content unchanged (2) plus thumbnail unchanged (16) gives 18, and 18 and 0x5b
    // is 18. Only then, and when composerImpl.A() holds, is P() called instead of drawing the
    // card.
    if (stableChanged and 0x5b == 18 && composerImpl.A()) {
        composerImpl.P()
    } else {
        // stableChanged shl 3 and 0x70 moves content's bits from slot one into slot two, because
        // content is ThumbnailCard's second argument.
        BindingAdapters.ThumbnailCard(
            Modifier.fillMaxWidth(1.0f).heightIn(min = 160.0f.dp)
                .padding(top = 24.0f.dp)
                .padding(horizontal = 16.0f.dp),
            content, false, null, k_2.j(2131100406, composerImpl), 0.0f, 0.0f,
            composableLambda(composerImpl, -1496193668, true, ThumbnailContent(thumbnail)), composerImpl,
            stableChanged shl 3 and 0x70 or 0xc00006, 108,
        )
    }
    // endRestartGroup returns null when nothing inside needs a restart. Otherwise the scope gets
    // an update object carrying the original arguments and mask.
    val updateScope = composerImpl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = HomeThumbnailItemUpdate(content, thumbnail, changed)
    }
}

/**
 * Shows a titled section of rows built from labels, settings and the content callback. It emits no
 * layout node at all when labels is empty.
 */
fun DataSectionContent(
    modifier: Modifier?,
    title: String,
    labels: Map<*, *>,
    settings: RegionalConfigurationDataSettings,
    content: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(157145409)
    // Bit 1 of defaults means the caller omitted modifier, so the plain Modifier is used instead
    // of the null that was passed.
    val currentModifier = if (defaults and 1 != 0) {
        Modifier
    } else {
        modifier
    }
    if (!labels.isEmpty()) {
        // The measure policy comes from Arrangement.Top and Alignment.Start, so children are
        // stacked from the top and aligned to the start edge.
        val measurePolicy = A_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = composerImpl.materialize(currentModifier)
        val nodeFactory = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        // A new node is created only while the composer is inserting. On recomposition the
        // existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(measurePolicy, F0.k_2.f)
        Updater<Nothing>(composerImpl).set(localMap, F0.k_2.e)
        val setKeyHash = F0.k_2.i
        // The composite key hash is written only when inserting or when it differs from the
        // remembered one. This avoids re-applying an unchanged value on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            run { composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash) }
        }
        Updater<Nothing>(composerImpl).set(materialized, F0.k_2.c)
        // changed and 0x70 keeps only title's bits. Title is the second parameter here and also
        // TitledSection's second argument.
        ScreenComposables.TitledSection(
            null, title,
            composableLambda(composerImpl, 2036116531, true, HomeSectionRowContent(content, labels, settings, 9)), composerImpl,
            changed and 0x70 or 0x180, 1,
        )
        composerImpl.r(true)
    }
    val updateScope = composerImpl.endRestartGroup()
    if (updateScope != null) {
        // currentModifier is stored after default resolution, together with the untouched defaults
        // mask.
        updateScope.d = DataSectionContentUpdate(currentModifier, title, labels, settings, content, changed, defaults, 15)
    }
}

/**
 * Picks what the home tab shows. When isConnected is true, only a SyncStatus with
 * lastSyncTimeMillis is shown. Otherwise a vertical node is emitted, holding either one sync
 * thumbnail or a section for each data element.
 */
fun HomeSectionsContent(
    modifier: Modifier?,
    isConnected: Boolean,
    isConnectDistribution: Boolean,
    labelsSection: Map<*, *>,
    labelsHealthElements: Map<*, *>,
    settings: RegionalConfigurationDataSettings,
    lastSyncTimeMillis: Long,
    onConnectHealthConnect: () -> Unit,
    onNavigateToConfig: () -> Unit,
    onNavigateToTokenization: () -> Unit,
    elements: List<HomeSectionElements>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1149404634)
    val currentModifier = if (defaults and 1 != 0) {
        Modifier
    } else {
        modifier
    }
    if (isConnected) {
        // Each branch opens a replace group with its own key, so the composer keeps the slots of
        // the two branches apart when isConnected flips.
        composerImpl.startReplaceGroup(-1722490924)
        // changed shr 15 and 0x70 moves lastSyncTimeMillis's slot (bits 0x380000, seventh
        // parameter) into SyncStatus's second slot. For example, 0x380000 shr 15 is 0x70.
        SyncStatusComposables.SyncStatus(
            null,
            lastSyncTimeMillis,
            composerImpl,
            changed shr 15 and 0x70,
            1,
        )
        composerImpl.r(false)
    } else {
        composerImpl.startReplaceGroup(-1722368722)
        val measurePolicy = A_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = composerImpl.materialize(currentModifier)
        val nodeFactory = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(measurePolicy, F0.k_2.f)
        Updater<Nothing>(composerImpl).set(localMap, F0.k_2.e)
        val setKeyHash = F0.k_2.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            run { composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash) }
        }
        Updater<Nothing>(composerImpl).set(materialized, F0.k_2.c)
        if (!isConnectDistribution) {
            composerImpl.startReplaceGroup(303698992)
            // Takes the first HomeThumbnail whose action is HomeActions.SYNC_WITH_HEALTH. If none
            // exists, the node stays empty.
            val elem = elements.firstOrNull typeOf@{
                if (it !is HomeSectionElements.HomeThumbnail) {
                    return@typeOf false
                }
                return@typeOf it.action === HomeActions.SYNC_WITH_HEALTH
            } as? HomeSectionElements.HomeThumbnail
            if (elem != null) {
                // changed shr 21 and 0xe moves onConnectHealthConnect's bits (eighth parameter,
                // 0x1c00000) into HomeThumbnailItem's first slot, where content sits.
                HomeThumbnailItem(
                    onConnectHealthConnect, elem, composerImpl,
                    changed shr 21 and 0xe,
                )
            }
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceGroup(302478739)
            // Only HomeDataSection elements are kept, in list order, so the cast on each one
            // inside the loop cannot fail.
            val dataElements = elements.filter { it is HomeSectionElements.HomeDataSection }
            dataElements.forEach dataSection@{
                val currentElement = it as HomeSectionElements.HomeDataSection
                val action = currentElement.action
                // Case index of the action in the generated enum mapping table, -1 without action
                val elvisTmp = if (action == null) {
                    -1
                } else {
                    HomeSectionMappings.`$SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions`[action.ordinal]
                }
                // Case 1 renders a SectionListContent, case 2 renders a DataSectionContent, and
                // any other case, including -1, renders nothing.
                when (elvisTmp) {
                    1 -> {
                        composerImpl.startReplaceGroup(-1072876046)
                        // changed shr 15 and 0x1c00 moves onNavigateToConfig's bits (ninth
                        // parameter) into SectionListContent's fourth slot, its content callback.
                        SectionListContent(
                            null, currentElement.title, labelsHealthElements,
                            onNavigateToConfig, composerImpl, changed shr 15 and 0x1c00 or 0x200, 1,
                        )
                        composerImpl.r(false)
                    }

                    2 -> {
                        composerImpl.startReplaceGroup(-1072477789)
                        // changed shr 6 and 0x1c00 moves settings (sixth slot) to
                        // DataSectionContent's fourth slot. changed shr 15 and 0xe000 moves
                        // onNavigateToTokenization (tenth slot) to its fifth slot, content.
                        DataSectionContent(
                            null, currentElement.title,
                            labelsSection, settings, onNavigateToTokenization, composerImpl,
                            0x200 or
                                (changed shr 6 and 0x1c00) or (changed shr 15 and 0xe000),
                            1,
                        )
                        composerImpl.r(false)
                    }

                    else -> {
                        // This group is empty, but it still keeps a keyed group in place for
                        // unmatched actions, so the slot layout stays consistent across
                        // recompositions.
                        composerImpl.startReplaceGroup(-1072049462)
                        composerImpl.r(false)
                    }
                }
            }
            composerImpl.r(false)
        }
        composerImpl.r(true)
        composerImpl.r(false)
    }
    val updateScope = composerImpl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = HomeSectionsContentUpdate(
            currentModifier, isConnected, isConnectDistribution, labelsSection, labelsHealthElements, settings,
            lastSyncTimeMillis, onConnectHealthConnect, onNavigateToConfig, onNavigateToTokenization, elements,
            changed, changed1, defaults,
        )
    }
}

/**
 * Wires the view model's state to HomeSectionsContent. It also registers an action effect plus
 * effects for modal-sheet and permission events, and every later step reads the resolved view
 * model.
 */
fun HomeTabScreen(
    modifier: Modifier?,
    section: HomeTabSection,
    lastSyncTimeMillis: Long,
    showModalSheetContent: Function1<*, *>,
    viewModel: BaseSettingsViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1027437378)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // Each defaults bit marks one omitted parameter: 1 is modifier, 2 section, 4
    // lastSyncTimeMillis, 8 showModalSheetContent and 0x10 viewModel. An omitted parameter gets a
    // fixed marker in its slot, such as 6, 0x30, 0x180 or 0xc00, instead of a comparison.
    var stableChanged = if (modifierDefault != 0) {
        changed or 6
    } else if (changed and 0xe == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (defaults and 2 != 0) {
        stableChanged = stableChanged or 0x30
    } else if (changed and 0x70 == 0) {
        stableChanged = stableChanged or (if (composerImpl.changed(section)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        stableChanged = stableChanged or 0x180
    } else if (changed and 0x380 == 0) {
        stableChanged = stableChanged or (if (composerImpl.changed(lastSyncTimeMillis)) 256 else 128)
    }
    if (defaults and 8 != 0) {
        stableChanged = stableChanged or 0xc00
    } else if (changed and 0x1c00 == 0) {
        stableChanged = stableChanged or (if (composerImpl.changedInstance(showModalSheetContent)) 2048 else 1024)
    }
    var currentViewModel = viewModel
    // The view model is compared only when it was passed. An omitted one is marked 8192, as if
    // unchanged, because it is resolved below.
    if (changed and 0xe000 == 0) {
        stableChanged = stableChanged or
            (if (defaults and 0x10 == 0 && composerImpl.changed(viewModel)) 16384 else 8192)
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five parameters are unchanged. Only that
    // mask, together with composerImpl.A(), leads to P() instead of recomposing.
    if (stableChanged and 0xb6db == 9362 && composerImpl.A()) {
        composerImpl.P()
    } else {
        composerImpl.startDefaults()
        val empty = Composer.Empty
        // When bit 1 of changed is set and z() is false, defaults are not recomputed. The
        // view-model bits are still cleared if the view model was omitted.
        if (changed and 1 != 0 && !composerImpl.z()) {
            composerImpl.P()
            if (defaults and 0x10 != 0) {
                stableChanged = stableChanged and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            // No view model passed: resolve it through Koin for the current ViewModelStoreOwner
            if (defaults and 0x10 != 0) {
                composerImpl.startReplaceableGroup(1509148312)
                // Throws when no ViewModelStoreOwner is available, or when Koin has not been
                // started.
                val owner = checkNotNull(C2.b_2.a(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val koinApplication = checkNotNull(GlobalContext.getOrNull()) { "KoinApplication has not been started" }
                val rootScope = koinApplication.scopeRegistry.rootScope
                composerImpl.startReplaceableGroup(-3686552)
                val invalid = composerImpl.changed(null) or composerImpl.changed(null)
                var remembered = composerImpl.rememberedValue()
                // A new KoinViewModelFactory over the root scope is built only when the key check
                // reports a change or nothing is remembered yet. Otherwise the remembered model is
                // reused.
                if (invalid || remembered === empty) {
                    val vmClass = BaseSettingsViewModel::class
                    val factory = KoinViewModelFactory(vmClass, rootScope, null, null)
                    remembered = ArgsBundleUtils.rememberViewModel(vmClass, ViewModelProvider(owner, factory), composerImpl)
                }
                composerImpl.r(false)
                val resolved = remembered as ViewModel
                composerImpl.r(false)
                currentViewModel = resolved as BaseSettingsViewModel
                // The view model's bits are zeroed, so its slot no longer claims a known changed
                // or unchanged state.
                stableChanged = stableChanged and 0xe000.inv()
            }
        }
        composerImpl.endDefaults()
        // Whatever view model was resolved must be a HealthConnectHomeViewModel, or this cast
        // throws ClassCastException.
        val homeViewModel = currentViewModel as HealthConnectHomeViewModel
        val state = k_2.i(homeViewModel.uiState, composerImpl)
        val localContext = composerImpl.consume(LocalContext) as Context
        val permissionsState = s1.m_2.D0(
            ((homeViewModel.healthConnectManager.permissions as Iterable<*>).toList()).toList(),
            null, composerImpl, 2,
        )
        val isLoading = (state.value as HealthConnectUiState).isLoading
        val isConnected = (state.value as HealthConnectUiState).isConnected
        val labelsSection = (state.value as HealthConnectUiState).labelsSection
        val labelsHealthElements = (state.value as HealthConnectUiState).labelsHealthElements
        // Regional settings are read from the repository on every recomposition, not remembered.
        val settings = currentViewModel.settingsRepository.regionalSettings()
        val elements = section.elements
        val onConnectFunction: () -> Unit = { DispatchFunction0(19, currentViewModel).invoke() }
        composerImpl.startReplaceGroup(-1036219633)
        // 2048 is the value written for showModalSheetContent when changedInstance reported a
        // change. In that case both callbacks are rebuilt with codes 20 and 21. Otherwise the
        // remembered ones are reused.
        val modalSheetChanged = stableChanged and 0x1c00
        val invalidNavigationConfig = modalSheetChanged == 2048
        val obj = composerImpl.rememberedValue()
        val onNavigationConfig = (if (invalidNavigationConfig || obj === empty) {
            ArgsBundleUtils.rememberCallback(20, showModalSheetContent, composerImpl)
        } else {
            obj
        }) as () -> Unit
        composerImpl.r(false)
        composerImpl.startReplaceGroup(-1036191790)
        val invalidConnect = modalSheetChanged == 2048
        val obj2 = composerImpl.rememberedValue()
        val connectFunction = (if (invalidConnect || obj2 === empty) {
            ArgsBundleUtils.rememberCallback(21, showModalSheetContent, composerImpl)
        } else {
            obj2
        }) as () -> Unit
        composerImpl.r(false)
        // The view model's isLoading and isConnected flags fill HomeSectionsContent's second and
        // third parameters. The second one selects the sync status and the third one selects the
        // data sections.
        HomeSectionsContent(
            currentModifier, isLoading, isConnected,
            labelsSection, labelsHealthElements, settings,
            lastSyncTimeMillis, onConnectFunction, onNavigationConfig,
            connectFunction, elements, composerImpl,
            0x9000 or (stableChanged and 0xe) or
                (stableChanged shl 12 and 0x380000),
            8, 0,
        )
        EffectComposables.ActionEffect(ScreenActionHandler(19, currentViewModel), composerImpl, 0)
        // These effects receive the current modalSheetEvent and permissionEvent values, along with
        // handlers that hold the modal callback, the view model, the state and the LocalContext.
        V.t_2.d(
            (state.value as HealthConnectUiState).modalSheetEvent,
            ScreenActionHandlerEffect(showModalSheetContent, currentViewModel, state, localContext, null),
            composerImpl,
        )
        V.t_2.d(
            (state.value as HealthConnectUiState).permissionEvent,
            PermissionEffect(permissionsState, localContext, currentViewModel, state, null),
            composerImpl,
        )
    }
    val updateScope = composerImpl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = HomeTabScreenUpdate(
            currentModifier, section, lastSyncTimeMillis, showModalSheetContent, currentViewModel,
            changed, defaults, 4,
        )
    }
}

/**
 * Same layout as DataSectionContent, but the titled section's body is a SectionItemsContent built
 * from content and labels, with no settings. Nothing is emitted when labels is empty.
 */
fun SectionListContent(
    modifier: Modifier?,
    title: String,
    labels: Map<*, *>,
    content: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-873745547)
    var currentModifier = modifier
    if (defaults and 1 != 0) {
        currentModifier = Modifier
    }
    if (!labels.isEmpty()) {
        val measurePolicy = A_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = composerImpl.materialize(currentModifier)
        val nodeFactory = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(measurePolicy, F0.k_2.f)
        Updater<Nothing>(composerImpl).set(localMap, F0.k_2.e)
        val setKeyHash = F0.k_2.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            run { composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash) }
        }
        Updater<Nothing>(composerImpl).set(materialized, F0.k_2.c)
        // changed and 0x70 | 0x180 passes title's bits through, and marks the composable lambda in
        // the third slot with a fixed 0x180.
        ScreenComposables.TitledSection(
            null, title,
            composableLambda(composerImpl, -1709704253, true, SectionItemsContent(content, 27, labels)),
            composerImpl, changed and 0x70 or 0x180, 1,
        )
        composerImpl.r(true)
    }
    val updateScope = composerImpl.endRestartGroup()
    if (updateScope != null) {
        // The update keeps currentModifier after default resolution, so a restart reuses the same
        // modifier and labels.
        updateScope.d = SectionListContentUpdate(currentModifier, title, labels, content, changed, defaults, 12)
    }
}
