/*
 * Extension properties map a KClass to its Java Class by casting it to
 * ClassBasedDeclarationContainer and reading jClass. javaObjectType also swaps primitive classes
 * for their boxed wrappers, so Int::class yields java.lang.Integer rather than int.
 */
package app.reflect.classmap

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val primitiveType = (this as ClassBasedDeclarationContainer).jClass
        // Non-primitive classes are returned unchanged.
        if (!primitiveType.isPrimitive) {
            @Suppress("UNCHECKED_CAST")
            return primitiveType as Class<T>
        }

        @Suppress("UNCHECKED_CAST")
        return when (primitiveType.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> Void::class.java
            else -> primitiveType
        } as Class<T>
    }

/**
 * Returns jClass as is, so a primitive KClass stays primitive here, unlike javaObjectType.
 */
val <T: Any> KClass<T>.javaClass: Class<T>
    @JvmName("getJavaClass")
    @Suppress("UNCHECKED_CAST")
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>
