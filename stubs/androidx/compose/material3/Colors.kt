// Stand-in for material3's TextFieldColors and MenuItemColors: types the decompiled restart lambdas hold; colours are
// not recorded.
package androidx.compose.material3

class TextFieldColors

class MenuItemColors
