package app.data

/**
 * A saved contact (the contacts table): rowId = id, id = userId (the server id, null until known),
 * name = username, label = alranixId, searchText = displayName.
 */
data class ContactSummary(
    @JvmField val rowId: Long = 0,
    @JvmField val id: Long?,
    @JvmField val name: String,
    @JvmField val label: String?,
    @JvmField val searchText: String,
    @JvmField val createdAt: Long = System.currentTimeMillis()
)
