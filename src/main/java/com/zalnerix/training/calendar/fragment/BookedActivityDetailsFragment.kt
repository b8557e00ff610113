/*
 * Builds its screen in Compose rather than from a layout: it returns a ComposeView whose content
 * is a Scaffold with a top bar and a BookedActivitiesStartScreen. The screen's title, subtitle and
 * image come from the name, program date and photo in the data navigation argument. Theme colours
 * come from MaterialTheme.appColorTheme, so the bar, the icon and the page background follow the
 * app colour theme.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import app.calendar.ui.BookedActivityDetailsFragmentArgs
import org.koin.android.ext.android.get

class BookedActivityDetailsFragment : Fragment() {

    /**
     * The data argument is read during composition, so it must be present in the fragment's
     * arguments by the time the view is created.
     */
    private val args by navArgs<BookedActivityDetailsFragmentArgs>()

    private val lazyState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TrainingNavigationProvider>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment's whole view is this ComposeView, built with the fragment's context.
        return ComposeView(requireContext()).apply {
            setContent {
                // The bar is built as a value and passed to Scaffold below. Its title is empty,
                // and its surface uses the same theme background colour as the Scaffold container,
                // so the bar and the body share one colour.
                val topAppBar = TopAppBar(
                    title = "",
                    actions = {
                        FixedInteractiveIconButton(
                            onClick = {},
                            modifier = Modifier,
                            label = stringResource(id = R.string.more_options_text),
                            imageVector = ImageVector.vectorResource(R.drawable.ic_menu_more_options),
                            tint = MaterialTheme.appColorTheme.onBackgroundColor
                        )
                    },
                    surface = HexColor(MaterialTheme.appColorTheme.backgroundColor)
                )

                // The Scaffold's padding values keep the content clear of the top bar; an extra
                // 16dp of top padding is added after them.
                Scaffold(
                    topBar = topAppBar,
                    containerColor = MaterialTheme.appColorTheme.backgroundColor
                ) { paddingValues ->
                    BookedActivitiesStartScreen(
                        sessionTitle = args.data.activityName,
                        subtitle = args.data.dateProgram,
                        urlImage = args.data.activityPhoto,
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(top = 16.dp)
                    )
                }
            }
        }
    }
}
