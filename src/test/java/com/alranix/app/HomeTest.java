/*
 * Checks the home screen of a signed-in user: it waits for the online line, expects the ID shown
 * in groups of three, and taps that row to check the clipboard's label and text and the toast.
 */
package com.alranix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 5: home shows this phone's ID and connection state; tapping the ID row copies the ID. */
public class HomeTest extends AppTestBase {
    @Test
    public void showsTheIdAndOnlineStateAndCopiesTheId() throws Exception {
        signIn("ann");
        launch();
        String id = container().account.deviceState.getValue().info.alranixId;
        // The label is followed by the ID in groups of three, with the last group taking the rest;
        // for the ID 123456789 this builds "ALRANIX ID 123 456 789".
        String shown = "ALRANIX ID " + id.substring(0, 3) + " " + id.substring(3, 6) + " " + id.substring(6);
        await("online", 5000, () -> shows("Online · ready for calls"));
        assertTrue(dump(), shows(shown));

        tap(shown);
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("ALRANIX ID", clip.getDescription().getLabel());
        assertEquals(id, clip.getItemAt(0).getText().toString());
        assertEquals("ALRANIX ID copied", ShadowToast.getTextOfLatestToast());
    }
}
