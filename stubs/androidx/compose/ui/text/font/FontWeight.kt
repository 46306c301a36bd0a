// Stand-in for compose-ui's FontWeight under its real name (the class is F0.k_2).
package androidx.compose.ui.text.font

typealias FontWeight = F0.k_2
