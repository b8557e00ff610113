package app.settings.language;

import app.chat.scroll.BaseViewHolder;

import app.binding4.RadioButtonBinding;

/**
 * Keeps the binding so rows can be rebound without looking up their views again.
 */
public final class LanguageViewHolder extends BaseViewHolder {

   public final RadioButtonBinding binding;

   public LanguageViewHolder(RadioButtonBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
