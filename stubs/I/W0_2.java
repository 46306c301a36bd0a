// Compose State under its obfuscated name; implemented by I.j0_2 around the runtime's state.
package I;

import androidx.compose.runtime.State;

public interface W0_2<T> extends State<T> {
}
