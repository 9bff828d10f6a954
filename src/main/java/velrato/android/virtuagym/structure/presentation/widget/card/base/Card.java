/*
 * Base card widget. init inflates a shared frame, injects the theme, and then asks overridable
 * hooks for a title, overflow options, a bottom action and the body content, hiding the parts
 * whose hooks return null. Subclasses customize the card by overriding these hooks, and
 * onContentReady runs once the content view is in place.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;

public class Card extends RelativeLayout {

    ColorProvider theme;

    private TextView titleView;
    private TextView bottomLeftText;
    private RelativeLayout bottomActionBar;
    private FrameLayout contentContainer;
    private View overflowMenu;

    public Card(Context context) {
        super(context);
        init(context);
    }

    public Card(Context context, AttributeSet set) {
        super(context, set);
        init(context);
    }

    public Card(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * All three constructors call this, so the hooks run inside the Card constructor, before any
     * subclass field initializers; an override must not rely on its own instance fields.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.base_card, this, true);

        // Injection must come before the bottom bar setup below, which reads theme for the text
        // color.
        ActivityInjector.from(this).inject(this);

        titleView = (TextView) findViewById(R.id.card_title);
        setTitle(getTitle());

        if (getOverflowOptions() != null) {
            overflowMenu = findViewById(R.id.overflow_menu);
            overflowMenu.setVisibility(VISIBLE);
            overflowMenu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final PopupMenu popup = new PopupMenu(getContext(), v);
                    for (String option : getOverflowOptions()) {
                        // Each option gets an item id equal to the menu size before the add, so
                        // ids run 0, 1, 2 in option order and match each option's index.
                        popup.getMenu().add(0, popup.getMenu().size(), 0, option);
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            for (String option : getOverflowOptions()) {
                                // The clicked item is matched by title, and its id (the option's
                                // index) is passed as the position argument; with options "Edit"
                                // and "Delete", tapping "Delete" reports position 1.
                                if (item.getTitle().equals(option)) {
                                    getOverflowOptionsOnItemSelectedListener().onItemSelected(null, null,
                                            (int) item.getItemId(), -1);
                                }
                            }
                            // Returning false leaves the click marked as not consumed.
                            return false;
                        }
                    });
                    popup.show();
                }
            });
        }

        bottomActionBar = (RelativeLayout) findViewById(R.id.bottom_action_bar);

        // A non-null listener both shows the left label and makes the whole bar clickable;
        // otherwise the bar is removed from the layout with GONE.
        if (getBottomActionBarClickListener() != null) {
            bottomLeftText = (TextView) findViewById(R.id.action_left_text);
            bottomLeftText.setTextColor(theme.getPrimaryColor());
            bottomLeftText.setText(getBottomLeftTitle());
            bottomActionBar.setOnClickListener(getBottomActionBarClickListener());
        } else {
            bottomActionBar.setVisibility(View.GONE);
        }

        contentContainer = (FrameLayout) findViewById(R.id.content);

        contentContainer.addView(createContent(context));

        onContentReady();
    }

    protected void onContentReady() {
    }

    protected String getBottomLeftTitle() {
        return null;
    }

    protected OnClickListener getBottomActionBarClickListener() {
        return null;
    }

    protected String getTitle() {
        return "Title";
    }

    protected View createContent(Context context) {
        return null;
    }

    protected void setTitle(String title) {
        titleView.setText(title);
    }

    protected String[] getOverflowOptions() {
        return null;
    }

    protected AdapterView.OnItemSelectedListener getOverflowOptionsOnItemSelectedListener() {
        return null;
    }
}
