package notifications;

/** Ids for the missed-call notifications; 1 (service) and 2 (incoming call) are taken. */
public final class NotificationIds {
    public static int nextId = 100;

    private NotificationIds() {
    }
}
