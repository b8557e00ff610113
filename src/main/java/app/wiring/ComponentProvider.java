/*
 * Calls all four providers on every get and casts their results to the types the chosen
 * constructor needs. Index 0 yields a WorkScheduler, and any other index yields a LocalEventStore.
 * Nothing is kept between calls, so any reuse of instances is up to the providers.
 */
package app.wiring;

import android.content.Context;

import app.inject.InstanceFactory;
import app.provider.InstanceProvider;
import app.scheduling.SchedulerConfig;
import app.scheduling.WorkScheduler;
import app.store.EventStore;
import app.store.LocalEventStore;
import app.store.SchemaManager;
import app.store.StoreConfig;
import app.time.Clock;

/** Builds one of two objects from its providers, chosen by index. */
public final class ComponentProvider implements InstanceFactory {
    public final int index;
    public final InstanceProvider contextProvider;
    public final InstanceProvider dependencyProvider;
    public final InstanceProvider secondaryProvider;
    public final InstanceProvider tertiaryProvider;

    /**
     * The last provider may be any InstanceFactory, so another ComponentProvider can feed this
     * one.
     */
    public ComponentProvider(InstanceProvider contextProvider, InstanceProvider dependencyProvider, InstanceProvider secondaryProvider, InstanceFactory tertiaryProvider, int index) {
        this.index = index;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    @Override
    public final Object get() {
        int idx = index;
        InstanceProvider tertiary = tertiaryProvider;
        InstanceProvider secondary = secondaryProvider;
        InstanceProvider dependency = dependencyProvider;
        InstanceProvider context = contextProvider;
        switch (idx) {
            case 0: {
                Context contextVal = (Context) context.get();
                EventStore dependencyVal = (EventStore) dependency.get();
                SchedulerConfig secondaryVal = (SchedulerConfig) secondary.get();
                // The tertiary provider is called on this path too, so a non-Clock result throws
                // ClassCastException even for index 0.
                Clock tertiaryVal = (Clock) tertiary.get();
                return new WorkScheduler(contextVal, dependencyVal, secondaryVal);
            }
            // Covers every index other than 0, negatives included, so no index is rejected.
            default: {
                Clock contextVal = (Clock) context.get();
                Clock dependencyVal = (Clock) dependency.get();
                Object secondaryVal = secondary.get();
                Object tertiaryVal = tertiary.get();
                // Both the secondary and tertiary results are fetched before either cast, so a bad
                // type surfaces only after all four providers have run.
                return new LocalEventStore(contextVal, dependencyVal, (StoreConfig) secondaryVal, (SchemaManager) tertiaryVal);
            }
        }
    }
}
