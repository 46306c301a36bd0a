// Stand-in for material3's Text under its obfuscated name (y3.b): colours and sizes as longs, $default mask; hands on
// to androidx.compose.material3.Text.
@file:JvmName("y3")

package F

import androidx.compose.runtime.Composable

@Composable
fun b(
    text: String,
    modifier: U.q_2 = U.q_2,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: F0.k_2? = null,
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
    style: A0.L_2? = null,
) = androidx.compose.material3.Text(text, modifier)
