package app.alranix.lookup

/** What the dialer shows for a looked-up ID: the user's name and whether they are online. */
data class CallTypeLabel(val label: String, val online: Boolean)
