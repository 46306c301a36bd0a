// Stand-in for compose-ui's TextStyle under its real name (the class is A0.L_2).
package androidx.compose.ui.text

typealias TextStyle = A0.L_2
