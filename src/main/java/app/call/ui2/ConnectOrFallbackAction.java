/*
 * Decides, when invoked, whether a saved contact can be reached. A contact whose transport is not
 * "BLUETOOTH" and whose peerUserId is non-null is wrapped in a DispatchTask together with the held
 * AppContainer, and that task goes to onConnect. Any other contact triggers onDenied instead. The
 * contact's fields are read at invoke time, not at construction.
 */
package app.call.ui2;

import com.alranix.app.AppContainer;
import app.nearby.DispatchTask;
import model.ContactRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectOrFallbackAction implements Function0 {
   public final ContactRecord device;
   public final Function0 onDenied;
   public final Function1 onConnect;
   public final AppContainer scope;
   /**
    * Both branches of the switch run the same logic, so every id gives the same result.
    */
   public final int id;

   public ConnectOrFallbackAction(ContactRecord device, Function0 onDenied, Function1 onConnect, AppContainer scope, int id) {
      this.id = id;
      this.device = device;
      this.onDenied = onDenied;
      this.onConnect = onConnect;
      this.scope = scope;
   }

   // Contacts reached over the server with a known address are dispatched; Bluetooth or address-less ones fall back.
   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0: {
            AppContainer scope = this.scope;
            ContactRecord device = this.device;
            // A null transport also passes the first test, because areEqual(null, "BLUETOOTH") is
            // false. For example, transport null with a non-null peerUserId is dispatched, while a
            // null peerUserId always falls back.
            if (!Intrinsics.areEqual(device.transport, "BLUETOOTH") && device.peerUserId != null) {
               DispatchTask task = new DispatchTask(scope, 9, device);
               this.onConnect.invoke(task);
            } else {
               // onDenied takes no argument, so it is not told which of the two conditions failed.
               this.onDenied.invoke();
            }

            return Unit.INSTANCE;
         }
         default: {
            AppContainer scope = this.scope;
            ContactRecord device = this.device;
            if (!Intrinsics.areEqual(device.transport, "BLUETOOTH") && device.peerUserId != null) {
               DispatchTask task = new DispatchTask(scope, 9, device);
               this.onConnect.invoke(task);
            } else {
               this.onDenied.invoke();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
