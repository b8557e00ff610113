package app.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

// The theme's text styles the result and summary cards read (as theme.AppTheme reads them).

/** A card's title: the theme's h6. */
@Composable
fun titleTextStyle(): TextStyle = MaterialTheme.typography.h6

/** Body text: the theme's body1. */
@Composable
fun bodyTextStyle(): TextStyle = MaterialTheme.typography.body1

/** A headline: the theme's h5. */
@Composable
fun headlineTextStyle(): TextStyle = MaterialTheme.typography.h5

/** A subtitle: the theme's subtitle1. */
@Composable
fun subtitleTextStyle(): TextStyle = MaterialTheme.typography.subtitle1

/** A caption: the theme's caption. */
@Composable
fun captionTextStyle(): TextStyle = MaterialTheme.typography.caption
