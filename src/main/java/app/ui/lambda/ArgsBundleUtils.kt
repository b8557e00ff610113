package app.ui.lambda

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonComposables
import persistent.ComposableLambda
import app.composable.ComposableLambdas
import app.definition.InstanceFactory
import app.dispatch.ComposableDialogLambda
import velvevio.Dimens
import app.entry.ModuleDefinitionSet
import app.holder.BoxHolder
import app.injection.DefinitionScope
import app.injection.params.DefinitionParameters
import app.material.KeyedCallbackHolder
import app.module.DefinitionModule
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Intrinsics
import tvi.webrtc.Logging
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

object ArgsBundleUtils {

    @JvmStatic
    fun hashLong(longValue: Long, hash: Int, multiplier: Int): Int {
        // Int arithmetic wraps on overflow. For value 1L, hash 0 and multiplier 31,
        // Long.hashCode() is 1, so the result is (1 + 0) * 31 = 31.
        return (longValue.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun hashList(list: List<*>, hash: Int, multiplier: Int): Int {
        return (list.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun hashBoolean(value: Boolean, hash: Int, multiplier: Int): Int {
        // Boolean.hashCode() is 1231 for true and 1237 for false, so true with hash 0 and
        // multiplier 31 gives 38161.
        return (value.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun rememberHolder(key: Int, factory: (Any?) -> Any?, composer: Composer): KeyedCallbackHolder {
        val holder = KeyedCallbackHolder(key, factory)
        // The holder is stored as the remembered value of the composer's current slot, so it must
        // be called at the same slot position on every composition.
        composer.updateRememberedValue(holder)
        return holder
    }

    @JvmStatic
    fun inflaterFor(root: RecyclerView, errorMessage: String): LayoutInflater {
        // Throws if root is null, reporting errorMessage as the parameter name.
        Intrinsics.checkNotNullParameter(root, errorMessage)
        return LayoutInflater.from(root.context)
    }

    @JvmStatic
    fun rememberViewModel(
        clazz: KClass<*>,
        owner: ViewModelProvider,
        composer: Composer
    ): ViewModel {
        val vm = owner.get(Reflection.getOrCreateKotlinClass(CommonComposables.javaClassOf(clazz)))
        // The result goes into the current slot, with the same positional rule as the other
        // remember helpers.
        composer.updateRememberedValue(vm)
        return vm
    }

    @JvmStatic
    fun rememberLambda(action: () -> Any?, bits: Int, changed: Int, composer: Composer): ComposableLambda {
        return ComposableLambdas.rememberLambda(changed, ComposableDialogLambda(action, bits), composer)
    }

    @JvmStatic
    fun concatWithInt(capacity: Int, prefix: String, value: Int): String {
        // Capacity is only an initial size, and longer results still grow the buffer.
        return StringBuilder(capacity).append(prefix).append(value).toString()
    }

    @JvmStatic
    fun formatWithState(pack0: Composer, key: Int, pack1: Int, pack2: Composer, pack3: Boolean): String {
        // startGroup and endGroup must stay paired around the lookup so its slots sit inside the
        // group keyed by key.
        pack0.startGroup(key)
        val text = com.bumptech.glide.d_2.C0(pack1, pack2)
        pack0.endGroup(pack3)
        return text
    }

    @JvmStatic
    fun concatActivity(prefix: String, activity: Activity, suffix: String): String {
        return StringBuilder(prefix).append(activity).append(suffix).toString()
    }

    @JvmStatic
    fun concatActivityIntent(prefix: String, activity: Activity, mid: String, intent: Intent): String {
        return StringBuilder(prefix).append(activity).append(mid).append(intent).toString()
    }

    @JvmStatic
    fun concat3(first: String, second: String, third: String): String {
        return first + second + third
    }

    @JvmStatic
    fun appendList(builder: StringBuilder, list: List<*>, prefix: String): String {
        // The list's toString form, such as "[a, b]", comes first and prefix is appended after it.
        // The builder is changed in place and any earlier content is kept in the returned string.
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
        // Both null checks run before the class lookup and throw on a null argument. The two
        // checked values are not otherwise used.
        Intrinsics.checkNotNullParameter(holderInstance, holderName)
        Intrinsics.checkNotNullParameter(owner, ownerName)
        return Reflection.getOrCreateKotlinClass(javaClass)
    }

    @JvmStatic
    fun rememberBox(composer: Composer): BoxHolder {
        val holder = BoxHolder()
        composer.updateRememberedValue(holder)
        return holder
    }

    @JvmStatic
    fun consumeKeys(a: Int, b: Int, c: Int, d: Int, e: Int) {
        // The five values go through the same call in argument order, and the results are
        // discarded.
        androidx.compose.ui.input.key.a_2.a(a)
        androidx.compose.ui.input.key.a_2.a(b)
        androidx.compose.ui.input.key.a_2.a(c)
        androidx.compose.ui.input.key.a_2.a(d)
        androidx.compose.ui.input.key.a_2.a(e)
    }

    @JvmStatic
    fun appendDimension(value: Long, builder: StringBuilder, suffix: String) {
        // Appends to the caller's builder in place and returns nothing.
        builder.append(Dimens.format(value))
        builder.append(suffix)
    }

    @JvmStatic
    fun registerListener(factory: InstanceFactory, module: DefinitionModule) {
        module.add(ModuleDefinitionSet(factory))
    }

    @JvmStatic
    fun setStringResource(view: View, resId: Int, textView: TextView) {
        // The string is resolved through view's context, not textView's. A missing resId throws
        // Resources.NotFoundException.
        textView.setText(view.context.getString(resId))
    }

    @JvmStatic
    fun logDebugWithInt(prefix: String, value: Int, tag: String) {
        // tag is the last parameter here but the first argument to Logging.d.
        Logging.d(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun logDebug(prefix: String, value: String, tag: String) {
        Logging.d(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun hasBundleKey(bundle: Bundle, interceptor: String, classLoaderSource: Class<*>, key: String): Boolean {
        Intrinsics.checkNotNullParameter(bundle, interceptor)
        // containsKey unparcels the bundle, so the class loader must be set first for custom
        // Parcelable values to be read.
        bundle.setClassLoader(classLoaderSource.classLoader)
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun concatStrings(left: String, middle: String, right: String): String {
        return StringBuilder(left).append(middle).append(right).toString()
    }

    @JvmStatic
    fun sourceTypeName(value: Int): String {
        // Only 1 to 3 have names. Any other value, including 0, returns the text "null", not a
        // null reference.
        return when (value) {
            1 -> "SOURCE"
            2 -> "TRANSFORMED"
            3 -> "NONE"
            else -> "null"
        }
    }

    @JvmStatic
    fun errorTypeName(value: Int): String {
        // Same mapping rule: values outside 1 to 3 return the text "null".
        return when (value) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            else -> "null"
        }
    }
}
