// Stand-in for an unidentified material3 container composable: it shows its content.
package app.call;

public final class v2_2 {
    public static void b(U.q_2 modifier, float fraction, composables.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        u3.slot(composer, 1, content);
    }
}
