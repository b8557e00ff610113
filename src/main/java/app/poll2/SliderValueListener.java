/*
 * Feeds slider moves into PollResultFragment. On each change it enables the dialog's button and
 * stores the slider value, truncated to an int, as selectedIndex, which PollDialogClickListener
 * later matches against answer icons.
 */
package app.poll2;

import app.binding.SliderPanelBinding;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderValueListener implements Slider.OnChangeListener {
   public final PollResultFragment dialog;

   public SliderValueListener(PollResultFragment dialog) {
      this.dialog = dialog;
   }

   /**
    * The cast truncates toward zero, so 2.7 becomes 2. The binding must already be set; otherwise
    * Kotlin's uninitialized-property exception is thrown and selectedIndex is left unchanged.
    */
   public final void onSliderValueChanged(Object source, float value) {
      Slider slider = (Slider)source;
      int initialIndex = PollResultFragment.initialIndex;
      Intrinsics.checkNotNullParameter(this.dialog, "this$0");
      Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
      SliderPanelBinding binding = this.dialog.binding;
      if (binding != null) {
         binding.button.setEnabled(true);
         this.dialog.selectedIndex = (int)value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public void onValueChange(Slider slider, float value, boolean fromUser) {
      // The fromUser flag is ignored, so changes set from code also enable the button and update
      // the selection.
      onSliderValueChanged(slider, value);
   }
}
