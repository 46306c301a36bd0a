// Stand-in for compose-ui's ToggleableState.
package androidx.compose.ui.state;

public enum ToggleableState {
    On,
    Off
}
