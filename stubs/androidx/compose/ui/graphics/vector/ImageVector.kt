// Stand-in for compose-ui's ImageVector under its real name (the class is g0.e_2).
package androidx.compose.ui.graphics.vector

typealias ImageVector = g0.e_2
