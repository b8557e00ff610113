/*
 * Emits the privacy policy screen as a composable body whose shape depends on index. With index 0
 * it opens a reusable layout node, sets the node's values from the composer, then emits a toolbar
 * whose back action is a remembered DispatchFunction0 bound to policy and a view built by
 * PrivacyWebViewFactory. Any other index wraps a fresh index-0 instance in AppTheme.ThemedContent.
 * Both branches skip their work when the change flags and the composer allow it.
 */
package app.healthconnect

import app.dispatch.DispatchFunction0
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy
import composable.ComposableSingletons
import design.DesignSystem
import app.compose.KeyHashUpdates
import kotlin.jvm.internal.Lambda
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import theme.AppTheme
import app.rewards.ui.ToolbarConfig
import ui.AlignmentCompanion
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement

/**
 * Renderiza la pantalla con la toolbar y el WebView que muestra
 * la política de privacidad.
 *
 * @property policy Actividad que aloja la pantalla de políticas.
 * @property index 0 = columna con toolbar y WebView; otro valor = la misma pantalla envuelta en el tema.
 */
public class PrivacyPolicyContent(
    val policy: ZalnerixPrivacyPolicy,
    val index: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        when (index) {
            // The mask 11 keeps bits 0, 1 and 3 of changed, and only a result of 2 lets the branch
            // skip, and then only while the composer is skipping. For example, changed = 2 may
            // skip, but changed = 3 always renders. The cast assumes that composer is a non-null
            // ComposerImpl.
            0 ->
                if (!(((changed and 11) == 2) && (composer as ComposerImpl).isSkipping())) {
                    val modifier = Modifier
                    val measurePolicy = A.A_2.a(Arrangement.Top, AlignmentCompanion.start, composer, 0)
                    val impl = composer as ComposerImpl
                    val compoundKey = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = impl.materialize(modifier)
                    val nodeConstructor = F0.k_2.b
                    // Any applier that is not an Applier stops composition with an
                    // IllegalStateException before a node is started.
                    if (impl.applier !is Applier) {
                        error("Invalid applier")
                    }
                    impl.startReusableNode()
                    // On first insertion the node is created from nodeConstructor. On
                    // recomposition the existing node is used instead.
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                    Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                    val setCompositeKeyHash = F0.k_2.i
                    // The key hash is written only when inserting or when the remembered value
                    // differs from compoundKey.
                    if (impl.inserting || impl.rememberedValue() != compoundKey) {
                        KeyHashUpdates.set(compoundKey, impl, compoundKey, setCompositeKeyHash)
                    }
                    Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                    impl.startReplaceGroup(-433972708)
                    // The callback is rebuilt only when policy changed or nothing was remembered
                    // yet, so the toolbar gets the same instance across recompositions.
                    val policyChanged = impl.changed(policy)
                    var remembered = impl.rememberedValue()
                    if (policyChanged || remembered == ComposerEmpty.marker) {
                        remembered = DispatchFunction0(21, policy)
                        impl.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBackClick = remembered as Function0<Unit>
                    // Closes the replace group opened for the remembered callback before the
                    // toolbar is emitted.
                    impl.end(false)
                    DesignSystem.Toolbar(
                        ToolbarConfig(null, false, null, true, onBackClick, null, null, null, 231),
                        3,
                        null,
                        composer,
                        56,
                        4,
                    )
                    androidx.compose.ui.viewinterop.a_2.a(PrivacyWebViewFactory, null, null, composer, 6, 6)
                    impl.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            else ->
                if (!(((changed and 11) == 2) && (composer as ComposerImpl).isSkipping())) {
                    // Wraps the index-0 instance, under the fixed key -1855567617, as the themed
                    // content.
                    AppTheme.ThemedContent(ComposableSingletons.composableLambda(-1855567617, PrivacyPolicyContent(policy, 0), composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
        }
    }
}
