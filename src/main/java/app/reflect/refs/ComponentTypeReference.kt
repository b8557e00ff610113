/*
 * Exposes Class.componentType as a one-argument function reference object, returning null for
 * non-array classes.
 */
package app.reflect.refs

import kotlin.jvm.internal.FunctionReferenceImpl

object ComponentTypeReference :
    FunctionReferenceImpl(1, Class::class.java, "getComponentType", "getComponentType()Ljava/lang/Class;", 0),
    (Class<*>) -> Any? {
    override fun invoke(p1: Class<*>): Class<*>? = p1.componentType
}
