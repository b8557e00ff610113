/*
 * Collects small stateless helpers that callers elsewhere use instead of repeating common steps.
 * The groups are: one hash-combining step for hashCode bodies; string building for toString texts
 * and log lines; Compose helpers that build a value and store it in the composer's current slot;
 * Bundle argument checks; inflater lookups; Koin factory registration; and a coroutine launch
 * bridge. Many members are aliases that forward to one implementation, so changing that
 * implementation changes all of its aliases. The file-level suppression lets the code call members
 * that Compose keeps internal to its own modules, such as the TextUnit constructor that takes
 * packed bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
//region needs app/common/CommonComposables.kt
import app.common.CommonComposables
//endregion
import androidx.compose.runtime.internal.ComposableLambda
//region needs app/composable/ComposableLambdas.kt
import app.composable.ComposableLambdas
//endregion
//region needs app/definition/InstanceFactory.kt
import app.definition.InstanceFactory
//endregion
//region needs app/dispatch/ComposableDialogLambda.kt
import app.dispatch.ComposableDialogLambda
//endregion
//region needs app/entry/ModuleDefinitionSet.kt
import app.entry.ModuleDefinitionSet
//endregion
//region needs app/holder/BoxHolder.kt
import app.holder.BoxHolder
//endregion
import org.koin.core.scope.Scope as DefinitionScope
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
//region needs app/material/KeyedCallbackHolder.kt
import app.material.KeyedCallbackHolder
//endregion
//region needs app/module/DefinitionModule.kt
import app.module.DefinitionModule
//endregion
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Intrinsics
import tvi.webrtc.Logging
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.TextUnit

object ArgsBundleUtils {

    /**
     * One step of an accumulating hash: for running hash h it returns (v.hashCode() + h) *
     * multiplier, and Int overflow wraps silently. Long.hashCode folds the high half into the low
     * half, so longValue 5, hash 7 and multiplier 31 give (5 + 7) * 31 = 372.
     */
    @JvmStatic
    fun hashLong(longValue: Long, hash: Int, multiplier: Int): Int {
        return (longValue.hashCode() + hash) * multiplier
    }

    /**
     * Same step using the list's hashCode, which depends on element order and contents. An empty
     * list hashes to 1, so hash 0 and multiplier 31 give 31.
     */
    @JvmStatic
    fun hashList(list: List<*>, hash: Int, multiplier: Int): Int {
        return (list.hashCode() + hash) * multiplier
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true with hash 0 and multiplier 31
     * gives 1231 * 31 = 38161.
     */
    @JvmStatic
    fun hashBoolean(value: Boolean, hash: Int, multiplier: Int): Int {
        return (value.hashCode() + hash) * multiplier
    }

    //region needs app/material/KeyedCallbackHolder.kt
    @JvmStatic
    fun rememberHolder(key: Int, factory: (Any?) -> Any?, composer: Composer): KeyedCallbackHolder {
        // Always builds a new holder and writes it as the current slot's remembered value,
        // replacing whatever the slot held. The caller gets that same instance back for use in
        // this composition.
        val holder = KeyedCallbackHolder(key, factory)
        composer.updateRememberedValue(holder)
        return holder
    }
    //endregion

    /**
     * The health tab's remembered callbacks: each hands the sheet handler ([target], a function of one
     * argument) the content of one of its info dialogs (app.health2's ComposableSingletons: kind 20
     * the first, 21 the second). Stored as the remembered value of the composer's current slot.
     */
    //region needs app/health2/ComposableSingletons.java
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberCallback(kind: Int, target: Any?, composer: Composer): () -> Unit {
        val showSheet = target as (Any?) -> Any?
        val callback: () -> Unit = when (kind) {
            20 -> { { showSheet(app.health2.ComposableSingletons.lambda1) } }
            21 -> { { showSheet(app.health2.ComposableSingletons.lambda2) } }
            else -> throw IllegalArgumentException("No remembered callback of kind $kind")
        }
        // The callback is stored before it is returned, so a later composition at this slot can
        // read it back. An unknown kind throws before anything is written to the slot.
        composer.updateRememberedValue(callback)
        return callback
    }
    //endregion

    @JvmStatic
    fun inflaterFor(root: RecyclerView, errorMessage: String): LayoutInflater {
        // Kotlin's parameter null check: a null root throws NullPointerException with errorMessage
        // as the parameter name, before its context is read.
        Intrinsics.checkNotNullParameter(root, errorMessage)
        return LayoutInflater.from(root.context)
    }

    //region needs app/common/CommonComposables.kt
    @JvmStatic
    fun rememberViewModel(
        clazz: KClass<*>,
        owner: ViewModelProvider,
        composer: Composer
    ): ViewModel {
        // ViewModelProvider.get returns the instance its store already holds for that class, or
        // creates and stores one. The class comes from CommonComposables.javaClassOf, and the
        // result is also remembered in the current slot.
        val vm = owner.get(CommonComposables.javaClassOf(clazz))
        composer.updateRememberedValue(vm)
        return vm
    }
    //endregion

    //region needs app/composable/ComposableLambdas.kt app/dispatch/ComposableDialogLambda.kt
    @JvmStatic
    fun rememberLambda(action: () -> Unit, bits: Int, changed: Int, composer: Composer): ComposableLambda {
        // Wraps action and bits in a ComposableDialogLambda and passes changed as the first
        // argument of ComposableLambdas.rememberLambda. The result is whatever that call returns.
        return ComposableLambdas.rememberLambda(changed, ComposableDialogLambda(action, bits), composer)
    }
    //endregion

    @JvmStatic
    fun concatWithInt(capacity: Int, prefix: String, value: Int): String {
        // capacity only presizes the builder; a too-small value just lets it grow. For example,
        // capacity 8 with "id=" and 42 gives "id=42".
        return StringBuilder(capacity).append(prefix).append(value).toString()
    }

    @JvmStatic
    fun formatWithState(pack0: Composer, key: Int, pack1: Int, pack2: Composer, pack3: Boolean): String {
        // Opens a replace group keyed by key on pack0, gets the text by calling d_2.C0 with pack1
        // and pack2, then closes the group on pack0. This keeps start and end paired on the same
        // composer.
        pack0.startReplaceGroup(key)
        val text = com.bumptech.glide.d_2.C0(pack1, pack2)
        pack0.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun concatActivity(prefix: String, activity: Activity, suffix: String): String {
        // The activity is appended through its toString(), between the two literals.
        return StringBuilder(prefix).append(activity).append(suffix).toString()
    }

    @JvmStatic
    fun concatActivityIntent(prefix: String, activity: Activity, mid: String, intent: Intent): String {
        // Same pattern as concatActivity, with mid and the intent's toString() appended after the
        // activity.
        return StringBuilder(prefix).append(activity).append(mid).append(intent).toString()
    }

    @JvmStatic
    fun concat3(first: String, second: String, third: String): String {
        return first + second + third
    }

    @JvmStatic
    fun appendList(builder: StringBuilder, list: List<*>, prefix: String): String {
        // Appends to the caller's builder, so the text already in it is kept. The list renders as
        // "[a, b]", the argument named prefix goes after it, and the returned string is the
        // builder's whole content, not only the added part.
        builder.append(list)
        builder.append(prefix)
        return builder.toString()
    }

    @JvmStatic
    fun classOf(
        holderInstance: DefinitionScope,
        holderName: String,
        owner: DefinitionParameters,
        ownerName: String,
        javaClass: Class<*>
    ): KClass<*> {
        // Both null checks run before the class lookup, so a null scope or parameters object fails
        // with its own name. Reflection.getOrCreateKotlinClass then returns the KClass for
        // javaClass.
        Intrinsics.checkNotNullParameter(holderInstance, holderName)
        Intrinsics.checkNotNullParameter(owner, ownerName)
        return Reflection.getOrCreateKotlinClass(javaClass)
    }

    //region needs app/holder/BoxHolder.kt
    @JvmStatic
    fun rememberBox(composer: Composer): BoxHolder {
        // Same create-and-store pattern as rememberHolder, using a BoxHolder built with its
        // no-argument constructor.
        val holder = BoxHolder()
        composer.updateRememberedValue(holder)
        return holder
    }
    //endregion

    @JvmStatic
    fun consumeKeys(a: Int, b: Int, c: Int, d: Int, e: Int) {
        Key(a)
        Key(b)
        Key(c)
        Key(d)
        Key(e)
    }

    @JvmStatic
    fun appendDimension(value: Long, builder: StringBuilder, suffix: String) {
        // The Long is taken as the packed bits of a TextUnit, and its toString is appended before
        // suffix. For example, a 16 sp unit appends "16.0.sp".
        builder.append(TextUnit(value).toString())
        builder.append(suffix)
    }

    //region needs app/definition/InstanceFactory.kt app/module/DefinitionModule.kt app/entry/ModuleDefinitionSet.kt
    @JvmStatic
    fun registerListener(factory: InstanceFactory, module: DefinitionModule) {
        // Wraps the factory in a ModuleDefinitionSet before adding it. What happens if the same
        // factory is added twice depends on DefinitionModule.add.
        module.add(ModuleDefinitionSet(factory))
    }
    //endregion

    @JvmStatic
    fun setStringResource(view: View, resId: Int, textView: TextView) {
        // The id is resolved through view's context, not textView's own. An unknown id makes
        // getString throw Resources.NotFoundException.
        textView.setText(view.context.getString(resId))
    }

    @JvmStatic
    fun logDebugWithInt(prefix: String, value: Int, tag: String) {
        // Logs at debug level under tag, with the int appended in decimal: prefix "count=" and 3
        // give "count=3".
        Logging.d(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun logDebug(prefix: String, value: String, tag: String) {
        // Same as logDebugWithInt, but appends a String value.
        Logging.d(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun hasBundleKey(bundle: Bundle, interceptor: String, classLoaderSource: Class<*>, key: String): Boolean {
        // A null bundle fails here with interceptor as the parameter name.
        Intrinsics.checkNotNullParameter(bundle, interceptor)
        // Must come before containsKey, because querying the bundle unparcels its contents, and
        // this loader is the one used to resolve app classes stored inside it.
        bundle.setClassLoader(classLoaderSource.classLoader)
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun concatStrings(left: String, middle: String, right: String): String {
        return StringBuilder(left).append(middle).append(right).toString()
    }

    @JvmStatic
    fun sourceTypeName(value: Int): String {
        // Codes 1 to 3 map to their names; any other value, including 0 and negatives, returns the
        // literal text "null", not a null reference. So 2 gives "TRANSFORMED" and 7 gives "null".
        return when (value) {
            1 -> "SOURCE"
            2 -> "TRANSFORMED"
            3 -> "NONE"
            else -> "null"
        }
    }

    @JvmStatic
    fun errorTypeName(value: Int): String {
        // Same shape as sourceTypeName: 3 gives "FATAL_ERROR", and 0 gives the text "null".
        return when (value) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            else -> "null"
        }
    }

    // R8's outlined data-class hashCode step, (hash of value + hash) * multiplier, under the names
    // its callers use; a null value hashes to 0, a boxed primitive to its own hashCode.
    @JvmStatic
    fun combineBoolean(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /**
     * Same formula as combineBoolean; every alias from here to combineList differs only in name.
     * Example: value "a" (hashCode 97), hash 1 and multiplier 31 give (97 + 1) * 31 = 3038.
     */
    @JvmStatic
    fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun hashCombine(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun hashWithBoolean(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun hashStep(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun hashCombineObject(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun mixBooleanHash(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun mixListHash(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun combineObject(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun addBooleanHash(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun mixBoolean(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun hashObject(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun combineLong(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun combineList(value: Any?, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    // Navigation Args' fromBundle check: the bundle may not be null, gets the args class's loader
    // (so Parcelable values unparcel) and is asked for the key.
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        hasBundleKey(bundle, name, argsClass, key)

    /**
     * This and the aliases around it forward unchanged to hasBundleKey, so all of them share its
     * null check and class-loader step.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        hasBundleKey(bundle, name, argsClass, key)

    @JvmStatic
    fun hasRequiredArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        hasBundleKey(bundle, name, argsClass, key)

    @JvmStatic
    fun checkRequiredKey(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        hasBundleKey(bundle, name, argsClass, key)

    @JvmStatic
    fun prepareAndContainsKey(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        hasBundleKey(bundle, name, argsClass, key)

    // onCreateViewHolder's inflater: the parent may not be null, the inflater comes from its context.
    @JvmStatic
    fun inflaterFor(parent: ViewGroup, name: String): LayoutInflater {
        // Overload of the RecyclerView version. Kotlin picks that one when the argument's static
        // type is RecyclerView, because it is more specific, and this one for any other ViewGroup.
        Intrinsics.checkNotNullParameter(parent, name)
        return LayoutInflater.from(parent.context)
    }

    @JvmStatic
    fun inflaterFrom(parent: ViewGroup, name: String): LayoutInflater = inflaterFor(parent, name)

    // A string resource read through view's context into textView.
    @JvmStatic
    fun setText(view: View, resId: Int, textView: TextView) = setStringResource(view, resId, textView)

    @JvmStatic
    fun setTextResource(view: View, resId: Int, textView: TextView) = setStringResource(view, resId, textView)

    /**
     * Null-aware equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    // Outlined string templates and toString tails of the data classes.
    @JvmStatic
    fun surround(prefix: String, value: String, suffix: String): String = prefix + value + suffix

    /**
     * These three aliases forward to appendList, so each one mutates the caller's builder and
     * returns its entire content.
     */
    @JvmStatic
    fun appendListAndClose(builder: StringBuilder, list: List<*>, suffix: String): String = appendList(builder, list, suffix)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, list: List<*>, suffix: String): String = appendList(builder, list, suffix)

    @JvmStatic
    fun appendClosing(builder: StringBuilder, list: List<*>, suffix: String): String = appendList(builder, list, suffix)

    // stringResource(resId) inside a replace group keyed by key (R8's outline of the group and the lookup).
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, resId: Int, composer2: Composer, node: Boolean): String {
        // The group is opened on composer while the lookup uses composer2. The end call must stay
        // paired with this start, on the same composer.
        composer.startReplaceGroup(key)
        val text = com.bumptech.glide.d_2.C0(resId, composer2)
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun groupedStringResource(composer: Composer, key: Int, resId: Int, composer2: Composer, node: Boolean): String =
        stringInGroup(composer, key, resId, composer2, node)

    // Koin's Module.factory body: the definition (kind Factory) indexed under its primary type.
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun registerListener(definition: BeanDefinition<*>, koinConfig: Module) {
        // FactoryInstanceFactory creates a new instance each time the definition is resolved, so a
        // definition registered this way is never shared as a single instance.
        koinConfig.indexPrimaryType(FactoryInstanceFactory(definition))
    }

    /**
     * registerDefinition, registerFactory and r forward here by named arguments, so each registers
     * a factory.
     */
    @JvmStatic
    fun registerDefinition(definition: BeanDefinition<*>, module: Module) = registerListener(definition = definition, koinConfig = module)

    @JvmStatic
    fun registerFactory(definition: BeanDefinition<*>, module: Module) = registerListener(definition = definition, koinConfig = module)

    @JvmStatic
    fun r(definition: BeanDefinition<*>, module: Module) = registerListener(definition = definition, koinConfig = module)

    // A definition lambda's null checks of its scope and parameters, then the class asked for.
    @JvmStatic
    fun checkedKotlinClass(scope: Any?, scopeName: String, params: Any?, paramsName: String, javaClass: Class<*>): KClass<*> {
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(params, paramsName)
        return Reflection.getOrCreateKotlinClass(javaClass)
    }

    /**
     * Alias of checkedKotlinClass, with the same two null checks before the KClass lookup.
     */
    @JvmStatic
    fun resolve(scope: Any?, scopeName: String, params: Any?, paramsName: String, javaClass: Class<*>): KClass<*> =
        checkedKotlinClass(scope, scopeName, params, paramsName, javaClass)

    // launch$default with context and start left at their defaults (mask 3).
    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
