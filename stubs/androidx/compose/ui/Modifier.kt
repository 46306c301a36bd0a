// Stand-in for compose-ui's Modifier under its real name (the class is U.q_2, see stubs/U/Modifier.kt).
package androidx.compose.ui

typealias Modifier = U.q_2
