package app.settings.language;


import app.binding4.RadioButtonBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a row's RadioButtonBinding so binding can reach its views directly; the binding root
 * becomes the item view.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {

   public final RadioButtonBinding binding;

   public LanguageViewHolder(RadioButtonBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
