package app.ui.listeners;

/**
 * Host of the diet screen's intake list (DietAdapter, IntakeViewHolder): the DietFragment, which
 * ClickHandler kind 0 casts back to reach its view model and calendar binding.
 */
public interface IntakeListener {
}
