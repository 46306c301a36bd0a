// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda whose subclasses declare
// create(completion, value) with the arguments swapped. Built on ContinuationImpl with a raw FunctionBase, not on
// the real SuspendLambda, so that subclasses may also implement the raw Function2; kotlinx launches it through
// create() and resumeWith().
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
