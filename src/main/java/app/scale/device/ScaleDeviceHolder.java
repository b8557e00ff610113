/*
 * Adds a settable WeighingListener slot, device, to the link-listener base class.
 */
package app.scale.device;

import app.media.support.AbstractLinkListener;
import weighing.WeighingListener;

public final class ScaleDeviceHolder extends AbstractLinkListener {
    public WeighingListener device;
}
