package model

/** A user of the app's server, as search and ID lookup return it. */
data class Contact(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val alranixId: String,
    @JvmField val online: Boolean
)
