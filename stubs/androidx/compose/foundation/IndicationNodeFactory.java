// Stand-in for foundation's IndicationNodeFactory, which draws a clickable node's press indication.
package androidx.compose.foundation;

public interface IndicationNodeFactory {
}
