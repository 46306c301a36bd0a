/*
 * Function adapter that appends every object it receives, cast to ScrollCaptureCandidate, to a
 * MutableVector. ScrollCaptureHelper passes it to the candidate traversal. Two adapters are equal
 * when they wrap equal vectors, and hashCode mixes the vector's hash with fixed terms.
 */
package app.util;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.collection.MutableVector;

public final class ObserverAdapter implements Function1, FunctionBase, Serializable {
    public final MutableVector listener;

    public ObserverAdapter(MutableVector listener) {
        this.listener = listener;
    }

    @Override
    final public int getArity() {
        return 1;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObserverAdapter)) {
            return false;
        }
        ObserverAdapter observerAdapter = (ObserverAdapter) obj;
        observerAdapter.getClass();
        // The class comparison is always true, so equality rests on the two listener vectors
        // alone.
        return listener.equals(observerAdapter.listener) && MutableVector.class.equals(MutableVector.class);
    }

    @Override
    final public Object invoke(Object obj) {
        ScrollCaptureCandidate dispatch = (ScrollCaptureCandidate) obj;
        // Forwards each visited ScrollCaptureCandidate to listener.add.
        this.listener.add(dispatch);
        return Unit.INSTANCE;
    }

    @Override
    final public int hashCode() {
        // Equal adapters have equal listener hashes, so they hash alike as equals requires. The
        // remaining terms are constants.
        return (((((MutableVector.class.hashCode() + (this.listener.hashCode() * 31)) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    final public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
