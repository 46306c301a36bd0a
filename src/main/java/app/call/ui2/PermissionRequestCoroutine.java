/*
 * Suspend block that OfflineCallContent launches when a device is shown. It calls
 * AppContainerKt.startService, then asks the activity's permission launcher for RECORD_AUDIO, and
 * on API 33 and later also POST_NOTIFICATIONS, but only for permissions not yet granted. The body
 * has no suspension point, so each run finishes within one invokeSuspend call.
 */
package app.call.ui2;

import android.os.Build;

import locator.AppContainerKt;
import com.alranix.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class PermissionRequestCoroutine extends coroutines.SuspendLambda implements Function2 {
    public final MainActivity activity;

    public PermissionRequestCoroutine(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // Each invoke builds a new instance through create and runs its body with Unit, so no state
        // carries over between runs.
        PermissionRequestCoroutine coroutine = (PermissionRequestCoroutine) create((kotlin.coroutines.Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // Copies only the activity; the new instance carries no other state.
        return new PermissionRequestCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        AppContainerKt.startService(mainActivity);
        // 10 is only the initial capacity. The list ends with one or two entries.
        kotlin.collections.builders.ListBuilder requiredPermissions = new kotlin.collections.builders.ListBuilder(10);
        requiredPermissions.add("android.permission.RECORD_AUDIO");
        // TIRAMISU is API 33, the first release where POST_NOTIFICATIONS is a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add("android.permission.POST_NOTIFICATIONS");
        }
        java.util.List missing = CollectionsKt.build(requiredPermissions);
        ArrayList arrayList = new ArrayList();
        ListIterator listIterator = missing.listIterator(0);
        while (true) {
            ListIterator requiredPermissions2 = listIterator;
            if (!requiredPermissions2.hasNext()) {
                break;
            }
            Object next = requiredPermissions2.next();
            // Only permissions that are not granted yet are queued for the request.
            if (ContextCompat.checkSelfPermission(mainActivity, (String) next) != 0) {
                arrayList.add(next);
            }
        }
        // true ^ isEmpty() is true only for a non-empty list, so nothing is launched when every
        // permission is already granted.
        if (true ^ arrayList.isEmpty()) {
            Object[] permissions = arrayList.toArray(new String[0]);
            mainActivity.permissionLauncher.launch(permissions);
        }
        return Unit.INSTANCE;
    }
}
