package app.alranix.dialer

/** Groups an ID's digits in threes: "123456789" -> "123 456 789". */
fun formatAlranixId(id: String): String = id.chunked(3).joinToString(" ")
