/*
 * Binds the notification row's picture, text and time fields to the views with the matching ids in
 * the row's view, and sets them back to null in reset. Each lookup is required and type-checked,
 * so a row layout missing one of these ids, or holding the wrong view type under it, throws during
 * injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

import mobidapt.android.common.ui.CircularImageView;

public class NotificationViewHolder$$ViewInjector<T extends NotificationViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mNotificationImage = (CircularImageView) finder.castView((View) finder.findRequiredView(source, R.id.notification_image, "field 'mNotificationImage'"), R.id.notification_image, "field 'mNotificationImage'");
        target.mNotificationText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.notification_text, "field 'mNotificationText'"), R.id.notification_text, "field 'mNotificationText'");
        target.mNotificationTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.notification_time, "field 'mNotificationTime'"), R.id.notification_time, "field 'mNotificationTime'");
    }

    @Override
    public void reset(T target) {
        target.mNotificationImage = null;
        target.mNotificationText = null;
        target.mNotificationTime = null;
    }
}
