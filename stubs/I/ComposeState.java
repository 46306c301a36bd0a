// Readable name of the Compose MutableState (I.c0_2); implemented by I.j0_2.
package I;

public interface ComposeState<T> extends c0_2<T> {
}
