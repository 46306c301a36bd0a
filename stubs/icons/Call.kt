// Stand-in for material-icons' Icons.Filled.Call under an invented class name (CallKt.getCall()).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call as FilledCall

val Call get() = Icons.Filled.FilledCall
