package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
    private static final Map<Activity, FitnessFragmentComponent> components = new WeakHashMap<>();

    private ActivityInjector() {
    }

    public static FitnessFragmentComponent from(View view) {
        return from(view.getContext());
    }

    public static synchronized FitnessFragmentComponent from(Context context) {
        Context current = context;
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity)) {
            throw new IllegalArgumentException("Not in an activity: " + context);
        }
        Activity activity = (Activity) current;
        FitnessFragmentComponent component = components.get(activity);
        if (component == null) {
            FitnessFragmentComponent.Builder builder = FitnessFragmentComponent.builder().setApplicationComponent(App.component);
            builder.fitnessFragmentModule = new FitnessFragmentModule(activity);
            component = builder.build();
            components.put(activity, component);
        }
        return component;
    }
}
