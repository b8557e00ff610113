/*
 * Reacts to four kinds of call updates for the group video call fragment, one per index value
 * chosen at construction: focus changes and departures of remote participants, screen layout
 * changes, general UI events, and moves of the local camera track between preview slots. Each
 * branch casts the incoming value to the event type it expects, then edits the fragment's view
 * binding, participant adapter and video sinks. The binding is read afresh before every use, and a
 * null binding ends in an exception, so events must arrive only while the fragment's view exists.
 * Video is routed by adding a track's sink to one view and removing it from others.
 */
package app.chat2;

import app.chat.tasks.LayoutChangedEvent;
import app.chat.tasks.LayoutType;
import app.chat.tasks.MicStateEvent;
import app.chat.tasks.CameraStateEvent;
import app.chat.tasks.LocalMirrorEvent;
import app.chat.tasks.CallEvent;
import app.chat.tasks.ParticipantLayoutEvent;
import app.chat.tasks.ParticipantLeftEvent;
import app.chat.tasks.RoomErrorEvent;
import app.chat.tasks.RoomStateEvent;
import app.chat.tasks.ChatAction;
import app.chat.tasks.VideoTrackEvent;
import app.actions.ActionDispatcher;
import app.bodyfat.ScreenComposables;
import app.ui.adapters.ParticipantsAdapter;
import app.dispatch2.ViewActionRunnable;
import app.result2.DialogConfirmationDataSingleButton;
import app.result2.SingleButtonDialogFragment;
import app.ui.binding3.VideoCallBinding;


import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * One class serves all four streams. onChanged casts its argument according to index, so an
 * observer registered on a stream with the wrong index fails with ClassCastException.
 */
public final class VideoCallGroupObserver implements Observer {
   public final int index;
   public final VideoCallGroupFragment fragment;

