// Stand-in for material-icons' Icons.Filled.PersonAdd, whose vector the Java code builds on first use and keeps here.
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PersonAddKt {
    public static ImageVector _personAdd;
}
