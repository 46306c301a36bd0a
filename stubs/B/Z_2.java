// Stand-in for foundation's TextFieldSelectionManager: the text-field state it works on.
package B;

public final class Z_2 {
    public x.S_2 d;
}
