/*
 * Draws the call screen's fixed labels, headers and notices. Each of the 25 singleton instances
 * carries an id, and invoke switches on it to emit one piece of Compose UI through the given
 * Composer. Most ids emit a single TextComposables.Text call with default styling. Ids 8, 17, 18
 * and 19 build richer content: a padded header, a row holding a header, a spacer and a spinner, a
 * themed hint, and a lock-icon notice. An instance holds nothing but its id, so one instance can
 * be shared by every composition that invokes it.
 */
package app.call.ui2;

import androidx.compose.ui.text.TextStyle;
import core.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilledKt;
import material.IconComposables;
import material.ProgressIndicators;
import material.TextComposables;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallScreenLambda2 implements Function3 {
   /**
    * Each name follows the text its id draws. Numbered duplicates repeat earlier text under a
    * separate id: saveLabel2 (id 4) draws "Save" like saveLabel (id 1), and cancelLabel,
    * cancelLabel2, cancelLabel3 and cancelLabel4 all draw "Cancel".
    */
   public static final CallScreenLambda2 changeServerLabel = new CallScreenLambda2(0);
   public static final CallScreenLambda2 saveLabel = new CallScreenLambda2(1);
   public static final CallScreenLambda2 cancelLabel = new CallScreenLambda2(2);
   public static final CallScreenLambda2 closeLabel = new CallScreenLambda2(3);
   public static final CallScreenLambda2 saveLabel2 = new CallScreenLambda2(4);
   public static final CallScreenLambda2 cancelLabel2 = new CallScreenLambda2(5);
   public static final CallScreenLambda2 deleteLabel = new CallScreenLambda2(6);
   public static final CallScreenLambda2 cancelLabel3 = new CallScreenLambda2(7);
   /**
    * Ids 8, 17 and 19 emit something other than a single Text call. Id 18 is a single Text, but
    * its color and style come from the theme.
    */
   public static final CallScreenLambda2 savedContactsHeader = new CallScreenLambda2(8);
   public static final CallScreenLambda2 callLabel = new CallScreenLambda2(9);
   public static final CallScreenLambda2 saveContactLabel = new CallScreenLambda2(10);
   public static final CallScreenLambda2 useThisPhoneLabel = new CallScreenLambda2(11);
   public static final CallScreenLambda2 allowBackgroundRingingLabel = new CallScreenLambda2(12);
   public static final CallScreenLambda2 signOutLabel = new CallScreenLambda2(13);
   public static final CallScreenLambda2 allowLabel = new CallScreenLambda2(14);
   public static final CallScreenLambda2 turnOnBluetoothLabel = new CallScreenLambda2(15);
   public static final CallScreenLambda2 tryAgainLabel = new CallScreenLambda2(16);
   /**
    * Ids 17 to 19 read theme values or open their own row node instead of using the default Text
    * call. Their cases in invoke show the exact child order.
    */
   public static final CallScreenLambda2 nearbyNowHeader = new CallScreenLambda2(17);
   public static final CallScreenLambda2 searchingHint = new CallScreenLambda2(18);
   public static final CallScreenLambda2 encryptionNotice = new CallScreenLambda2(19);
   public static final CallScreenLambda2 clearLabel = new CallScreenLambda2(20);
   public static final CallScreenLambda2 saveContactLabel2 = new CallScreenLambda2(21);
   public static final CallScreenLambda2 deleteFromHistoryLabel = new CallScreenLambda2(22);
   public static final CallScreenLambda2 clearAllLabel = new CallScreenLambda2(23);
   /**
    * Id 24 has no case of its own. The default branch of invoke handles it and draws "Cancel".
    */
   public static final CallScreenLambda2 cancelLabel4 = new CallScreenLambda2(24);
   /**
    * Only the switch in invoke reads this value. It is final, so an instance draws the same
    * content on every call.
    */
   public final int id;

   /**
    * Any int is accepted. Ids 0 to 23 match a case, and every other value, negative ones included,
    * falls to the default branch that draws "Cancel".
    */
   public CallScreenLambda2(int id) {
      this.id = id;
   }

   // Each id renders one fixed piece of content; when nothing changed and the composer may skip, the group is skipped.
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Every case casts composerArg to Composer and changedArg to Number. Other argument types throw
      // ClassCastException before anything is drawn.
      switch(this.id) {
         case 0 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Only the 1 and 16 bits of changed are tested. With changed 16 the masked value is
            // 16, so whether it renders depends on composer.getSkipping(). With 17 or 0 the masked value is
            // 17 or 0, which always renders.
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Only the text and the composer carry data here. Every style, size and layout
               // argument is null, 0, 0L or false, which leaves the look to the callee's handling
               // of those values.
               TextComposables.Text("Change server", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               // Skipping keeps what the previous run of this group emitted, and no new Text is
               // produced.
               composer.skipToGroupEnd();
            }

            // Both paths return Unit.INSTANCE, because Function3.invoke must return an Object and
            // the caller depends only on what was emitted into the composer.
            return Unit.INSTANCE;
         }
         case 1 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // This uses the same test as id 0. For example, changed 18 masks to 16 (18 & 17) and
            // may skip, while changed 1 masks to 1 and always renders.
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Ids 2, 5, 7 and the default branch run identical code and draw "Cancel". Each case
            // is a separate copy, so editing one leaves the others unchanged.
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // This is identical to id 1 but is a distinct instance, so saveLabel2 == saveLabel
               // is false even though both draw "Save".
               TextComposables.Text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Unlike the plain labels, a run of this group emits a header composable rather than
            // TextComposables.Text, so its spacing comes from the padded modifier passed in.
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // This header goes through DurationText.header rather than a plain Text, with a padded
               // modifier built from Modifier.Companion.
               DurationText.header("Saved contacts", PaddingKt.padding$default(Modifier.Companion, 16, 8, 0.0F, 4, 4), composer, 54, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Call", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Ids 10 and 21 both draw "Save contact". They differ only in which singleton a
               // caller holds.
               TextComposables.Text("Save contact", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Use this phone instead", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Allow background ringing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 14 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Allow", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 15 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Turn on Bluetooth", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 16 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 17 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Children are centred vertically, so the header, the spacer and the 14-high
               // spinner share one centre line.
               Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
               // The bare Modifier.Companion is kept in modifier so that the spinner below can
               // size itself without the row's padding.
               Modifier modifier = Modifier.Companion;
               // This padding reaches only the row node, through the materialized modifier set
               // below. The children are not padded by it.
               Modifier paddedModifier = PaddingKt.padding$default(modifier, 0.0F, 0.0F, 0.0F, 4, 7);
               // Children are packed from the start edge. The policy is built now and written to
               // the node once the node exists.
               RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
               // The key hash, the local map and the materialized modifier are read from the
               // composer before startReusableNode(). They are written to the node after it is
               // created or reused.
               int compositeKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               // The factory is called only when the composer is inserting. On reuse it is
               // ignored.
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // Create or reuse the layout node, then apply measure policy, locals and modifier.
               composer.startReusableNode();
               // getInserting() is true when this group is new, so a fresh node is built.
               // Otherwise useNode() takes the node already in the slot.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The measure policy and the locals go through Updater.set on every run, the reuse
               // path included.
               Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The hash is written when composer.getInserting() is set or when the remembered value differs from
               // compositeKeyHash. An unchanged hash is not written again on a reused node.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  Updater.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
               }

               // The modifier is set after the key hash, so the node holds all four values before
               // any child is emitted into it.
               Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
               // The header, an 8-wide spacer and a progress indicator at size 14 are emitted in that order, all
               // before endNode().
               DurationText.header("Nearby now", null, composer, 6, 2);
               SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 8), composer, 0);
               // The spinner sizes from modifier, which is the bare Modifier.Companion, so it is
               // 14 in both dimensions whatever padding the row has.
               ProgressIndicators.CircularProgressIndicator(SizeKt.size(modifier, 14), 0L, 2, 0L, 0, composer, 390, 26);
               // This pairs with startReusableNode() above, and the header, spacer and spinner
               // emitted between the two become the row's children. Without it the node would stay
               // open for whatever the composer emits next.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 18 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Style and color are read from the composer's current LocalTypography and LocalColorScheme values, so
               // this hint follows whatever those provide at this point.
               TextStyle style = ((Typography) composer.consume(MaterialThemeKt.getLocalTypography())).getBodyMedium();
               // The color scheme is read once here, and only its onSurfaceVariant color is used.
               ColorScheme colors = (ColorScheme) composer.consume(MaterialThemeKt.getLocalColorScheme());
               long color = colors.getOnSurfaceVariant();
               // This padding wraps only the hint text.
               Modifier paddedModifier = PaddingKt.padding$default(Modifier.Companion, 0.0F, 8, 1);
               // The message is a fixed literal. Apart from the text, the only non-default
               // arguments are the padded modifier, the onSurfaceVariant color and the bodyMedium
               // style.
               TextComposables.Text("Looking for people… They need ALRANIX open with offline calling on, within about 10–30 m.", paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 19 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Modifier modifier = Modifier.Companion;
               // The 24 spacer is emitted before startReusableNode(), outside the node that holds the icon and the
               // text.
               SpacerKt.Spacer(SizeKt.height(modifier, 24), composer, 0);
               // Top alignment keeps the lock icon level with the top of the text, which can run
               // over several lines.
               Alignment.Vertical alignment = Alignment.Companion.getTop();
               RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
               int compositeKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               // The row's modifier is the bare Modifier.Companion, so unlike id 17 the row itself
               // has no padding.
               Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // Create or reuse the layout node, then apply measure policy, locals and modifier.
               composer.startReusableNode();
               // This follows the same create-or-reuse step as id 17: a new node when inserting,
               // otherwise the existing one.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The same key-hash rule as id 17 applies: the hash is written when inserting, or
               // when the remembered value no longer equals compositeKeyHash.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  Updater.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
               }

               Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
               // The filled lock icon is drawn with a null content description.
               ImageVector icon = FilledKt.getLock(Icons.Filled.INSTANCE);
               // The icon is 16 square, sized from the bare modifier with extra padding. It is the
               // only child in this row that has its own padding.
               Modifier iconModifier = PaddingKt.padding$default(SizeKt.size(modifier, 16), 0.0F, 2, 0.0F, 0.0F, 13);
               // The icon and the text both use the onSurfaceVariant color of the colour scheme, read separately at each
               // call.
               IconComposables.Icon(icon, null, iconModifier, ((ColorScheme) composer.consume(MaterialThemeKt.getLocalColorScheme())).getOnSurfaceVariant(), composer, 432, 0);
               // An 8-wide spacer separates the icon from the text, the same gap that id 17 puts
               // between its header and spinner.
               SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 8), composer, 0);
               // bodySmall is used here, one step smaller than the bodyMedium style of id 18.
               TextStyle style = ((Typography) composer.consume(MaterialThemeKt.getLocalTypography())).getBodySmall();
               long color = ((ColorScheme) composer.consume(MaterialThemeKt.getLocalColorScheme())).getOnSurfaceVariant();
               // The notice is a fixed literal. It takes the color and style read just above and
               // no modifier.
               TextComposables.Text("Bluetooth calls are encrypted between the two phones. Names nearby are not checked by the server, so compare the 4-digit security code shown on both screens during the call.", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
               // This closes the row node. The 24-high spacer emitted before startReusableNode()
               // stays outside it, as a sibling placed before the row.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 20 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 21 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Save contact", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 22 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Id 22 draws "Delete from history", a different label from the "Delete" of id 6.
               TextComposables.Text("Delete from history", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 23 -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Id 23 draws "Clear all", while id 20 draws "Clear".
               TextComposables.Text("Clear all", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Id 24 and any id without a case reach this branch, which draws "Cancel" just as ids 2,
         // 5 and 7 do.
         default -> {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
