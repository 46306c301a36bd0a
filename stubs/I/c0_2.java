// Compose MutableState under its obfuscated name; implemented by I.j0_2 around the runtime's state.
package I;

import androidx.compose.runtime.MutableState;

public interface c0_2<T> extends W0_2<T>, MutableState<T> {
}
