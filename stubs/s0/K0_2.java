// Stand-in for compose-ui's ViewConfiguration.
package s0;

public interface K0_2 {
}
