// Stand-in for okhttp3.internal.concurrent.TaskRunner's R8 name: i = the real TaskRunner.INSTANCE.
package l2;

import okhttp3.internal.concurrent.TaskRunner;

public final class d_2 {
    public static final TaskRunner i = TaskRunner.INSTANCE;
}
