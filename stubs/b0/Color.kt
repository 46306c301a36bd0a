// Stand-in for compose-ui's Color.Companion (s_2; b is Color.Black) and SolidColor (P_2) under their obfuscated names.
package b0

object s_2 {
    const val b = 0xFF000000L
}

class P_2(@JvmField val value: Long)
