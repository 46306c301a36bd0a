// Stand-in for foundation's RecordingInputConnection: the connection an input method gets for a text field. It keeps
// what the request gave it; the renderer stand-in has no input method to talk to it.
package z;

public final class B_2 {
    public final G0.A_2 value;
    public final v1.w_2 callback;
    public final boolean autoCorrect;
    public final x.S_2 state;
    public final B.Z_2 selectionManager;
    public final s0.K0_2 viewConfiguration;

    public B_2(G0.A_2 value, v1.w_2 callback, boolean autoCorrect, x.S_2 state, B.Z_2 selectionManager, s0.K0_2 viewConfiguration) {
        this.value = value;
        this.callback = callback;
        this.autoCorrect = autoCorrect;
        this.state = state;
        this.selectionManager = selectionManager;
        this.viewConfiguration = viewConfiguration;
    }
}
