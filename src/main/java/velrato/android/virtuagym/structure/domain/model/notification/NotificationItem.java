package velrato.android.virtuagym.structure.domain.model.notification;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * One notification of the notification center, a row of table notification keyed by guid.
 * viewed marks it as seen, dirty as changed here and not yet sent.
 */
public final class NotificationItem {
    public String guid;
    public String text;
    public String image;
    public String deeplink;
    public int userId;
    public boolean viewed;
    public boolean clicked;
    public boolean dirty;
    public boolean deleted;
    public CalendarDate timestamp;
}
