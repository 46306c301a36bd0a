package app.core

/** The state holders the Kotlin tasks read and write are Compose mutable states. */
typealias ComposeState<T> = androidx.compose.runtime.MutableState<T>
