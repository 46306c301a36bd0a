package app.data

import java.io.IOException

/** A request the app's server refused; the message is the server's text, shown to the user. */
class ApiException(message: String) : IOException(message)
