package rtc;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Base of the app's SDP observers: every callback is logged under the step's label, and subclasses
 * override the ones they act on.
 */
public class LoggingSdpObserver implements SdpObserver {
    public final String label;

    public LoggingSdpObserver(String label) {
        this.label = label;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log.i("RtcCall", label + ": created " + sessionDescription.type);
    }

    @Override
    public void onSetSuccess() {
        Log.i("RtcCall", label + ": set");
    }

    @Override
    public void onCreateFailure(String error) {
        Log.e("RtcCall", label + ": create failed: " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.e("RtcCall", label + ": set failed: " + error);
    }
}
