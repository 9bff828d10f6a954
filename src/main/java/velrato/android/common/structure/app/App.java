package velrato.android.common.structure.app;

import android.app.Application;

import velrato.android.common.structure.di.application.ApplicationComponent;

/**
 * The application object, and the root of the object graph that code outside the injectors reads.
 */
public class App extends Application {

    public static App INSTANCE;
    public static ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }
}
