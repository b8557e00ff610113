/*
 * A Runnable that applies one AppMetadataParcel to the owner's ServiceImpl, with kind choosing the
 * operation. Every branch first calls checkStarted. Kinds 1 and 2 also drain the executor, require
 * the service to be ready and require a non-empty appId before they act.
 */
package app.measurement;

import app.booking.ui4.BookingComposables;

public final class ServiceTask implements Runnable {
    public final TaskOwner owner;
    public final AppMetadataParcel metadata;
    public final int kind;

    public ServiceTask(TaskOwner owner, AppMetadataParcel metadata, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // Kind 0 stores the metadata, 1 processes it, and 2 applies the consent carried in
        // appAlias. Any other value, including negative ones, updates the metadata.
        switch (kind) {
            case 0:
                owner.service.checkStarted();
                owner.service.storeMetadata(metadata);
                break;
            case 1:
                owner.service.checkStarted();
                ServiceImpl service = owner.service;
                service.getExecutor().drain();
                service.requireReady();
                BookingComposables.requireNonEmpty(metadata.appId);
                service.processMetadata(metadata);
                break;
            case 2:
                owner.service.checkStarted();
                service = owner.service;
                service.getExecutor().drain();
                service.requireReady();
                BookingComposables.requireNonEmpty(metadata.appId);
                // The new consent state is parsed from appAlias, not from the consent-related
                // fields of the parcel.
                InitStateBlock consent = InitStateBlock.fromValue(metadata.appAlias);
                String appId = metadata.appId;
                // The current state must be read before setState overwrites it, because the check
                // below compares the old state with the new one.
                InitStateBlock current = service.readState(appId);
                service.getLogger().consentLog.log(appId, "Setting consent, package, consent", consent);
                service.setState(appId, consent);
                // Metadata is stored again only when analytics or ads consent newly becomes FALSE.
                // For example, old analyticsState null and new FALSE triggers the store, while
                // FALSE followed by FALSE does not. The comparisons use == against Boolean.FALSE,
                // so they check for that exact instance.
                if ((consent.analyticsState == Boolean.FALSE && current.analyticsState != Boolean.FALSE)
                        || (consent.adsState == Boolean.FALSE && current.adsState != Boolean.FALSE)) {
                    service.storeMetadata(metadata);
                }
                break;
            default:
                owner.service.checkStarted();
                owner.service.updateMetadata(metadata);
                break;
        }
    }
}
