/*
 * A Card whose content is the history bar container, which HistoryCardPresenter fills. When the
 * content is ready, the card injects its dependencies, binds mContainer and hands itself to the
 * presenter. The overflow menu stores the chosen period and reloads the bars with animation, and
 * the bottom action bar opens the activity calendar at today.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardOptions;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenter;

/**
 * A card that shows the current activities as an historical overview.
 * Through the overflow options the user can switch between the 7 day and the 4 week overview.
 * If the user taps the BottomActionBar, he jumps to the activity calendar.
 */
public class HistoryCard extends Card {

    public HistoryCard(Context context) {
        super(context);
    }

    public HistoryCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final View createContent(final Context context) {
        // Inflated without a parent, so the layout's root view gets no layout params from the
        // card.
        return LayoutInflater.from(context).inflate(R.layout.history_card, null);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.history);
    }

    public HistoryCardPresenter presenter;

    @InjectView(R.id.container)
    public HistoryCardItemContainer mContainer;

    @Override
    protected final void onContentReady() {
        // Injection has to come first, because presenter stays null until then and the lines below
        // use it.
        ActivityInjector.from(this).inject(this);
        // Binds mContainer from the root view; the presenter's result callback uses it to redraw
        // the bars.
        ButterKnife.inject(this, this.getRootView());
        // Gives the presenter its card; a result delivered before this line would find card null.
        presenter.card = this;
    }

    @Override
    protected String[] getOverflowOptions() {
        return getResources().getStringArray(R.array.history_card_overflow_options);
    }

    @Override
    protected AdapterView.OnItemSelectedListener getOverflowOptionsOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 of history_card_overflow_options means seven days and every other
                // position means four weeks, so the array's order must match. The option is saved
                // before reloading because loadHistory reads it back.
                if (position == 0) {
                    HistoryCardOptions.setOption(HistoryCardOptions.HistoryCardOption.OPTION_7_DAYS);
                    presenter.loadHistory(true);
                } else {
                    HistoryCardOptions.setOption(HistoryCardOptions.HistoryCardOption.OPTION_4_WEEKS);
                    presenter.loadHistory(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    @Override
    protected View.OnClickListener getBottomActionBarClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.navigator.openCalendar(CalendarDate.today());
            }
        };
    }

    @Override
    protected String getBottomLeftTitle() {
        return getResources().getString(R.string.card_history_show_activity_calendar);
    }
}
