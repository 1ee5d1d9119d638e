package app.core;

/**
 * Event types posted with EventMessage / MessageOrderEvent and broadcast actions.
 */
public final class ActionConstants {
    /** The signed-in user's data changed: screens showing it reload. */
    public static final String ACTION_REFRESH_USER = "action_refresh_user";
    /** Terminals were moved: device lists reload. */
    public static final String ACTION_REFRESH_DEVICE = "action_refresh_device";
    /** New order filter for the order lists. */
    public static final String ACTION_ORDER = "action_order";
    /** A customer-service message arrived. */
    public static final String ACTION_QIYU_NOTIFICATION_MESSAGE = "com.lorsatra.jushengke.ACTION_QIYU_NOTIFICATION_MESSAGE";

    private ActionConstants() {
    }
}
