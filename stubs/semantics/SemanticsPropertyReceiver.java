// Stand-in for compose-ui's SemanticsPropertyReceiver: where a node's semantics properties are set.
package semantics;

public interface SemanticsPropertyReceiver {
    void set(SemanticsPropertyKey key, Object value);
}
