// Stand-in for foundation's fillMax* modifier element (c_2.a is fillMaxWidth): layout is not recorded.
package androidx.compose.foundation.layout

class FillElement : androidx.compose.ui.Modifier
