// Stand-in for an unidentified material3 container composable: it shows its content.
package app.call;

import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class v2_2 {
    public static void b(Modifier modifier, float fraction, ComposableLambdaImpl content, Composer composer, int changed) {
        material.TextFieldComposables.slot(composer, 1, content);
    }
}
