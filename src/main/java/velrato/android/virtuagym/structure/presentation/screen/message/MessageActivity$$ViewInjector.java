/*
 * Binds a MessageActivity's loader bar and content view from a source and clears them on reset.
 * mContent is assigned without castView because its field is a plain View; MessageActivity checks
 * it for null in its callbacks.
 */
package velrato.android.virtuagym.structure.presentation.screen.message;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class MessageActivity$$ViewInjector<T extends MessageActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.loader, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.loader, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = view;
    }

    @Override public void reset(T target) {
        target.mProgressBar = null;
        target.mContent = null;
    }
}
