// Stand-in for compose-ui's ToggleableState.
package state;

public enum ToggleState {
    On,
    Off
}
