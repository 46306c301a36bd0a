// Stand-in for compose-ui's ViewConfiguration.
package androidx.compose.ui.platform;

public interface ViewConfiguration {
}
