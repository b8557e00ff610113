// A service's detail screen in the services graph (app.auth.ServiceDetailLambda, the detail route): the
// service's name, description, its credits and whether it is premium or in the member's fee, a "book now"
// button that hands the service id to onClick, and a back arrow (onBack) in the given colours.
package exercise

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto

/**
 * Gives callers that pass plain values a way into the service detail page: ServiceDetail turns its
 * arguments into Compose values and then runs the private screen below.
 */
object ExerciseCard {

    /** Colours come packed (Color.value); bit 8 of [default] leaves [modifier] at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ServiceDetail(
        contentColor: Long,
        containerColor: Long,
        service: ServiceIntoCategoryDto,
        modifier: Modifier?,
        onClick: (Any?) -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // toULong keeps all 64 bits as they are, so a Long holding a Color's value rebuilds the
        // same colour. For the modifier, default = 8 uses plain Modifier even when one was passed.
        // default = 0 with a null modifier also falls back to Modifier. Only default = 0 with a
        // non-null modifier keeps the caller's. The lambda is then invoked at once with the
        // caller's composer.
        val content: @Composable () -> Unit = {
            ServiceDetailScreen(
                Color(contentColor.toULong()), Color(containerColor.toULong()), service,
                if (default and 8 != 0) Modifier else modifier ?: Modifier, onClick, onBack,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * Draws the page from one service: a top bar with its name and a back arrow, then a scrolling body
 * with its details and a booking button, all in the two given colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ServiceDetailScreen(
    contentColor: Color,
    containerColor: Color,
    service: ServiceIntoCategoryDto,
    modifier: Modifier,
    onClick: (Any?) -> Unit,
    onBack: () -> Unit,
) {
    // The caller's modifier is applied to the Scaffold only. The inner column builds its own
    // modifier from the Scaffold's content padding, so the body starts below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(service.name) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    titleContentColor = contentColor,
                    navigationIconContentColor = contentColor,
                ),
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(service.name, fontWeight = FontWeight.Bold)
            // The label and its 4 dp gap are drawn only for a premium service, so a non-premium
            // one leaves no blank space here.
            if (service.isPremium) {
                Spacer(Modifier.height(4.dp))
                Text(stringResource(R.string.premium))
            }
            Spacer(Modifier.height(12.dp))
            Text(service.description)
            // The credits only count when the service is not already in the member's fee.
            if (!service.isAvailableInMyFee && service.amountCredits > 0) {
                Spacer(Modifier.height(12.dp))
                // The number is passed to the string as text. With amountCredits 3 and the service
                // outside the fee, the line shows; with 0 it is left out.
                Text(stringResource(R.string.credits_amount, service.amountCredits.toString()))
            }
            Spacer(Modifier.height(24.dp))
            // Only service.id reaches onClick, typed Any?, so the receiver must know which type
            // the id has.
            Button(
                onClick = { onClick(service.id) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
            ) { Text(stringResource(R.string.booking_content_action)) }
        }
    }
}
