/*
 * A value object that pairs a snackbar's data with the composable that animates it. equals and
 * hashCode cover both fields and agree with each other: items are equal when their keys are equal
 * or both null and their transitions are equal. The hash is the key's hash times 31 plus the
 * transition's hash.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;
import composables.ComposableLambdaImpl;
import androidx.compose.material3.SnackbarData;

public final class FadeInFadeOutAnimationItem {
    public final SnackbarData key;
    public final ComposableLambdaImpl transition;

    public FadeInFadeOutAnimationItem(SnackbarData key, ComposableLambdaImpl transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem item = (FadeInFadeOutAnimationItem) other;
        SnackbarData otherKey = item.key;
        // key is compared with Intrinsics.areEqual and may be null.
        if (!Intrinsics.areEqual(key, otherKey)) {
            return false;
        }
        if (!transition.equals(item.transition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SnackbarData k = key;
        // Example: a null key counts as 0, so 0 * 31 + transition hash leaves just the
        // transition's hash.
        int result = (k == null ? 0 : k.hashCode()) * 31;
        return transition.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ")";
    }
}
