package components;

import androidx.compose.runtime.ScopeUpdateScope;
import app.call.ui2.ScreenRecomposer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;
import material.TextComposables;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ButtonKt;
import material.ButtonComposables;

/** A notice on the home screen with the button that acts on it; ScreenRecomposer restarts it. */
public final class ActionRows {
    /**
     * The title, the message (when not empty) and a button showing buttonContent that runs action: a
     * filled button when emphasized (left out: false), else a text button.
     */
    public static void actionRow(String title, String message, boolean emphasized, Function0 action, ComposableLambdaImpl buttonContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1603725290);
        boolean filled = (defaults & 4) == 0 && emphasized;
        TextComposables.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 0, 0, 65534);
        composer.startReplaceGroup(-1603719853);
        if (!message.isEmpty()) {
            TextComposables.Text(message, null, MaterialTheme.INSTANCE.getColorScheme(composer, 0).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
        if (filled) {
            composer.startReplaceGroup(-1603714410);
            ButtonComposables.Button(action, null, true, null, null, null, null, null, null, buttonContent, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1603711922);
            ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, buttonContent, composer, 0, 510);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposer(title, message, emphasized, action, buttonContent, changed, defaults));
        }
    }
}
