/*
 * Routes clicks from several call-control buttons through one listener type. The index given at
 * construction decides whether a click toggles the microphone or the camera through the fragment's
 * call view model, or closes the hosting activity.
 */
package app.chat2;

import android.app.Activity;
import android.view.View;

import app.bodyfat.ScreenComposables;

import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallGroupClickListener implements View.OnClickListener {
   /**
    * Selects the action in onClick. 0 and 1 are the toggles, and every other value, negative ones
    * included, falls to the close branch.
    */
   public final int index;
   public final VideoCallGroupFragment fragment;

   public VideoCallGroupClickListener(VideoCallGroupFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      int index = this.index;
      VideoCallGroupFragment videoCallGroupFragment = this.fragment;
      switch(index) {
         case 0: {
            int defaultIndex = VideoCallGroupFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
            videoCallGroupFragment.getCallViewModel().toggleMicrophone();
            break;
         }
         case 1: {
            int defaultIndex = VideoCallGroupFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
            videoCallGroupFragment.getCallViewModel().toggleCamera();
            break;
         }
         default: {
            int defaultIndex = VideoCallGroupFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
            // getActivity is null when the fragment is not attached, and then the click does
            // nothing.
            Activity activity = videoCallGroupFragment.getActivity();
            if(activity != null) {
               activity.finish();
            }
         }
      }
   }
}
