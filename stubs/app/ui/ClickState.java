// Stand-in for foundation's IndicationNodeFactory, which draws a clickable node's press indication.
package app.ui;

public interface ClickState {
}
