// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader: i = Dispatchers.Main.immediate.
package e2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final m_2 a = new m_2();
    public final MainCoroutineDispatcher i = Dispatchers.getMain().getImmediate();
}
