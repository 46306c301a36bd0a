// Stand-in for material3's Text under an invented class name: the Java-callable form (colours and sizes as longs,
// $default mask), handing on to androidx.compose.material3.Text.
@file:JvmName("TextComposables")

package material

import androidx.compose.runtime.Composable

@Composable
fun Text(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any?) -> Unit)? = null,
    style: androidx.compose.ui.text.TextStyle? = null,
) = androidx.compose.material3.Text(text, modifier)
