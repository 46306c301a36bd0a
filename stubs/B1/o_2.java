// Stand-in for kotlin.Unit under its obfuscated name: the one Unit value.
package B1;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;
}
