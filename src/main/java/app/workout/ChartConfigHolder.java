package app.workout;

import settings.SharedConfig;

/**
 * Holds a shared configuration created once and set up by the configurer.
 **/

public abstract class ChartConfigHolder {

    /**
     * Built once when the class is first loaded; every reader shares this instance.
     */
    public static final SharedConfig config;

    static {
        ExerciseEditorViewModel configurer = ExerciseEditorViewModel.INSTANCE;
        SharedConfig sharedConfig = new SharedConfig(false);
        // Configured before publication, so readers never see it unconfigured.
        configurer.invoke(sharedConfig);
        config = sharedConfig;
    }
}
