// Stand-in for the R8-merged lambda EventListener.NONE.asFactory(): a factory of the real no-op listener.
package A0;

import okhttp3.Call;
import okhttp3.EventListener;

public final class F_2 implements EventListener.Factory {
    public F_2(int kind) {
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
