// Stand-in for kotlin.jvm.functions.Function1 as a callback taking one value.
package callbacks;

import kotlin.jvm.functions.Function1;

public interface TextSink extends Function1 {
}
