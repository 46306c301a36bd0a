// Stand-in for kotlin.jvm.functions.Function0 as a job run later.
package callbacks;

import kotlin.jvm.functions.Function0;

public interface Job extends Function0 {
}
