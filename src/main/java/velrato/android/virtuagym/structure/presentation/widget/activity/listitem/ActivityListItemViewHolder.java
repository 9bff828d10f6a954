/*
 * A RecyclerView row holder for an ActivityListItem. The constructor finds the child views once
 * and wires four gesture handlers, and bind() later stores the item and paints the name,
 * thumbnail, done mark and check state. The handlers read the item field when the tap happens, so
 * they report whichever item was bound last. None of the four public listener fields is checked
 * for null, so the owner must assign each one before its gesture can occur.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DividerHolder;
import velrato.android.virtuagym.structure.presentation.widget.draganddrop.callback.DragAndDropListener;
import velrato.android.virtuagym.structure.presentation.widget.selection.item.Selectable;

/**
 * One activity row: tapping the picture, the row or the check box goes to the matching listener, a
 * long press asks for a drag.
 */
public class ActivityListItemViewHolder extends RecyclerView.ViewHolder implements Selectable, DividerHolder {

    public OnItemClickListener itemClickListener;
    public OnPictureClickListener pictureClickListener;
    public OnItemSelectionListener selectionListener;
    public DragAndDropListener dragAndDropListener;

    final ImageView picture;
    final View doneMark;
    final TextView name;
    final CheckBox checkBox;
    final View divider;
    /**
     * Set only by bind(); every handler and updateSelection() read it, so none of them may run
     * before the first bind().
     */
    ActivityListItem item;

    public ActivityListItemViewHolder(View itemView) {
        super(itemView);
        picture = itemView.findViewById(R.id.picture);
        doneMark = itemView.findViewById(R.id.done);
        name = itemView.findViewById(R.id.name);
        checkBox = itemView.findViewById(R.id.select);
        divider = itemView.findViewById(R.id.divider);

        picture.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The picture has its own click listener, so a tap on it lands here and not in the
                // row listener below.
                pictureClickListener.onActivityPictureClicked(item);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                itemClickListener.onActivityItemClicked(item);
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The CheckBox toggles itself before onClick runs, so isChecked() is the state the
                // user has just chosen.
                selectionListener.onActivityItemSelectionChanged(item, checkBox.isChecked());
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                // Hands over the holder itself, which the drag helper needs to move the row;
                // returning true consumes the long press, so no click follows it.
                dragAndDropListener.onStartDrag(ActivityListItemViewHolder.this);
                return true;
            }
        });
    }

    public void bind(ActivityListItem item) {
        this.item = item;
        name.setText(item.getName());
        // A new ImageLoader is made on each bind from the row's context, and the default activity
        // thumbnail is given as the placeholder.
        new ImageLoader(itemView.getContext()).load(item.getThumbnail()).placeholder(R.drawable.img_activity_thumbnail_default).into(picture);
        // Both branches are needed because holders are reused: a row that last showed a done item
        // must hide its mark again.
        if (item.isDone()) {
            markDone();
        } else {
            markUndone();
        }
        updateSelection();
    }

    public void markDone() {
        doneMark.setVisibility(View.VISIBLE);
    }

    public void markUndone() {
        // GONE, so the hidden mark takes no space in the row.
        doneMark.setVisibility(View.GONE);
    }

    @Override public void updateSelection() {
        // Sets the box from the model so a reused holder never shows another item's state;
        // setChecked does not fire the click listener, so this refresh raises no selection event.
        checkBox.setChecked(item.isSelected());
    }

    @Override public void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    @Override public void hideDivider() {
        // INVISIBLE rather than GONE, so the row keeps the same height whether or not its divider
        // shows.
        divider.setVisibility(View.INVISIBLE);
    }

    public interface OnItemClickListener {
        void onActivityItemClicked(ActivityListItem item);
    }

    public interface OnPictureClickListener {
        void onActivityPictureClicked(ActivityListItem item);
    }

    public interface OnItemSelectionListener {
        void onActivityItemSelectionChanged(ActivityListItem item, boolean selected);
    }
}
