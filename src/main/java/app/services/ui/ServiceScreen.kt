/*
 * Builds the services catalog as a NavHost with three routes: the categories, the services of one
 * category, and one service's detail. The category and detail routes carry their id in the path.
 * The categories come from ServicesViewModel's uiState flow, while a category's services are
 * fetched straight from the repository through produceState. The detail gets its own
 * DetailServiceViewModel, built with the service id. Both lists draw their rows as ServiceCard
 * inside the same LazyColumn helper and share the loading spinner and the error text.
 * ServicesStyle supplies the center's colours from CustomAppHelper.
 */
package app.services.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.common.ServiceDetailsScreen
import app.coroutines.runs.CustomAppHelper
import app.result.Result
import app.result.SuccessResult
import app.schedule2.DetailServiceViewModel
import app.schedule2.ServicesUiState
import app.schedule2.ServicesViewModel
import app.services.ServiceCard
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The center's colours on the services screens: the custom app's primary and button-text colours. */
class ServicesStyle(private val customApp: CustomAppHelper) {
    /**
     * Each call reads the colour from CustomAppHelper again and reads that Int as an ARGB Compose
     * colour.
     */
    fun primary(composer: Composer): Color = Color(customApp.resolvePrimaryColor())

    fun secondary(composer: Composer): Color = Color(customApp.resolveButtonTextColor())
}

/** The style ServicesActivity draws its screens with (the app's CustomAppHelper from Koin). */
val ServicesViewModel.style: ServicesStyle
    get() = ServicesStyle(GlobalContext.get().get())

/**
 * CATEGORY and DETAIL are prefixes: the routes add "/{id}" to them.
 */
private const val CATEGORIES = "services_categories"
private const val CATEGORY = "services_category"
private const val DETAIL = "services_detail"

/**
 * The services catalog of ServicesActivity: the service categories (ServicesViewModel), the services
 * of a category, and a service's detail with its slots (ServiceDetailsScreen). [onWeb] opens a
 * BookWebDestination in the web view, [onBack] closes the catalog. Called with the caller's composer.
 */
fun ServiceScreen(
    navController: NavHostController,
    primary: Color,
    secondary: Color,
    onWeb: (Any?) -> Any,
    onBack: () -> Any,
    composer: Composer,
    changed: Int,
) {
    // Composes the NavHost into the caller's composition through the composer it was handed.
    val content: @Composable () -> Unit = { ServiceNavHost(navController, primary, secondary, onWeb, onBack) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
private fun ServiceNavHost(navController: NavHostController, primary: Color, secondary: Color, onWeb: (Any?) -> Any, onBack: () -> Any) {
    // Categories is the start destination, so the back stack always has the list at its bottom.
    NavHost(navController, startDestination = CATEGORIES) {
        composable(CATEGORIES) {
            // Inside a NavHost destination, koinViewModel scopes the model to this back-stack
            // entry, so the category route below gets a separate ServicesViewModel.
            val viewModel = koinViewModel<ServicesViewModel>()
            // For example, category id 12 navigates to "services_category/12".
            CategoriesList(viewModel, primary) { category -> navController.navigate("$CATEGORY/${category.id}") }
        }
        composable("$CATEGORY/{id}", arguments = listOf(navArgument("id") { type = NavType.StringType })) { entry ->
            val categoryId = entry.arguments?.getString("id").orEmpty()
            val viewModel = koinViewModel<ServicesViewModel>()
            CategoryServices(viewModel, categoryId, primary) { service -> navController.navigate("$DETAIL/${service.id}") }
        }
        composable("$DETAIL/{id}", arguments = listOf(navArgument("id") { type = NavType.StringType })) { entry ->
            val idService = entry.arguments?.getString("id").orEmpty()
            // The key keeps one model per service id, and parametersOf hands that id to the
            // model's Koin definition.
            val viewModel = koinViewModel<DetailServiceViewModel>(key = idService) { parametersOf(idService) }
            // The detail's back action pops only the detail, which returns to the category's
            // services.
            ServiceDetailsScreen(navController, viewModel, { navController.popBackStack() }, currentComposer, onWeb)
        }
    }
}

@Composable
private fun CategoriesList(viewModel: ServicesViewModel, primary: Color, onCategory: (CategoryServiceDto) -> Unit) {
    val stateValue by viewModel.uiState.collectAsState()
    // The cast assumes the flow only ever holds a ServicesUiState.
    val state = stateValue as ServicesUiState
    // Loading is checked first, so a state with both loading and the error flag set shows the
    // spinner.
    when {
        state.loading -> Loading(primary)
        state.responseError -> ErrorText(state.responseErrorMessage)
        else -> ServiceList(state.categoriesServiceList.orEmpty().filterIsInstance<CategoryServiceDto>()) { category ->
            ServiceCard(Modifier, category.name, false, category.urlImage.orEmpty(), { onCategory(category) }, currentComposer, 0, 0)
        }
    }
}

/** The services of a category, fetched from the services repository when the category opens. */
@Composable
private fun CategoryServices(viewModel: ServicesViewModel, categoryId: String, primary: Color, onService: (ServiceIntoCategoryDto) -> Unit) {
    // The value starts as null, which shows the spinner. A change of categoryId fetches again, and
    // leaving composition cancels the fetch.
    val result by produceState<Result<List<ServiceIntoCategoryDto>>?>(null, categoryId) {
        value = withContext(Dispatchers.IO) { viewModel.servicesRepository.getServicesIntoCategory(categoryId) }
    }
    // Any result other than null or SuccessResult shows the generic error text with no message.
    when (val loaded = result) {
        null -> Loading(primary)
        is SuccessResult -> ServiceList(loaded.data.orEmpty()) { service ->
            ServiceCard(Modifier, service.name, service.isPremium, service.urlImage.orEmpty(), { onService(service) }, currentComposer, 0, 0)
        }
        else -> ErrorText(null)
    }
}

@Composable
private fun <T> ServiceList(entries: List<T>, row: @Composable (T) -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No key is given, so rows are tracked by their position in the list.
        items(entries) { row(it) }
    }
}

@Composable
private fun Loading(primary: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = primary) }
}

@Composable
private fun ErrorText(message: String?) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null message falls back to the try_again_later string.
        Text(message ?: stringResource(R.string.try_again_later), style = MaterialTheme.typography.bodyLarge)
    }
}
