package runtime

/** Kotlin's Unit under the name some callbacks' function types use. */
typealias KotlinUnit = Unit
