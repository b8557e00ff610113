/*
 * Base for components bound to a measurement ServiceImpl: the impl's appService goes up to
 * ServiceComponent, and the impl itself is kept as owner.
 */
package app.measurement;

import core.ServiceComponent;

public abstract class AbstractDelayedTask extends ServiceComponent
{
    public final app.measurement.ServiceImpl owner;

    public AbstractDelayedTask(app.measurement.ServiceImpl serviceimpl)
    {
        super(serviceimpl.appService);
        owner = serviceimpl;
    }
}
