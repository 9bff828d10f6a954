package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardItem;

/**
 * The row of bars of the history card; the highest total sets the full bar height.
 */
public class HistoryCardItemContainer extends LinearLayout {

    public HistoryCardItemContainer(Context context) {
        super(context);
    }

    public HistoryCardItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getMaxTotal(List<HistoryCardItem> items) {
        int max = 0;
        for (HistoryCardItem item : items) {
            max = Math.max(max, item.total);
        }
        return max;
    }
}
