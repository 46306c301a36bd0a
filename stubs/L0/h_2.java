// Stand-in for compose-ui's ResolvedTextDirection.
package L0;

public enum h_2 {
    Ltr,
    Rtl
}
