// Stand-in for material3's TextFieldColors (k3) and MenuItemColors (D0_2) under their obfuscated names: types the
// decompiled restart lambdas hold; colours are not recorded.
package app.call

class k3

class D0_2
