/*
 * Keeps one FitnessFragmentComponent per live activity. from unwraps a view's or any other context
 * down to its activity, and on the first request for that activity builds a component from the
 * application component and a FitnessFragmentModule holding the activity, then caches it. The
 * cache and the registration flag are guarded by the class lock, which both from and the lifecycle
 * callback take; the callback drops an activity's component when the activity is destroyed, so a
 * recreated activity gets a fresh component.
 */
package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.di.fragment.FitnessFragmentComponent;
import velrato.android.virtuagym.di.module.FitnessFragmentModule;

/**
 * Finds the component of the activity a screen, fragment or view lives in. Each activity gets one,
 * built on first use over the application component.
 */
public final class ActivityInjector {
    /**
     * Weak keys let an entry vanish once its activity is garbage collected, even if the destroy
     * callback never ran for it.
     */
    private static final Map<Activity, FitnessFragmentComponent> components = new WeakHashMap<>();
    private static boolean callbacksRegistered;

    private static final Application.ActivityLifecycleCallbacks REMOVER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        // Removing on destroy means a rotated or recreated activity, being a new object, builds
        // its own component instead of reaching the old one's objects.
        @Override
        public void onActivityDestroyed(Activity activity) {
            // Locks on the class object, the same lock the static synchronized from holds, so
            // removal never interleaves with a lookup or insert.
            synchronized (ActivityInjector.class) {
                components.remove(activity);
            }
        }
    };

    private ActivityInjector() {
    }

    public static FitnessFragmentComponent from(View view) {
        return from(view.getContext());
    }

    public static synchronized FitnessFragmentComponent from(Context context) {
        Context current = context;
        // Steps through wrapper layers until an activity appears; for example a themed wrapper
        // around an activity unwraps in one step, while the application context, whose base is not
        // an activity, falls through to the check below.
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity)) {
            // Contexts with no activity underneath, such as the application context, are rejected
            // rather than given a component without a screen.
            throw new IllegalArgumentException("Not in an activity: " + context);
        }
        Activity activity = (Activity) current;
        FitnessFragmentComponent component = components.get(activity);
        if (component == null) {
            FitnessFragmentComponent.Builder builder = FitnessFragmentComponent.builder().setApplicationComponent(App.component);
            // The module is set on the builder's field directly, next to the application component
            // set above, before build() is called.
            builder.fitnessFragmentModule = new FitnessFragmentModule(activity);
            component = builder.build();
            components.put(activity, component);
            // The callback is registered with the application only once per process, on the first
            // component built; later activities share that single registration.
            if (!callbacksRegistered) {
                activity.getApplication().registerActivityLifecycleCallbacks(REMOVER);
                callbacksRegistered = true;
            }
        }
        return component;
    }
}
