// Stand-in for compose-ui's Modifier.Companion under an invented name: the same empty Modifier as U.n_2.a.
package modifier

object ModifierCompanion {
    @JvmField val companion = U.n_2.a
}
