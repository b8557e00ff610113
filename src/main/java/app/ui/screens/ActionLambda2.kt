/*
 * Bundles many unrelated zero-argument callbacks into one class. Each instance holds three untyped
 * arguments and a case index, and invoke picks the behaviour by that index. Indexes 1, 2, 17 and
 * 25 compute and return a value, while every other index falls through to execute, which runs a
 * side effect and yields Unit. Each branch casts the three arguments to the types it needs, so
 * whoever builds an instance must pair each index with arguments of exactly those types, or a
 * ClassCastException is thrown when it runs. Many branches pass a task object and a view model's
 * viewModelScope to Bf.g_2.A0, then update MutableState values or call the callbacks they were
 * given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.screens

import L2.S0_2
import S.U0_2
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import G8.FormSubmitTask
import G8.FormViewModel
import Hd.NotificationHistoryViewModel
import Hd.OpenNotificationTask
import Ma.ShopProductsPagingSource
import Ma.ShopRepository
import P8.NavigationTask
import S8.ScreenLoadTask
import S8.ScreenState
import S8.ScreenViewModel
import app.rewards.ui.ValueCallback
import app.upload.FaceScanViewModel
import app.center.tasks.SettingsViewModel
import app.weight.ui.BooleanCallbackLambda
import app.signup.ForgottenPasswordViewModel
import app.weight.WeightDetailTask
import app.weight.WeightDetailViewModel
import app.weight.WeightHistoryTask
import app.weight.WeightHistoryViewModel
import app.weight.WeightProTask
import app.weight.WeightProViewModel
import app.session2.BaseCustomSettingsViewModel
import app.session2.LoadSessionAndNavigate
import app.session2.LopdViewModel
import app.session2.TermsAndConditionEvent
import app.login2.RecoverDataAccessViewModelBase
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.notifications.PushNotification
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.layout.Measurable
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder

/**
 * The arguments are fixed when the instance is built and never reassigned. Only caseIndex decides
 * how each one is cast and used. The Lambda base is given arity 0 to match Function0.
 */
