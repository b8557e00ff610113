/*
 * Drives a group video call screen: it inflates the call layout, tints its three image buttons
 * with the theme's primary color, hands four indexed observers to the view model's event streams
 * and connects to the room named by the navigation argument's token. attachSinks and detachSinks
 * map the first three remote participants, by list position, onto the primary, secondary and
 * tertiary video views, and show or hide cardTwo with the third. The view model is created in
 * onCreate, its video is paused and resumed with the fragment, and on view destruction it is
 * disconnected and the same four observers go to i on each stream.
 */
package com.zalnerix.chat.ui.fragments

import app.chat.tasks.VideoCallViewModel
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding3.VideoCallBinding
import com.twilio.video.RemoteParticipant
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.adapters.ParticipantsAdapter
import app.chat2.VideoCallGroupClickListener
import app.chat2.VideoCallGroupFragmentArgs
import app.chat2.VideoCallGroupObserver

class VideoCallGroupFragment : Fragment() {

    /**
     * Assigned in onCreateView; attachSinks, detachSinks and clearVideoGrid read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoCallBinding
    @JvmField var adapter: ParticipantsAdapter? = null
    val callViewModel: VideoCallViewModel by viewModel()
    /**
     * Navigation arguments of this destination; onViewCreated reads roomToken from them to
     * connect.
     */
    val groupViewModel: VideoCallGroupFragmentArgs by navArgs()
    /**
     * Each observer is built once per fragment with this fragment and its own index, and the same
     * instance is given to e in onViewCreated and to i in onDestroyView, which keeps the two calls
     * paired per stream.
     */
    private val slot0Observer: VideoCallGroupObserver =
        VideoCallGroupObserver(
            this,
            0
        )


    private val slot1Observer: VideoCallGroupObserver =
        VideoCallGroupObserver(
            this,
            1
        )
    private val slot2Observer: VideoCallGroupObserver =
        VideoCallGroupObserver(
            this,
            2
        )

