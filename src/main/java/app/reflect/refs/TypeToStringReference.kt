/*
 * A one-argument function reference object that passes each Type to TypeNames.typeToString and
 * returns that string.
 */
package app.reflect.refs

import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReferenceImpl

object TypeToStringReference :
    FunctionReferenceImpl(1, TypeNames::class.java, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1),
    (Type) -> String {
    override fun invoke(p1: Type): String = TypeNames.typeToString(p1)
}