class ActionLambda2(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Only the value-returning indexes have their own branch here. Index 0 and every unlisted
     * index run execute and return Unit.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> { execute(); Unit }
        1 -> {
            val value = (firstArg as State<*>).value as LazyListScope
            val listState = secondArg as B.G_2
            // The IntRange read from listState and the current LazyListScope value are combined
            // into D.Y_2, which B.m_2 then receives together with listState and the third
            // argument.
            val s = D.Y_2(listState.d.nestedScrollConnection.value as IntRange, value)
            B.m_2(listState, value, thirdArg as B.c_2, s)
        }
        2 -> {
            val nps = firstArg as E.j_2
            // Q0 may return null, in which case the let block is skipped and this branch yields
            // null.
            E.j_2.Q0(nps, secondArg as D0.x_2, thirdArg as Function0<*>)
                ?.let { rect ->
                    val nodeCoord = nps.L as x.n_2
                    // When nodeCoord.T equals 0L by Z0.j_2.a, the branch throws instead of
                    // computing an offset.
                    if (Z0.j_2.a(nodeCoord.T, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping the sign bit of both packed coordinates negates the offset
                    rect.h(nodeCoord.U0(nodeCoord.T, rect) xor -0x7fffffff80000000L)
                }
        }
        17 -> {
            // Builds the paging source from the two strings and the repository's service. Both
            // trailing parameters are passed as null.
            ShopProductsPagingSource(
                firstArg as String,
                (secondArg as ShopRepository).service,
                thirdArg as String,
                null,
                null
            )
        }
        // Packs the three arguments, in this order, into a mutable list held by ParametersHolder,
        // so readers take them by position: string, center info, string.
        25 -> ParametersHolder(arrayOf<Any?>(firstArg as String, secondArg as CenterRegisterInfo, thirdArg as String).toMutableList())
        else -> { execute(); Unit }
    }

    /**
     * None of these branches returns a value. Results go into the Ref holders or MutableState
     * objects passed in, or out through the callbacks passed in.
     */
    fun execute() {
        when (caseIndex) {
            0 -> {
                // The result of manager.b is written into the caller's ObjectRef, so the caller
                // reads it after invoking this lambda.
                val obj = firstArg as Ref.ObjectRef<Any?>
                val manager = (secondArg as r_2).O
                val scope = thirdArg as q0.e_2
                val node = scope as F0.L_2
                obj.element = manager.b(node.y.e(), node.layoutDirection, scope)
                return
            }
            3 -> {
                val drawable = firstArg as TopAppBarScrollBehavior?
                val otherDrawable = if (drawable != null) (drawable as TopAppBarScrollBehavior).state else null
                val bounds = otherDrawable?.state?.f()
                val otherCurrent = secondArg as Ref.FloatRef
                val current = thirdArg as Ref.FloatRef
                // Difference of the two float refs. For example, 120f and 40f give 80f, which is
                // written through d.state.h only when the current f() value is null or differs
                // from 80f.
                val newWidth = otherCurrent.element - current.element
                if (bounds == null || bounds != newWidth) {
                    val d = if (drawable != null) (drawable as TopAppBarScrollBehavior).state else null
                    if (d != null) {
                        val newWidth = otherCurrent.element - current.element
                        d.state.h(newWidth)
                    }
                }
            }
            4 -> {
                val owner = firstArg as F0.O
                val layoutDelegate = owner.W
                layoutDelegate.j = 0
                val rootNode = layoutDelegate.a
                val store = rootNode.w()
                var storeC = 0
                if (store.A > 0) {
                    do {
                        val child = (store.y[storeC] as F0.J_2).V_3.s!!
                        child.E = child.F
                        child.F = Int.MAX_VALUE
                        if (child.G == 2) child.G = 3
                        storeC++
                    } while (storeC < store.A)
                }
                // owner.m receives F0.f_2.A before the pass and F0.f_2.B after it, so the two
                // calls bracket everything in between.
                owner.m(F0.f_2.A)
                val k0 = owner.g().k0
                if (k0 != null) {
                    val c3 = app.ui.dragdrop.F
                    for (result in (thirdArg as F0.Q_2).a.n()) {
                        val delegate = (result as F0.J_2).U.c.W0()
                        if (delegate != null) delegate.F = c3
                    }
                }
                (secondArg as F0.V_2).H0().b()
                if (owner.g().k0 != null) for (res in (thirdArg as F0.Q_2).a.n()) {
                    val delegate = (res as F0.J_2).U.c.W0()
                    if (delegate != null) delegate.F = false
                }
                val res = owner.W.a.w()
                var index = 0
                if (res.A > 0) {
                    do {
                        val d2 = (res.y[index] as F0.J_2).V_3.s!!
                        // A child whose F still holds the Int.MAX_VALUE marker after the pass, and
                        // whose saved E differs from it, was not given a new value. x0 is called
                        // only on such children.
                        if (d2.E != d2.F && d2.F == Int.MAX_VALUE) d2.x0()
                        index++
                    } while (index < res.A)
                }
                owner.m(F0.f_2.B)
                return
            }
            5 -> {
                val parentChildList = firstArg as F0.i0_2
                parentChildList.S0(secondArg as o0.s_2, thirdArg as r0.b_2)
                return
            }
            6 -> {
                val v = firstArg as G0.a_2
                // Detaches both listener objects: one from the view v and the other from the
                // collection reached through s1.m_2.n0(v).
                v.removeOnAttachStateChangeListener((secondArg as androidx.appcompat.view.menu.g_2))
                (s1.m_2.n0(v)
                    .a.remove(thirdArg as PoolingContainerListener))
                return
            }
            7 -> {
                val list = firstArg as List<*>
                val a = secondArg as e1.x_2
                val b = thirdArg as e1.r_2
                var index = 0
                // size is the last valid index. An empty list gives -1, which skips the loop
                // entirely.
                val size = list.size - 1
                if (size >= 0) {
                    while (true) {
                        val currentIndex = index
                        index += 1
                        // Elements whose c() is not an e1.n_2 give a null key and skip the
                        // callback step. b.D.add still runs for every element, null keys included.
                        val key = (list[currentIndex] as Measurable).c() as? e1.n_2
                        key?.let {
                            val stateManager = key.y
                            // A fresh e1.g_2 is filled by key.z. Each function collected in its
                            // list b is then invoked with a, in list order.
                            val tempListener = e1.g_2(stateManager.a)
                            key.z.invoke(tempListener)
                            val x = (tempListener.b as ArrayList<*>)
                            val it = x.iterator()
                            do {
                                if (!it.hasNext()) break
                                val next = it.next() as Function1<Any?, Any?>
                                next.invoke(a)
                            } while (true)
                        }
                        b.D.add(key)
                        // index has already been advanced, so the loop ends right after the
                        // element at position size, the last one.
                        if (index > size) { break }
                    }
                }
                return
            }
            8 -> {
                val key = firstArg as T1.m_2
                key.f.c((secondArg as ViewGroup), thirdArg)
                return
            }
            9 -> {
                val key = firstArg as L2.e_2
                // Raising the caller's BooleanRef records that this branch ran and stored the new
                // value in key.c.
                key.c = (secondArg as S0_2)
                (thirdArg as Ref.BooleanRef).element = true
                return
            }
            10 -> {
                (thirdArg as MutableState<Any?>).value = ""
                val viewModel = firstArg as FormViewModel
                Bf.g_2.A0(viewModel.viewModelScope, null, null, FormSubmitTask(viewModel, null), 3)
                val callback = secondArg as Function1<Any?, Any?>?
                callback?.invoke(true)
                return
            }
            11 -> {
                val key = firstArg as G0.y0_2
                val string = secondArg as String
                val item = N0.e_2(string, null, 6)
                (key as G0.k_2).a(item)
                val context = thirdArg as Context
                // Duration 0 gives a short toast. Its text is a string resource looked up through
                // the given context.
                Toast.makeText(context, context.getString(2131952479), 0).show()
                return
            }
            12 -> {
                val key = thirdArg as State<*>
                    // Only mode ordinals 0 and 1 act. Ordinal 0 passes the screen data to the
                    // callback. Ordinal 1 updates the view model state and dispatches a load task.
                    // Any other ordinal does nothing.
                    when ((key.value as ScreenState).mode.ordinal) {
                        0 -> {
                            val callback = secondArg as Function1<Any?, Any?>
                            val value = key.value as ScreenState
                            callback.invoke(value.data)
                        }
                        1 -> {
                            val viewModel = firstArg as ScreenViewModel
                            ScreenViewModel.updateState(viewModel, true, false, null, 6)
                            Bf.g_2.A0(viewModel.viewModelScope, null, null, ScreenLoadTask(viewModel, null), 3)
                        }

                        else -> {}
                    }
            }
            13 -> {
                val key = firstArg as CoroutineScope
                val navController = secondArg as t4.s_2
                val state = thirdArg as State<*>
                // The navigation task receives both the controller and the state object itself,
                // not its current value.
                Bf.g_2.A0(key, null, null, NavigationTask(navController, state, null), 3)
                return
            }
            14 -> {
                val key = firstArg as Function1<Any?, Any?>
                val pair = (thirdArg as MutableState<*>).value as Pair<*, *>
                // first throws NoSuchElementException when no account has both the token in
                // pair.second and the center id in pair.first.
                key.invoke((secondArg as List<*>).first {
                    return@first (it as Account).token == pair.second && it.centerId == (pair.first as Number).toInt()
                })
                return
            }
            15 -> {
                val key = firstArg as Account
                // A blocked device only triggers the second argument. Otherwise the state becomes
                // Pair(centerId, token), the same order case 14 matches on.
                if (key.isDeviceBlocked) {
                    (secondArg as Function0<*>).invoke()
                } else {
                    (thirdArg as MutableState<Any?>).value = Pair(key.centerId, key.token)
                }
                return
            }
            16 -> {
                val key = firstArg as SettingsViewModel
                // A blank stored value sets the third state to true. A non-blank value calls the
                // second argument only when the boolean preference under the store's key is true,
                // and a missing preference counts as false.
                if ((key.settings.store.read()).isBlank()) {
                    (thirdArg as MutableState<Any?>).value = true
                } else {
                    val centerItem = key.settings.store
                    if ((!(centerItem.read()).isBlank()) && centerItem.preferences.getBoolean(centerItem.key, false)) {
                        (secondArg as Function0<*>).invoke()
                    }
                }
                return
            }
            18 -> {
                val key = firstArg as Function1<Any?, Any?>
                // The entry's key, not its value, goes to the callback. The third function runs
                // after it.
                val key2 = (secondArg as Map.Entry<*, *>).key

                key.invoke(key2)
                (thirdArg as Function0<*>).invoke()
                return
            }
            19 -> {
                val selectedDate = firstArg as U0_2
                val millis = selectedDate.c()
                // With no picked date, the fallback ZonedDateTime is reported. A picked date is
                // UTC midnight and is converted in UTC, so the picked day is kept in every
                // zone.
                if (millis != null) {
                    val callback = secondArg as Function3<Any?, Any?, Any?, Any?>
                    val date = Instant.ofEpochMilli(millis.toLong()).atZone(ZoneOffset.UTC).toLocalDate()
                    // For example, 0 ms becomes 1970, 1, 1, passed as year, month and day.
                    callback.invoke(date.year, date.monthValue, date.dayOfMonth)
                } else {
                    val callback = secondArg as Function3<Any?, Any?, Any?, Any?>
                    val time = thirdArg as ZonedDateTime
                    callback.invoke(time.year, time.monthValue, time.dayOfMonth)
                }
                return
            }
            20 -> {
                val viewModel = firstArg as FaceScanViewModel
                // If biometric consent was already accepted, c() is called on the second argument.
                // Otherwise the launcher is started with Unit.
                if (viewModel.repository.getData().terms.isAceptedBiometricLOPD) {
                    (secondArg as u4.g_2).c()
                } else {
                    (thirdArg as ManagedActivityResultLauncher<Any?, Any?>).launch(Unit)
                }
            }
            21 -> {
                val key = firstArg as WeightDetailViewModel
                // The detail task is handed over first. Then the state is set to false and the
                // second function runs.
                Bf.g_2.A0(key.viewModelScope, null, null, WeightDetailTask(key, null), 3)
                (thirdArg as MutableState<Any?>).value = false
                (secondArg as Function0<*>).invoke()
            }
            22 -> {
                val key = firstArg as WeightProViewModel
                val prc = (secondArg as Function0<Unit>)
                // The callback and the boolean state are wrapped in a BooleanCallbackLambda with
                // index 0, which the task receives along with the view model.
                val action = BooleanCallbackLambda(prc, thirdArg as MutableState<Boolean>, 0)
                Bf.g_2.A0(key.viewModelScope, null, null, WeightProTask(action, key, null), 3)
            }
            23 -> {
                val mutableState = firstArg as MutableState<Any?>
                val key = mutableState.value as WeightUnitData?
                if (key != null) {
                    val key1 = (secondArg as WeightHistoryViewModel)
                    Bf.g_2.A0(key1.viewModelScope, null, null, WeightHistoryTask(key1, key.id, null), 3)
                }
                mutableState.value = null
                (thirdArg as MutableState<Any?>).value = false
                return
            }
            24 -> {
                val key = firstArg as Context
                val intent = Intent("android.intent.action.MAIN")
                intent.addCategory("android.intent.category.APP_EMAIL")
                intent.addFlags(268435456)
                // Only ActivityNotFoundException is caught, so a device without an email app still
                // reaches the view model update and the callback below.
                try {
                    key.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                }
                val key1 = (secondArg as ForgottenPasswordViewModel)
                ForgottenPasswordViewModel.updateState(
                    key1,
                    false,
                    false,
                    null,
                    7
                )
                (thirdArg as Function0<*>).invoke()
                return
            }
            26 -> {
                // Unlike case 24, any exception, including one from startActivity, dismisses the
                // view model a second way and sets the third state to true.
                try {
                    val context = firstArg as Context
                    val intent = Intent("android.intent.action.MAIN")
                    intent.addCategory("android.intent.category.APP_EMAIL")
                    intent.addFlags(268435456)
                    context.startActivity(intent)
                    val key = (secondArg as RecoverDataAccessViewModelBase)
                    key.dismiss()
                } catch (e: java.lang.Exception) {
                    (secondArg as RecoverDataAccessViewModelBase).dismiss()
                    (thirdArg as MutableState<Any?>).value = true
                }
            }
            27 -> {
                val key = firstArg as BaseCustomSettingsViewModel
                val callback = (secondArg as Function1<Any?, Any?>)
                // The state and the callback are wrapped in a ValueCallback with index 1, which
                // the session task receives.
                val extra = ValueCallback(1, (thirdArg as MutableState<Any?>), callback)
                val viewModel = key as LopdViewModel
                // The event is emitted before the session task is dispatched.
                viewModel.eventState.k(TermsAndConditionEvent(true, false, 2))
                Bf.g_2.A0(viewModel.viewModelScope, null, null, LoadSessionAndNavigate(viewModel, extra, null), 3)
                return
            }
            28 -> {
                val firstEle = firstArg as NotificationHistoryViewModel
                val key = (secondArg as PushNotification)
                val pushNotificationId = key.idPush
                Bf.g_2.A0(firstEle.viewModelScope, null, null, OpenNotificationTask(firstEle, pushNotificationId, null), 3)
                val dialogState = (thirdArg as MutableState<Any?>)
                val message = key.message
                // When title is null, the dialog title is the first 35 characters of the message.
                // If both are null, the title is null. The full message is passed separately.
                val value = Pair(true, NotificationPushConfig(key.idPush, key.title ?: key.message?.let { it.take(35) }, message))
                dialogState.value = value
                return
            }
            else -> {
                (thirdArg as MutableState<Any?>).value = false
                (firstArg as ManagedActivityResultLauncher<Any?, Any?>).launch(secondArg as Array<String>)
            }
        }
    }
}
