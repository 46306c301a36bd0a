// ComposeUiNode.Constructor under its obfuscated type: makes the renderer stand-in's node for a hand-emitted layout.
package r0;

import kotlin.jvm.functions.Function0;
import renderer.Node;

public final class i_2 implements Function0 {
    @Override
    public Object invoke() {
        return new Node("Layout");
    }
}
