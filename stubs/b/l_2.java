// Stand-in for androidx ComponentActivity on android.app.Activity: activity-result launchers (h) answered through
// onRequestPermissionsResult / onActivityResult, and a lifecycle (d) that is created and destroyed with the activity.
package b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.w_2;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public class l_2 extends Activity {
    public final w_2 d = new w_2();
    public final HashMap<Integer, e.h_2> launchers = new HashMap<>();
    public int nextRequestCode;

    /** registerForActivityResult */
    public final e.h_2 h(f.a_2 contract, Function1 callback) {
        return new e.h_2(this, contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.moveTo(w_2.CREATED);
    }

    @Override
    protected void onDestroy() {
        d.moveTo(w_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        e.h_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        e.h_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onActivityResult(resultCode, data);
        }
    }
}