   public VideoCallGroupObserver(VideoCallGroupFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   /**
    * Each branch first null-checks the fragment and the event, then works only through fragment
    * state (binding, adapter, call view model) that the fragment itself also uses.
    */
   @Override  // androidx.lifecycle.Observer
   public final void onChanged(Object object) {
      int index = this.index;
      VideoCallGroupFragment fragment = this.fragment;
      switch(index) {
         case 0: {
            // Index 0 handles CallEvent values. Only ParticipantLayoutEvent and
            // ParticipantLeftEvent do anything, and any other subtype is ignored.
            CallEvent action = (CallEvent)object;
            int defaultIndex = VideoCallGroupFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(action, "action");
            // Moves the remote view from the previously focused participant to the current one.
            // Detaching before attaching means the remote view stops receiving the old
            // participant's video before the new one is added, and controls visibility is set
            // last.
            if(action instanceof ParticipantLayoutEvent) {
               ParticipantLayoutEvent layoutEvent = (ParticipantLayoutEvent)action;
               RemoteParticipant previous = layoutEvent.previous;
               // A null previous means nobody was focused before, so there is nothing to detach.
               if(previous != null) {
                  List<RemoteVideoTrackPublication> list = previous.getRemoteVideoTracks();
                  ScreenComposables.checkNotNullExpressionValue(list, "getRemoteVideoTracks(...)");
                  // Only a participant's first published video track is used. An empty list, or a
                  // publication whose getRemoteVideoTrack is null, leaves the view untouched.
                  RemoteVideoTrackPublication publication = (RemoteVideoTrackPublication)CollectionsKt.firstOrNull(list);
                  RemoteVideoTrack remoteVideoTrack;
                  if(publication == null) {
                     remoteVideoTrack = null;
                  }
                  else {
                     remoteVideoTrack = publication.getRemoteVideoTrack();
                  }
                  if(remoteVideoTrack != null) {
                     VideoCallBinding binding = fragment.binding;
                     if(binding == null) {
                        // A null binding always ends in an exception here, either from
                        // throwUninitialized or from the throw null after it. The same guard
                        // repeats before every binding access in this class.
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     remoteVideoTrack.removeSink(binding.remoteVideo);
                  }
               }

               // The current participant's first video track, if any, is attached to the same
               // remote view that the previous one just left.
               RemoteParticipant current = layoutEvent.current;
               if(current != null) {
                  List<RemoteVideoTrackPublication> list = current.getRemoteVideoTracks();
                  ScreenComposables.checkNotNullExpressionValue(list, "getRemoteVideoTracks(...)");
                  RemoteVideoTrackPublication publication = (RemoteVideoTrackPublication)CollectionsKt.firstOrNull(list);
                  RemoteVideoTrack remoteVideoTrack;
                  if(publication == null) {
                     remoteVideoTrack = null;
                  }
                  else {
                     remoteVideoTrack = publication.getRemoteVideoTrack();
                  }
                  if(remoteVideoTrack != null) {
                     VideoCallBinding binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     remoteVideoTrack.addSink(binding.remoteVideo);
                  }
               }

               // Controls show only when no participant is focused. A non-null current hides them,
               // and a null current shows them whatever previous was.
               if(current == null) {
                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.controlsLayout.setVisibility(View.VISIBLE);
               }
               else {
                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.controlsLayout.setVisibility(View.GONE);
               }
            }
            else if(action instanceof ParticipantLeftEvent) {
               // A departing participant's first video track is detached from the remote view.
               // Fetching the track list and removing the sink both sit inside the try, so an
               // exception from either is dropped and the observer goes on handling later events.
               RemoteParticipant participant = ((ParticipantLeftEvent)action).participant;
               try {
                  List<RemoteVideoTrackPublication> list = participant.getRemoteVideoTracks();
                  ScreenComposables.checkNotNullExpressionValue(list, "getRemoteVideoTracks(...)");
                  RemoteVideoTrackPublication publication = (RemoteVideoTrackPublication)CollectionsKt.firstOrNull(list);
                  if(publication != null) {
                     RemoteVideoTrack remoteVideoTrack = publication.getRemoteVideoTrack();
                     if(remoteVideoTrack != null) {
                        VideoCallBinding binding = fragment.binding;
                        if(binding == null) {
                           ScreenComposables.throwUninitialized("binding");
                           throw null;
                        }
                        remoteVideoTrack.removeSink(binding.remoteVideo);
                     }
                  }
               }
               catch(Exception unused_ex) {
               }
            }

            return;
         }
         case 1: {
            // Index 1 maps three layout types to which containers are visible. Ordinals beyond 2
            // change nothing.
            LayoutChangedEvent layoutEvent = (LayoutChangedEvent) object;
            int defaultIndex = VideoCallGroupFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(layoutEvent, "action");
            // Dispatch uses ordinal() rather than the constants, so it depends on the declaration
            // order of the layout type enum, and reordering those constants changes which branch
            // runs.
            switch(layoutEvent.layoutType.ordinal()) {
               // Ordinal 0 swaps to the secondary container without calling clearVideoGrid, unlike
               // the other two layouts.
               case 0: {
                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.rootConstraint.setVisibility(View.GONE);
                  binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.secondaryConstraint.setVisibility(View.VISIBLE);
                  break;
               }
               // Ordinal 1 clears the grid first, then hides the bottom bar and shows the root
               // container with cardOne.
               case 1: {
                  fragment.clearVideoGrid();
                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.bottomBar.setVisibility(View.GONE);
                  binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.secondaryConstraint.setVisibility(View.GONE);
                  binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.rootConstraint.setVisibility(View.VISIBLE);
                  binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.cardOne.setVisibility(View.VISIBLE);
                  break;
               }
               // Ordinal 2 also clears the grid, but hides cardOne and shows the bottom bar, the
               // reverse of ordinal 1 for those two views.
               case 2: {
                  fragment.clearVideoGrid();
                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.secondaryConstraint.setVisibility(View.GONE);
                  binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.cardOne.setVisibility(View.GONE);
                  binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.rootConstraint.setVisibility(View.VISIBLE);
                  binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.bottomBar.setVisibility(View.VISIBLE);
               }
            }

            return;
         }
         case 2: {
            // Index 2 handles ChatAction values. A RoomErrorEvent opens the error dialog in the
            // final else branch, and other subtypes update the call screen in the order tested
            // below.
            ChatAction uiEvent = (ChatAction) object;
            int defaultIndex = VideoCallGroupFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(uiEvent, "action");
            String title;
            if (!(uiEvent instanceof RoomErrorEvent)) {
               VideoCallBinding binding;
               // A local mirror event hides frameContainer and turns on mirroring for the local
               // preview.
               if (uiEvent instanceof LocalMirrorEvent) {
                  binding = fragment.binding;
                  if (binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.frameContainer.setVisibility(View.GONE);
                  binding = fragment.binding;
                  if (binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  binding.localPreview.setMirror(true);
               } else {
                  ColorStateList backgroundTint;
                  // Microphone state picks one of two icons and tints it: the settings primary
                  // color when enabled, a fixed color resource when disabled.
                  if (uiEvent instanceof MicStateEvent) {
                     boolean enabled = ((MicStateEvent)uiEvent).enabled;
                     binding = fragment.binding;
                     if (binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }

                     // requireContext throws IllegalStateException if the fragment is detached, so
                     // this lookup and the tint lookup below need an attached fragment.
                     Context context = fragment.requireContext();
                     // icon for the enabled / disabled state
                     int iconId = enabled ? 2131231239 : 2131231240;
                     Object lock = Unit.INSTANCE;
                     Drawable iconDrawable = ContextCompat.getDrawable(context, iconId);
                     binding.tertiaryImage.setImageDrawable(iconDrawable);
                     binding = fragment.binding;
                     if (binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }

                     // The tint follows the same enabled flag as the icon, so icon and color
                     // always switch together.
                     backgroundTint = enabled ?
                              ColorStateList.valueOf(fragment.getCallViewModel().getSettingsRepository().colors.getPrimaryColor())
                              : ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131100396));

                     binding.tertiaryImage.setImageTintList(backgroundTint);
                  } else {
                     int iconId;
                     // Camera state follows the same icon and tint rule as the microphone, applied
                     // to secondaryImage instead of tertiaryImage.
                     if (uiEvent instanceof CameraStateEvent) {
                        boolean enabled = ((CameraStateEvent) uiEvent).enabled;
                        binding = fragment.binding;
                        if (binding == null) {
                           ScreenComposables.throwUninitialized("binding");
                           throw null;
                        }
                        Context context = fragment.requireContext();
                        // icon for the enabled / disabled state
                        iconId = enabled ? 2131231003 : 2131231004;
                        Object lock = Unit.INSTANCE;
                        Drawable iconDrawable = ContextCompat.getDrawable(context, iconId);
                        binding.secondaryImage.setImageDrawable(iconDrawable);
                        binding = fragment.binding;
                        if (binding == null) {
                           ScreenComposables.throwUninitialized("binding");
                           throw null;
                        }

                        if (enabled) {
                           backgroundTint = ColorStateList.valueOf(fragment.getCallViewModel().getSettingsRepository().colors.getPrimaryColor());
                        } else {
                           backgroundTint = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131100396));
                        }

                        binding.secondaryImage.setImageTintList(backgroundTint);
                     } else if (uiEvent instanceof RoomStateEvent) {
                        // The participant count and requested layout are tested in order: exactly
                        // 2, then exactly 3 with GRID_OF_FOUR_PARTICIPANT, then 3 or more with
                        // TWO_OR_MORE_THAN_FOUR, then an empty list. The first match wins, and any
                        // other combination changes nothing. For example, 4 participants with
                        // GRID_OF_FOUR_PARTICIPANT fails all four tests.
                        RoomStateEvent roomState = (RoomStateEvent) uiEvent;
                        List currentParticipants = roomState.participants;
                        int participantCount = currentParticipants.size();
                        List oldParticipants = roomState.oldParticipants;
                        // With two participants the bottom bar is hidden and sinks move from
                        // oldParticipants to the current list. Detaching runs first, so the old
                        // participants' tracks leave their views before the new ones are attached.
                        if (participantCount == 2) {
                           binding = fragment.binding;
                           if (binding == null) {
                              ScreenComposables.throwUninitialized("binding");
                              throw null;
                           }

                           binding.bottomBar.setVisibility(View.GONE);
                           fragment.detachSinks(oldParticipants);
                           fragment.attachSinks(currentParticipants);
                        } else {
                           int layoutType = currentParticipants.size();
                           LayoutType layout = roomState.layout;
                           // Three participants in the four-slot grid get the same sink swap, but
                           // with the bottom bar shown.
                           if (layoutType == 3 && layout == LayoutType.GRID_OF_FOUR_PARTICIPANT) {
                              binding = fragment.binding;
                              if (binding == null) {
                                 ScreenComposables.throwUninitialized("binding");
                                 throw null;
                              }

                              binding.bottomBar.setVisibility(View.VISIBLE);
                              fragment.detachSinks(oldParticipants);
                              fragment.attachSinks(currentParticipants);
                           } else {
                              int participantsStill = currentParticipants.size();
                              // The scrolling list layout. For example, 3 participants with
                              // TWO_OR_MORE_THAN_FOUR skip both earlier tests (3 is not 2, and the
                              // layout is not the four grid) and land here. Controls are hidden
                              // and old sinks detached, but attachSinks is not called; the adapter
                              // takes the new list instead.
                              if (participantsStill >= 3 && layout == LayoutType.TWO_OR_MORE_THAN_FOUR) {
                                 binding = fragment.binding;
                                 if (binding == null) {
                                    ScreenComposables.throwUninitialized("binding");
                                    throw null;
                                 }

                                 binding.controlsLayout.setVisibility(View.GONE);
                                 fragment.detachSinks(oldParticipants);
                                 ParticipantsAdapter gridAdapter = fragment.adapter;
                                 Unit result;
                                 // An existing adapter is reused: its list is refilled, and a
                                 // ViewActionRunnable built with 2 and the adapter is posted 200
                                 // ms later.
                                 if (gridAdapter != null) {
                                    // Clearing and refilling the adapter's own list keeps its
                                    // reference unchanged, so anything holding that list sees the
                                    // new participants.
                                    ArrayList items = gridAdapter.participants;
                                    items.clear();
                                    items.addAll(currentParticipants);
                                    Looper mainLooper = Looper.getMainLooper();
                                    Runnable runnable = new ViewActionRunnable(2, gridAdapter);

                                    // The handler is bound to the main looper, so the runnable
                                    // runs on the UI thread.
                                    new Handler(mainLooper).postDelayed(runnable, 200L);

                                    result = Unit.INSTANCE;
                                 } else {
                                    // A null result marks that no adapter existed yet and sends
                                    // control to the creation block below.
                                    result = null;
                                 }

                                 // no adapter yet: set up the participant list
                                 if (result == null) {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                       ScreenComposables.throwUninitialized("binding");
                                       throw null;
                                    }

                                    // The discarded requireContext call still throws if the
                                    // fragment is detached, before any view is touched.
                                    fragment.requireContext();
                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false
                                    // means items are not reversed, so participants line up in a
                                    // horizontal row.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.requireContext(), 0, false);

                                    binding.participantList.setLayoutManager(linearLayoutManager);
                                    int primaryColor = fragment.getCallViewModel().getSettingsRepository().colors.getPrimaryColor();
                                    int secondaryColor = fragment.getCallViewModel().getSettingsRepository().colors.getSecondaryColor();
                                    // The new adapter is stored on the fragment, so the next
                                    // matching RoomStateEvent takes the reuse path above instead
                                    // of building another.
                                    ParticipantsAdapter adapter = new ParticipantsAdapter(currentParticipants, primaryColor, secondaryColor);

                                    fragment.adapter = adapter;
                                    binding = fragment.binding;
                                    if (binding == null) {
                                       ScreenComposables.throwUninitialized("binding");
                                       throw null;
                                    }
                                    binding.participantList.setAdapter(adapter);
                                 }

                                 VideoCallBinding binding2 = fragment.binding;
                                 if (binding2 == null) {
                                    ScreenComposables.throwUninitialized("binding");
                                    throw null;
                                 }

                                 // Runs on both the reuse and the creation path, so the
                                 // participant list is visible whenever this layout is chosen.
                                 binding2.participantList.setVisibility(View.VISIBLE);
                              } else if (currentParticipants.isEmpty()) {
                                 // Reached only when no count and layout combination above matched
                                 // and the list is empty. The grid is cleared without any
                                 // detachSinks call.
                                 fragment.clearVideoGrid();
                              }
                           }
                        }
                     }
                  }
               }
            } else {

               // A room error builds a one-button dialog from three string resources. The button
               // action is an ActionDispatcher built with 2 and the fragment, and the dialog uses
               // the settings primary color.
               title = fragment.getString(2131953217);
               ScreenComposables.checkNotNullExpressionValue(title, "getString(...)");
               String subtitle = fragment.getString(2131952578);
               ScreenComposables.checkNotNullExpressionValue(subtitle, "getString(...)");
               String buttonText = fragment.getString(2131951679);

               DialogConfirmationDataSingleButton dialogData = new DialogConfirmationDataSingleButton(title, subtitle,
                       buttonText, new ActionDispatcher(2, fragment),
                       fragment.getCallViewModel().getSettingsRepository().colors.getPrimaryColor());

               SingleButtonDialogFragment dialogFragment = new SingleButtonDialogFragment();
               // The dialog data is assigned to the field after construction and before show is
               // called.
               dialogFragment.data = dialogData;

               // Shown through the child fragment manager under the tag ERROR_ROOM_CONNECTION,
               // which identifies the dialog in that manager.
               dialogFragment.show(fragment.getChildFragmentManager(), "ERROR_ROOM_CONNECTION");
            }

            return;
         }
         default: {
            // Every index other than 0, 1 and 2 lands here and expects a VideoTrackEvent that
            // carries a local video track and a target slot.
            VideoTrackEvent trackEvent = (VideoTrackEvent) object;
            int defaultIndex = VideoCallGroupFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(trackEvent, "action");
            // The slot's ordinal picks the target view: 0 is localPreview, 1 is
            // participantPreviewOne, 2 is participantPreviewTwo. Other ordinals do nothing.
            int ordinal = trackEvent.slot.ordinal();
            LocalVideoTrack videoTrack = trackEvent.track;
            switch(ordinal) {
               case 0: {
                  // The track is first removed from all three previews, so after the add below it
                  // feeds only the chosen one of them. A failing removal is caught and ignored so
                  // the add still runs.
                  try {
                     VideoCallBinding binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.localPreview);
                     binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.participantPreviewTwo);
                     binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.participantPreviewOne);
                  }
                  catch(Exception unused_ex) {
                  }

                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  // Runs outside the try, so a failure while adding the sink is not swallowed.
                  videoTrack.addSink(binding.localPreview);
                  break;
               }
               // Same remove-then-add pattern, targeting participantPreviewOne. The removal order
               // differs from slot 0, but all three sinks are still removed.
               case 1: {
                  try {
                     VideoCallBinding binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.participantPreviewTwo);
                     binding = fragment.binding;
                     if (binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.participantPreviewOne);
                     binding = fragment.binding;
                     if (binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.localPreview);
                  }
                  catch(Exception unused_ex) {
                  }

                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  videoTrack.addSink(binding.participantPreviewOne);
                  break;
               }
               // Same pattern, targeting participantPreviewTwo.
               case 2: {
                  try {
                     VideoCallBinding binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.participantPreviewTwo);
                     binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.participantPreviewOne);
                     binding = fragment.binding;
                     if(binding == null) {
                        ScreenComposables.throwUninitialized("binding");
                        throw null;
                     }
                     videoTrack.removeSink(binding.localPreview);
                  }
                  catch(Exception unused_ex) {
                  }

                  VideoCallBinding binding = fragment.binding;
                  if(binding == null) {
                     ScreenComposables.throwUninitialized("binding");
                     throw null;
                  }

                  videoTrack.addSink(binding.participantPreviewTwo);
               }
            }

            return;
         }
      }
   }
}
