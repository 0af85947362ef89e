package runtime

/** Kotlin's Unit under the name some callbacks use. */
typealias KotlinUnit = Unit
