// The Fragment, DialogFragment, NavController and LiveData members this package's decompiled
// observers call under R8's names, each a one-line delegation to the library's public API.
package app.chat2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import app.ui.adapters.ProfessionalsAdapter
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal fun Fragment.H(): FragmentActivity? = activity

internal fun Fragment.O(resId: Int): String = getString(resId)

internal fun Fragment.I(): FragmentManager = childFragmentManager

internal fun Fragment.J(): Context = requireContext()

internal fun DialogFragment.C0(manager: FragmentManager, tag: String?) = show(manager, tag)

internal fun NavController.e(): NavDestination? = currentDestination

internal fun NavDestination.n(actionId: Int): NavAction? = getAction(actionId)

internal fun NavController.i(resId: Int, args: Bundle?) = navigate(resId, args)

internal fun NavController.k(directions: NavDirections) = navigate(directions)

internal fun <T> LiveData<T>.i(observer: Observer<in T>) = removeObserver(observer)

/** The professionals the picker's adapter lists (its staff), as the chat-state observer fills them. */
@Suppress("UNCHECKED_CAST")
internal val ProfessionalsAdapter.items: ArrayList<Any?>
    get() = staff as ArrayList<Any?>

internal fun Fragment.s0(): Context = requireContext()

/** Glide's request option under R8's name: the disk cache strategy of the request. */
internal fun <T> RequestBuilder<T>.d(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

/** LiveData's current value under R8's name (the workout observer, kind 7, reads it). */
internal fun <T> LiveData<T>.d(): T? = value
