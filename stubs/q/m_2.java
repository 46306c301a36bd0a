// Stand-in for foundation's PressInteraction.Press, a press that started.
package q;

public final class m_2 implements i_2 {
}
