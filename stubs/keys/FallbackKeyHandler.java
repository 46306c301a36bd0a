// Stand-in for foundation's common text KeyMapping, the one a platform mapping falls back to.
package keys;

public interface FallbackKeyHandler extends KeyHandler {
}
