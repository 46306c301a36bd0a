// Stand-in for a merged class of static members under its obfuscated name: e caches the PersonAdd icon that the Java
// code builds.
package S1

object a_2 {
    @JvmField var e: g0.e_2? = null
}
