/*
 * Exposes the binding's inflate function as a factory lambda that embeds the progress-bars layout
 * in Compose.
 */
package app.weight.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.health.databinding.ItemProgressBarsBinding

internal val inflateProgressBars: (LayoutInflater, ViewGroup, Boolean) -> ItemProgressBarsBinding =
    ItemProgressBarsBinding::inflate
