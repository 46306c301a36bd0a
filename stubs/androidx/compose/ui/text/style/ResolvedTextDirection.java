// Stand-in for compose-ui's ResolvedTextDirection.
package androidx.compose.ui.text.style;

public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
