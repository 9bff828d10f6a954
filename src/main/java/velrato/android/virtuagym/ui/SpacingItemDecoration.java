package velrato.android.virtuagym.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cards of a list: a margin at both sides of each card and a gap below each card (and
 * above the first one).
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int sideSpacing;
    private final int verticalSpacing;

    public SpacingItemDecoration(int sideSpacing, int verticalSpacing) {
        this.sideSpacing = sideSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = sideSpacing;
        outRect.right = sideSpacing;
        outRect.bottom = verticalSpacing;
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? verticalSpacing : 0;
    }
}
