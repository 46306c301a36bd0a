// Stand-in for foundation's MutableInteractionSource under its obfuscated name: a type the decompiled restart lambdas
// hold; interactions are not recorded.
package q

interface k_2
