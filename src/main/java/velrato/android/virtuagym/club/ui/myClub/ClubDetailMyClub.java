/*
 * Fragment whose onCreateView reads the primary club's ClubDetails from Virtuagym.clubCache, fills
 * and hides the text rows, and decides which buttons show; onClick then routes each tap by view
 * id. The details field is shared between the two. The phone, mail and website handlers read it,
 * and those views get a click listener only after details was found non-null and their text
 * non-empty. When the cache yields null, the schedule and barcode buttons and the hours header are
 * hidden and no text is filled in.
 */
package velrato.android.virtuagym.club.ui.myClub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.AppConfig;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.PageTransition;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

import javax.inject.Inject;

/**
 * The user's primary club as club sync stored it: name, cover, address, opening hours (folded
 * unless the bundle's "extra_show_opening_hours_expanded" is set), phone, mail and website, the
 * class schedule when the club books classes and the check-in barcodes when it checks in by code.
 */
public class ClubDetailMyClub extends BaseFragment implements View.OnClickListener {

    @Inject AnalyticsTracker tracker;
    @Inject Club club;
    @Inject UserProfile2 user;
    @Inject ColorProvider colorProvider;
    @Inject ImageLoader imageLoader;
    @Inject ExternalIntentLauncher externalIntentLauncher;
    @Inject Navigator navigator;

    /**
     * Null when the cache has no primary club, because LruCache.get returns null when create does.
     */
    private ClubDetails details;
    /**
     * The two hours views are shown and hidden together by showHours.
     */
    private View hours;
    private View hoursNotes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(getActivity()).inject(this);
        tracker.track(new AnalyticsEvent(ScreenType.CLUB_INFO));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_my_club, container, false);
        details = Virtuagym.clubCache.get(AppConfig.prefs.getPrimaryClubId());
        hours = view.findViewById(R.id.club_hours);
        hoursNotes = view.findViewById(R.id.club_hours_notes);
        TextView hoursHeader = (TextView) view.findViewById(R.id.club_hours_header);
        hoursHeader.setTextColor(colorProvider.getColor());
        hoursHeader.setOnClickListener(this);
        // A null parameters bundle or a missing key starts with the hours folded.
        boolean expanded = parameters != null && parameters.getBoolean("extra_show_opening_hours_expanded");
        showHours(expanded);
        // The schedule button needs both stored club details and the booking permission from
        // prefs. The barcode button likewise needs details and a club with QR check-in.
        view.findViewById(R.id.club_schedule).setVisibility(details != null && AppConfig.prefs.canBookClasses() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.club_barcodes).setVisibility(details != null && club.hasQrCheckIn() ? View.VISIBLE : View.GONE);
        // Listeners are set even when these buttons are hidden. Their onClick branches don't read
        // details.
        view.findViewById(R.id.club_schedule).setOnClickListener(this);
        view.findViewById(R.id.club_barcodes).setOnClickListener(this);
        // Without details, the name, address, contact rows and cover stay as the layout has them.
        // The hours header is hidden so the section can't be toggled.
        if (details == null) {
            hoursHeader.setVisibility(View.GONE);
            return view;
        }
        ((TextView) view.findViewById(R.id.club_name)).setText(details.name);
        setText(view, R.id.club_address, details.formattedAddress);
        setText(view, R.id.club_hours, details.hours);
        setText(view, R.id.club_hours_notes, details.hoursNotes);
        setText(view, R.id.club_phone, details.phone);
        setText(view, R.id.club_email, details.email);
        setText(view, R.id.club_website, details.website);
        if (!TextUtils.isEmpty(details.coverImage)) {
            imageLoader.load(details.coverImage).centerCrop().into((ImageView) view.findViewById(R.id.club_cover));
        }
        return view;
    }

    /**
     * Sets the text of the TextView with the given id and hides the view when the text is null or
     * empty. Only the phone, mail and website rows are made clickable, and only when they have
     * text, so onClick never acts on an empty value.
     */
    private void setText(View parent, int id, String text) {
        TextView view = (TextView) parent.findViewById(id);
        view.setText(text);
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else if (id == R.id.club_phone || id == R.id.club_email || id == R.id.club_website) {
            view.setOnClickListener(this);
        }
    }

    private void showHours(boolean expanded) {
        hours.setVisibility(expanded ? View.VISIBLE : View.GONE);
        hoursNotes.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.club_hours_header) {
            // Uses the hours view's current visibility as the fold state. Folded (GONE) becomes
            // shown and shown becomes folded, and hoursNotes follows it.
            showHours(hours.getVisibility() != View.VISIBLE);
        } else if (id == R.id.club_phone) {
            externalIntentLauncher.dialPhone(details.phone);
        } else if (id == R.id.club_email) {
            externalIntentLauncher.sendEmail(details.email, null, null);
        } else if (id == R.id.club_website) {
            externalIntentLauncher.openUrl(details.website);
        } else if (id == R.id.club_schedule) {
            navigator.openClubSchedule(null, null);
        } else if (id == R.id.club_barcodes) {
            navigator.startIntentWithTransition(new Intent(getActivity(), CheckInBarcodesActivity.class), PageTransition.PUSH_IN_FROM_RIGHT);
        }
    }
}