    private val slot3Observer: VideoCallGroupObserver =
        VideoCallGroupObserver(
            this,
            3
        )


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs once per fragment instance, before any view exists; connecting waits until
        // onViewCreated.
        callViewModel.create()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val binding =
            VideoCallBinding.inflate(layoutInflater)
        this.binding = binding
        binding.setPrimaryColor(callViewModel.settingsRepository.theme.primaryColor())
        return binding.root
    }

    override fun onDestroyView() {
        // Disconnect comes first, then each stream gets back the observer it received in
        // onViewCreated, all before super.onDestroyView.
        callViewModel.disconnect()
        callViewModel.trackStateEvents.i(slot2Observer)
        callViewModel.roomEvents.i(slot1Observer)
        callViewModel.participantEvents.i(slot0Observer)
        callViewModel.publishEvents.i(slot3Observer)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        callViewModel.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // requireContext is valid here because the fragment is attached while resumed.
        callViewModel.resumeVideo(requireContext())
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        val vmEventBus = callViewModel.trackStateEvents
        val lifecycleOwner = viewLifecycleOwner
        val v = slot2Observer
        // Streams are paired as trackStateEvents with index 2, roomEvents with 1,
        // participantEvents with 0 and publishEvents with 3, each bound to viewLifecycleOwner
        // rather than to the fragment, so the binding follows the view's lifetime.
        vmEventBus.e(lifecycleOwner, v)
        val participantEvents = callViewModel.roomEvents
        val owner = viewLifecycleOwner
        val v2 = slot1Observer
        participantEvents.e(owner, v2)
        val roomEvents = callViewModel.participantEvents
        val p2 = viewLifecycleOwner
        roomEvents.e(p2, slot0Observer)
        val e = callViewModel.publishEvents
        e.e(viewLifecycleOwner, slot3Observer)
        val imageTintList = ColorStateList.valueOf(callViewModel.settingsRepository.theme.primaryColor())
        binding.tertiaryImage.imageTintList = imageTintList
        val imageTintList2 = ColorStateList.valueOf(callViewModel.settingsRepository.theme.primaryColor())
        binding.secondaryImage.imageTintList = imageTintList2
        val imageTintList3 = ColorStateList.valueOf(callViewModel.settingsRepository.theme.primaryColor())
        binding.primaryImage.imageTintList = imageTintList3
        // Indices go 0 to secondaryImage, 1 to tertiaryImage and 2 to primaryImage.
        val vmClick = VideoCallGroupClickListener(this, 0)
        binding.secondaryImage.setOnClickListener(vmClick)
        val vmClick2 = VideoCallGroupClickListener(this, 1)
        binding.tertiaryImage.setOnClickListener(vmClick2)
        val vmClick3 = VideoCallGroupClickListener(this, 2)
        binding.primaryImage.setOnClickListener(vmClick3)
        val videoCallGroupFragmentArgs = groupViewModel

        // Connecting last means all four observers are already handed over when the room starts.
        callViewModel.connect(requireContext(), (videoCallGroupFragmentArgs.roomToken))

    }

    /**
     * Position in the list picks the view: 0 primary, 1 secondary, 2 tertiary; a fourth or later
     * participant is ignored, and a null list throws from the !! assertion. A participant with no
     * video publication, or whose publication has a null track, is skipped. For example, with two
     * participants, the first is removed from primaryVideoView, the second from
     * secondaryVideoView, and cardTwo is left as it is.
     */
    fun detachSinks(list: List<RemoteParticipant>?) {
        var i = 0
        for (next in list!!) {
            when (i) {
                0 -> {
                    val participant = next.remoteVideoTracks.firstOrNull()
                    if (participant != null) {
                        val remoteVideoTrack = participant.remoteVideoTrack
                        if (remoteVideoTrack != null) {
                            remoteVideoTrack.removeSink(binding.primaryVideoView)
                        }
                    }
                }
                1 -> {
                    val participant = next.remoteVideoTracks.firstOrNull()
                    if (participant != null) {
                        val remoteVideoTrack = participant.remoteVideoTrack
                        if (remoteVideoTrack != null) {
                            remoteVideoTrack.removeSink(binding.secondaryVideoView)
                        }
                    }
                }
                2 -> {
                    val participant = next.remoteVideoTracks.firstOrNull()
                    if (participant != null) {
                        val remoteVideoTrack = participant.remoteVideoTrack
                        if (remoteVideoTrack != null) {
                            remoteVideoTrack.removeSink(binding.tertiaryVideoView)
                        }
                    }
                    // Hidden whenever a third participant is present, even if that participant had
                    // no track to remove.
                    binding.cardTwo.visibility = View.GONE
                }
            }
            i++
        }
    }

    /**
     * Mirrors detachSinks with addSink, so the same list order must be used for both or a track
     * stays attached to the wrong view.
     */
    fun attachSinks(list: List<RemoteParticipant>?) {
        var i = 0
        for (next in list!!) {
            when (i) {
                0 -> {
                    val participant = next.remoteVideoTracks.firstOrNull()
                    if (participant != null) {
                        val remoteVideoTrack = participant.remoteVideoTrack
                        if (remoteVideoTrack != null) {
                            remoteVideoTrack.addSink(binding.primaryVideoView)
                        }
                    }
                }
                1 -> {
                    val remoteVideoTrackPublication = next.remoteVideoTracks.firstOrNull()
                    if (remoteVideoTrackPublication != null) {
                        val remoteVideoTrack2 = remoteVideoTrackPublication.remoteVideoTrack
                        if (remoteVideoTrack2 != null) {
                            remoteVideoTrack2.addSink(binding.secondaryVideoView)
                        }
                    }
                }
                2 -> {
                    val remoteVideoTrackPublication2 = next.remoteVideoTracks.firstOrNull()
                    if (remoteVideoTrackPublication2 != null) {
                        val remoteVideoTrack3 = remoteVideoTrackPublication2.remoteVideoTrack
                        if (remoteVideoTrack3 != null) {
                            remoteVideoTrack3.addSink(binding.tertiaryVideoView)
                        }
                    }
                    // Shown for any third participant, even one without a video track.
                    binding.cardTwo.visibility = View.VISIBLE
                }
            }
            i++
        }
    }

    /**
     * Only the participant list is reset; video sinks and cardTwo are untouched.
     */
    fun clearVideoGrid() {
        adapter = null
        binding.participantList.adapter = null
        binding.participantList.layoutManager = null
        binding.participantList.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
