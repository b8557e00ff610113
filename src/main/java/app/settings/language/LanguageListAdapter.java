package app.settings.language;

import app.api2.SettingsRepository;
import app.binding4.RadioButtonBinding;
import app.clicklisteners.DispatchingClickListener;
import app.session3.ChangeLanguageViewModel;
import app.ui.lambda.ArgsBundleUtils;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.settings.LanguageChangeCallback;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;

/**
 * Shows each LanguageDataSettings in the list as one radio button row. onCreateViewHolder inflates
 * the row through data binding and applies the app style from the settings repository;
 * onBindViewHolder sets the row's label and checked state and wires a row click to the listener
 * through DispatchingClickListener with code 21 and the row's settings object. The list is used by
 * reference, so the item count follows it directly.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter {

   public final ArrayList languageList;

   public final LanguageChangeCallback onClickChangeLanguageListener;

   public final SettingsRepository settingsRepository;

   @Override
   public final int getItemCount() {
      return this.languageList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      LanguageViewHolder holder = (LanguageViewHolder)viewHolder;
      // The raw list must hold LanguageDataSettings; any other element type fails this cast with a
      // ClassCastException.
      LanguageDataSettings settings = (LanguageDataSettings)this.languageList.get(position);
      LanguageChangeCallback listener = this.onClickChangeLanguageListener;
      RadioButtonBinding binding = holder.binding;
      RadioButton radioButton = binding.rbSettingsItemChangeLanguage;
      radioButton.setText(settings.getLanguageName());
      // Checked state is set on every bind, since recycled holders would otherwise keep the
      // previous row's state.
      radioButton.setChecked(settings.getSelected());
      // The click is attached to the whole container, not only the radio button.
      binding.container.setOnClickListener(new DispatchingClickListener(listener, 21, settings));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = ArgsBundleUtils.inflaterFrom(parent, "parent");
      RadioButtonBinding binding = (RadioButtonBinding)DataBindingUtil
         .inflate(inflater, 2131558690, parent, false);
      // The style is read once per created holder, not on each bind.
      binding.setProgress(this.settingsRepository.customAppRepository.getAppStyle());
      return new LanguageViewHolder(binding);
   }

   /**
    * The view model is stored as a LanguageChangeCallback, so it receives the row clicks.
    */
   public LanguageListAdapter(ArrayList languageList, ChangeLanguageViewModel onClickChangeLanguageListener, SettingsRepository settingsRepository) {
      super();
      this.languageList = languageList;
      this.onClickChangeLanguageListener = onClickChangeLanguageListener;
      this.settingsRepository = settingsRepository;
   }
}
