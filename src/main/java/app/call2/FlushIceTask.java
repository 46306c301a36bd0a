/*
 * Main-thread job posted after a remote description is applied: step 0 by SetRemoteAnswerObserver,
 * and step 1 after a remote offer in SdpObserver. Both steps do identical work, so step changes
 * nothing about the result.
 */
package app.call2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlushIceTask implements Function0 {
    public final CallConnection owner;
    public final int step;

    public FlushIceTask(CallConnection callConnection, int step) {
        this.step = step;
        this.owner = callConnection;
    }

    // Marks the remote description as applied and adds the queued ICE candidates.
    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0: {
                CallConnection callConnection = this.owner;
                // Setting the flag and draining inside one main-thread task means no other posted
                // task can run between the two.
                callConnection.remoteDescriptionSet = true;
                CallConnection.drainPendingCandidates(callConnection);
                return Unit.INSTANCE;
            }
            default: {
                CallConnection callConnection = this.owner;
                callConnection.remoteDescriptionSet = true;
                CallConnection.drainPendingCandidates(callConnection);
                return Unit.INSTANCE;
            }
        }
    }
}
