package app.satisfaction;

import app.result2.SatisfactionListener;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

/**
 * A satisfaction listener that stores the choice made on a SATISFACTION result screen
 * (ResultDialogFragment's choice cards call it through SatisfactionClickListener).
 */
public interface SatisfactionHandler extends SatisfactionListener {
    void saveSatisfaction(Satisfaction satisfaction);
}
