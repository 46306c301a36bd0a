// Stand-in for kotlin.jvm.functions.Function2 as the type of a suspend block (scope, continuation).
package functions;

import kotlin.jvm.functions.Function2;

public interface CoroutineBlock extends Function2 {
}
