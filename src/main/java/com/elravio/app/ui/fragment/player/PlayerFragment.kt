/*
 * Plays one practice's audio through a bound media service and keeps the screen in step with that
 * service. onViewModelCreated wires the controls and asks the view model to set or load the
 * practice. The practiceLiveData observer fills the screen and then either binds the service or
 * shows the end dialog. serviceConnection builds a MediaController, registers mediaCallback and
 * starts playback, and mediaCallback feeds position, repeat state, demo limits and the end of
 * playback back into the views. When isPracticeAvailableForListening is false, most controls are
 * dimmed and open the demo dialog, and closePlayer stops, unbinds and stops the service.
 */
package com.elravio.app.ui.fragment.player

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaMetadata
import android.media.MediaMetadataRetriever
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elravio.app.R
import com.elravio.app.audio.PracticeAudioService
import com.elravio.app.base.viewbinding.viewBinding
import com.elravio.app.databinding.FragmentPlayerBinding
import com.elravio.app.domain.repository.contract.PracticesDownloadRepository
import com.elravio.app.model.PracticeModel
import com.elravio.app.ui.common.extensions.gone
import com.elravio.app.ui.common.extensions.setNavigationResult
import com.elravio.app.ui.common.extensions.visible
import com.elravio.app.ui.fragment.player.dialog.DemoDialogFragment
import com.elravio.app.ui.fragment.player.dialog.PracticeEndConfirmationDialogFragment
import com.elravio.app.ui.fragment.player.dialog.PracticeEndDialogController
import com.elravio.app.ui.fragment.subscription.SubscriptionFragmentArgs
import com.elravio.app.util.addSystemBarsPadding
import com.elravio.app.util.html.setHtmlWithLists

import dagger.hilt.android.AndroidEntryPoint

import eightbitlab.com.blurview.RenderScriptBlur

import kotlin.math.max

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment<PlayerViewModel>() {

    override val layoutResId: Int
        get() = R.layout.fragment_player
    private val binding by viewBinding(FragmentPlayerBinding::bind)

    /**
     * Null until onServiceConnected builds it, and reset to null on disconnect or a failed
     * connection, so every use goes through safe calls.
     */
    var mediaController: MediaController? = null

    /**
     * Copied from each practice emission; until the first one arrives, the practice counts as
     * available only through the subscription check.
     */
    private var availableWithoutSubscription = false

    /**
     * Keeps showDemoDialog from stacking dialogs; only endDialog clears it.
     */
    private var demoDialogIsShown = false
    private var inFullscreenMode = false

    /**
     * Set when a dialog-worthy playback event arrives while the fragment is not visible and
     * resumed; onResume shows the matching dialog and clears the flag.
     */
    private var playbackEndedWhenInBackground = false
    private var demoModeInBackground = false

    private val mediaCallback = object : MediaController.Callback() {
        // Lives as long as the callback object, so the end dialog opens at most once per fragment
        // instance even if STOPPED is reported again.
        var endDialogShown = false

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            // Position is in milliseconds, matching the seek bar max set in seconds times 1000;
            // e.g. 125000 ms gives 125000/60000 = 2 and 125000/1000%60 = 5, so the text is "2:05".
            state?.position?.let {
                binding.playerSeekBar.progress = it.toInt()
                binding.playerElapsedTime.text =
                    String.format("%d:%02d", it / 60000, it / 1000 % 60)
            }
            if (state?.state == PlaybackState.STATE_PLAYING) {
                binding.playerPlayPause.setImageResource(R.drawable.ic_player_pause)
            } else if (state?.state == PlaybackState.STATE_PAUSED) {
                binding.playerPlayPause.setImageResource(R.drawable.ic_player_play)

                // A pause while the practice is locked opens the demo dialog, or defers it to
                // onResume when the fragment is in the background.
                if (!isPracticeAvailableForListening() && (state.position) >= 0) {
                    if (isVisible && isResumed) {
                        showDemoDialog()
                    } else {
                        demoModeInBackground = true
                    }
                }
            } else if (state?.state == PlaybackState.STATE_STOPPED && !endDialogShown) {
                endDialogShown = true
                if (isVisible && isResumed) {
                    showEndDialog()
                } else {
                    playbackEndedWhenInBackground = true
                }
            }
        }

        override fun onExtrasChanged(extras: Bundle?) {
            // The repeat icon follows the session extras, so it also changes when repeat is
            // toggled from outside this screen.
            binding.playerRepeat.setImageResource(
                if (PracticeAudioService.isRepeatSet(extras)) {
                    R.drawable.ic_player_repeat_active
                } else {
                    R.drawable.ic_player_repeat
                }
            )
        }
    }

    private val args: PlayerFragmentArgs by navArgs()

    /**
     * Replays dialogs whose triggering event happened while the fragment could not show them.
     */
    override fun onResume() {
        super.onResume()

        if (playbackEndedWhenInBackground) {
            showEndDialog()
            playbackEndedWhenInBackground = false
        }

        if (demoModeInBackground) {
            showDemoDialog()
            demoModeInBackground = false
        }
    }

    override fun onDestroy() {
        // Unregistering first keeps callbacks from touching the binding after destruction.
        mediaController?.unregisterCallback(mediaCallback)

        try {
            // unbindService throws when nothing is bound, for example when the end dialog was
            // shown instead of binding, so the exception is swallowed.
            context?.unbindService(serviceConnection)
        } catch (e: Exception) {
            // no service to unbind
        }
        super.onDestroy()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                // Any failure here, including a binder of another type, is caught below and leaves
                // mediaController null.
                val mediaServiceBinder = service as PracticeAudioService.PracticeAudioServiceBinder
                mediaController =
                    MediaController(requireContext(), mediaServiceBinder.getMediaSessionToken())
                mediaController?.registerCallback(mediaCallback)
                viewModel.practiceLiveData.value?.let { pair ->
                    pair.first.let { practice ->
                        // set audio to media service
                        val audioSource = practice.downloaded.ifEmpty { practice.audio }
                        if (audioSource.isNotEmpty()) {
                            val mediaId =
                                mediaController?.metadata?.getString(MediaMetadata.METADATA_KEY_MEDIA_ID)
                            // Loads new media only when the session's current media id matches
                            // neither source, so reconnecting to a service already holding this
                            // practice does not restart it from the beginning.
                            if (mediaId != practice.downloaded && mediaId != practice.audio) {
                                mediaController?.transportControls?.playFromMediaId(
                                    audioSource,
                                    null
                                )
                            }
                            // Starting the service as well as binding it keeps it running after
                            // this fragment unbinds, until closePlayer calls stopService.
                            context?.let {
                                Intent(
                                    it,
                                    PracticeAudioService::class.java
                                ).apply {
                                    putExtra(
                                        AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY,
                                        pair.first.availableWithoutSubscription
                                    )
                                }.run { it.startService(this) }
                            }

                            mediaController?.transportControls?.play()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mediaController = null
            }
        }

        // Only the controller reference is dropped; the callback registration is not touched here.
        override fun onServiceDisconnected(name: ComponentName?) {
            mediaController = null
        }
    }

    override fun onViewModelCreated() {
        binding.playerClose.setOnClickListener {
            // A locked practice tears down playback on close, while an available one keeps playing
            // after navigating up.
            if (!isPracticeAvailableForListening()) {
                closePlayer()
            }
            findNavController().navigateUp()
        }

        binding.playerDownloadProgress.gone()

        binding.playerShare.setOnClickListener {
            // Uses the id of the passed practice when present, otherwise the practiceId argument.
            val link: String = args.practice?.id?.let {
                getString(R.string.practice_share_link, it)
            } ?: run {
                getString(R.string.practice_share_link, args.practiceId)
            }
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }

        setupBottomSheet()
        setupUiControls()

        // A practice object passed in the arguments is used directly; otherwise the view model
        // loads it by id.
        args.practice?.let {
            viewModel.setPlayingPractice(it)
        } ?: viewModel.loadPractice(args.practiceId)

        if (args.startedFromThePush) {
            analytics.logEvent("notification_opened")
        }

        viewModel.setPracticeVisited()
    }

    override fun observeLiveData() {
        // Shows the spinner over an empty icon while downloading; every status other than
        // DOWNLOADING and DOWNLOADED shows the plain download icon.
        viewModel.downloadStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                PracticesDownloadRepository.DownloadStatus.DOWNLOADING -> {
                    binding.playerDownload.setImageResource(R.drawable.ic_player_empty)
                    binding.playerDownloadProgress.visible()
                }
                PracticesDownloadRepository.DownloadStatus.DOWNLOADED -> {
                    binding.playerDownload.setImageResource(R.drawable.ic_player_downloaded)
                    binding.playerDownloadProgress.gone()
                }
                else -> {
                    binding.playerDownload.setImageResource(R.drawable.ic_player_download)
                    binding.playerDownloadProgress.gone()
                }
            }
        }

        // The pair holds the practice and a flag saying playback has already ended.
        viewModel.practiceLiveData.observe(viewLifecycleOwner) {

            val practice = it.first
            availableWithoutSubscription = practice.availableWithoutSubscription
            // Repeats the alpha set in setupUiControls, because availability is known only once
            // the practice arrives.
            val controlsAlpha = if (!isPracticeAvailableForListening()) 0.5f else 1f
            binding.playerRepeat.alpha = controlsAlpha
            binding.playerRewind.alpha = controlsAlpha
            binding.playerStop.alpha = controlsAlpha
            binding.playerDownload.alpha = controlsAlpha
            val playerEnded = it.second

            binding.playerLoadProgress.gone()

            // Runs on every emission, replacing the background click listener with one built on
            // fresh view lists.
            setupFullscreenMode()

            setupImageChange(practice)

            binding.playerPracticeName.text = practice.name
            binding.playerPracticeDescription.setHtmlWithLists(practice.description)

            // calc duration
            val duration = if (practice.duration == 0) {
                try {
                    getAudioDurationFromSource(practice.audio)
                } catch (e: Exception) {
                    practice.duration
                }
            } else practice.duration
            // E.g. 95 seconds gives a max of 95000 ms and the text "1:35".
            binding.playerSeekBar.max = duration * 1000
            binding.playerSeekBar.progress =
                mediaController?.playbackState?.position?.toInt() ?: 0
            binding.playerTotalTime.text = String.format("%d:%02d", duration / 60, duration % 60)
            binding.playerDownload.setImageResource(
                if (practice.downloaded.isNotEmpty()) {
                    R.drawable.ic_player_downloaded
                } else {
                    R.drawable.ic_player_download
                }
            )

            // An already ended practice shows the end dialog after a 500 ms delay and never binds
            // the service; otherwise binding with BIND_AUTO_CREATE creates the service if needed
            // and leads to onServiceConnected.
            if (playerEnded) {
                lifecycleScope.launch {
                    delay(500)
                    showEndDialog()
                }
            } else {
                context?.let {
                    Intent(
                        it,
                        PracticeAudioService::class.java
                    ).apply {
                        putExtra(
                            AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY,
                            practice.availableWithoutSubscription
                        )
                    }.run { it.bindService(this, serviceConnection, Context.BIND_AUTO_CREATE) }
                }
            }
        }
    }

    /**
     * Returns whole seconds, truncated; e.g. "90500" ms becomes 90, and missing metadata gives 0.
     * The retriever is released in finally even when setDataSource throws.
     */
    private fun getAudioDurationFromSource(audioSource: String): Int {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(audioSource)
            val durationMs =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return (durationMs?.toInt() ?: 0) / 1000
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    private fun setupBottomSheet() {
        // The description starts fully transparent and fades in as the sheet is dragged open.
        binding.playerPracticeDescription.alpha = 0.0f

        val sheetBehavior = BottomSheetBehavior.from(binding.playerDescriptionLayout)

        // Posted so the height is read after layout; before layout it would be 0.
        binding.playerInvisibleDescription.post {
            sheetBehavior.peekHeight = binding.playerInvisibleDescription.height
        }

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded; negative values below
                // the collapsed position are ignored so alpha stays within 0 to 1.
                if (slideOffset >= 0) {
                    binding.playerPracticeDescription.alpha = slideOffset
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A locked practice cannot open the sheet: any other state is forced back to
                // collapsed, and a collapsed state, including the one this reset leads to, opens
                // the demo dialog.
                if (!isPracticeAvailableForListening() && newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                } else if (!isPracticeAvailableForListening() && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    showDemoDialog()
                }
            }
        })
    }

    private fun setupImageChange(practice: PracticeModel) {
        // Picks the first gallery image, then the fullscreen image, then the plain image.
        val imageUrl = if (practice.images.isNotEmpty()) {
            practice.images[0]
        } else if (practice.fullscreenImage.isNotEmpty()) {
            practice.fullscreenImage
        } else {
            practice.image
        }

        val playerBackground = binding.playerBackground
        val imageLoader: ImageLoader = Coil.imageLoader(playerBackground.context)
        imageLoader.enqueue(
            ImageRequest.Builder(playerBackground.context)
                .data(imageUrl)
                .target(playerBackground)
                .build()
        )
    }

    private fun setupFullscreenMode() {
        // Screen height in pixels, or 0 without a context, which makes the animation move nothing.
        val sizePixels = context?.resources?.displayMetrics?.heightPixels ?: 0
        val top = listOf(
            binding.playerShare,
            binding.playerClose,
            binding.playerMessage
        )
        val bot = listOf(
            binding.playerElapsedTime,
            binding.playerTotalTime,
            binding.playerSeekBar,
            binding.playerRepeat,
            binding.playerRewind,
            binding.playerPlayPause,
            binding.playerLoadProgress,
            binding.playerStop,
            binding.playerDownloadLayout,
            binding.playerInvisibleDescription,
            binding.playerDescriptionLayout
        )

        // Each tap flips the mode and animates the offset; e.g. with a height of 2000, entering
        // goes 0 to 2000, moving the top views to -2000 and the bottom views to +2000, and leaving
        // runs the same range back to 0.
        binding.playerBackground.setOnClickListener {
            inFullscreenMode = !inFullscreenMode
            val anim = ValueAnimator.ofFloat(
                if (inFullscreenMode) 0f else sizePixels.toFloat(),
                if (inFullscreenMode) sizePixels.toFloat() else 0f
            )
            anim.addUpdateListener { valueAnimator ->
                top.forEach { view ->
                    view.translationY = -(valueAnimator.animatedValue as Float)
                }

                bot.forEach { view ->
                    view.translationY = valueAnimator.animatedValue as Float
                }
            }
            anim.duration = FULLSCREEN_MODE_DURATION
            anim.start()
        }
    }

    private fun setupUiControls() {
        binding.playerSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek, so progress set from mediaCallback does not send a
                    // seek back to the session.
                    if (fromUser) {
                        mediaController?.transportControls?.seekTo(progress.toLong())
                    }
                    // The analytics events fire on exact progress values, whichever source set the
                    // progress.
                    when (progress) {
                        0 -> {
                            viewModel.practiceLiveData.value?.let { practice ->
                                analytics.logEvent(
                                    "theory_practice_started",
                                    "id" to practice.first.id.toString(),
                                    "name" to practice.first.name,
                                    "source" to (args.source ?: "")
                                )
                            }
                        }
                        100 -> {
                            viewModel.practiceLiveData.value?.let { practice ->
                                analytics.logEvent(
                                    "theory_practice_ended",
                                    "id" to practice.first.id.toString(),
                                    "name" to practice.first.name,
                                    "source" to (args.source ?: "")
                                )
                            }
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )

        binding.playerRepeat.alpha = if (!isPracticeAvailableForListening()) 0.5f else 1f
        binding.playerRepeat.setOnClickListener {
            if (!isPracticeAvailableForListening()) {
                showDemoDialog()
                return@setOnClickListener
            }
            // Asks for the opposite of the repeat flag currently in the session extras; the icon
            // changes only when onExtrasChanged reports the new extras.
            mediaController?.transportControls?.sendCustomAction(
                PracticeAudioService.getRepeatAction(
                    requireContext(),
                    !PracticeAudioService.isRepeatSet(mediaController?.extras)
                ),
                null
            )
        }
        binding.playerRewind.alpha = if (!isPracticeAvailableForListening()) 0.5f else 1f
        binding.playerRewind.setOnClickListener {
            if (!isPracticeAvailableForListening()) {
                showDemoDialog()
                return@setOnClickListener
            }
            // E.g. position 40000 ms seeks to 25000, while 10000 ms is clamped to 0 rather than
            // going negative.
            val pos = mediaController?.playbackState?.position ?: 0L
            mediaController
                ?.transportControls
                ?.seekTo(max(pos - REWIND_BY_TIME, 0L))
        }
        // Play and pause stay usable on a locked practice; any state other than playing, including
        // no controller state at all, sends play.
        binding.playerPlayPause.setOnClickListener {
            val isPlaying = mediaController?.playbackState?.state == PlaybackState.STATE_PLAYING
            if (isPlaying)
                mediaController?.transportControls?.pause()
            else
                mediaController?.transportControls?.play()
        }
        binding.playerStop.alpha = if (!isPracticeAvailableForListening()) 0.5f else 1f
        binding.playerStop.setOnClickListener {
            if (!isPracticeAvailableForListening()) {
                showDemoDialog()
                return@setOnClickListener
            }
            // Stops only after confirmation; the resulting STOPPED state makes mediaCallback open
            // the end dialog.
            PracticeEndConfirmationDialogFragment.showDialog(parentFragmentManager) {
                mediaController?.transportControls?.stop()
            }
        }
        binding.playerDownload.alpha =
            if (isPracticeAvailableForListening()) 1f else 0.5f
        binding.playerDownload.setOnClickListener {
            if (!isPracticeAvailableForListening()) {
                showDemoDialog()
                return@setOnClickListener
            }
            // Starts a download only when there is no local file and none is already running, so
            // repeated taps do not queue duplicates.
            viewModel.practiceLiveData.value?.let { pair ->
                if (pair.first.downloaded.isEmpty() &&
                    viewModel.downloadStatusLiveData.value != PracticesDownloadRepository.DownloadStatus.DOWNLOADING
                ) {
                    viewModel.downloadAudio(pair.first.id)
                }
            }
        }
    }

    /**
     * Returns early while a demo dialog is already up, and pauses playback before showing one. The
     * first action opens the subscription screen with the current practice, the second closes the
     * player and pops this screen, and the third does nothing. The first two both go through
     * endDialog, which also tears down playback.
     */
    private fun showDemoDialog() {
        if (demoDialogIsShown) return
        if (mediaController?.playbackState?.state == PlaybackState.STATE_PLAYING) {
            mediaController?.transportControls?.pause()
        }
        DemoDialogFragment.showDialog(
            parentFragmentManager,
            {
                viewModel.practiceLiveData.value?.let {
                    val args = SubscriptionFragmentArgs(it.first)
                    requireActivity()
                        .findNavController(R.id.main_host_fragment)
                        .navigate(R.id.action_navigation_subscription, args.toBundle())
                    endDialog()
                }
            },
            {
                endDialog()
                findNavController().popBackStack()
            },
            {}
        )
        demoDialogIsShown = true
        setBlurVisibility(true)
    }

    /**
     * Resets the demo state and closes the player, so playback never resumes after the demo
     * dialog.
     */
    private fun endDialog() {
        demoDialogIsShown = false
        setBlurVisibility(false)
        closePlayer()
    }

    private fun setBlurVisibility(visible: Boolean) {
        if (visible) {
            activity?.let {
                // The tag marks a blur view that is already set up, so the blur is configured only
                // once for each view.
                if (binding.blurView.tag != true) {
                    val rootView = it.window.decorView // get deco view
                    val windowBackground =
                        rootView.background // retrieve the window background
                    val rootViewGroup =
                        rootView.findViewById<ViewGroup>(android.R.id.content) // retrieve root view from deco view
                    binding.blurView.setupWith(rootViewGroup)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurAlgorithm(RenderScriptBlur(applicationContext))
                        .setBlurRadius(20f)
                        .setBlurAutoUpdate(true)
                        .setHasFixedTransformationMatrix(true)
                    binding.blurView.tag = true
                }
                binding.blurView.visible()
            }
        } else {
            binding.blurView.gone()
        }
    }

    /**
     * Stops playback, detaches the callback, unbinds and stops the service, and clears the view
     * model's playing practice. mediaController itself keeps its reference.
     */
    private fun closePlayer() {
        mediaController?.transportControls?.stop()
        mediaController?.unregisterCallback(mediaCallback)
        try {
            context?.unbindService(serviceConnection)
        } catch (e: Exception) {
            // no service to unbind
        }
        activity?.stopService(Intent(activity, PracticeAudioService::class.java))
        viewModel.setPlayingPractice(null)
    }

    fun showEndDialog() {
        viewModel.practiceLiveData.value?.let { practice ->
            analytics.logEvent(
                "theory_practice_ended",
                "id" to practice.first.id.toString(),
                "name" to practice.first.name,
                "source" to (args.source ?: "")
            )
        }
        viewModel.setPlayingPractice(null)
        PracticeAudioService.clearNotification(applicationContext)
        // Saving a note stores it for this practice, sets a navigation result and leaves the
        // player.
        viewModel.practiceLiveData.value?.let {
            PracticeEndDialogController(
                parentFragmentManager,
                it.first
            ) { note ->
                viewModel.savePracticeNote(it.first.id, note)
                setNavigationResult(true, "DO_CONTENT_UPDATE_KEY")
                findNavController().navigateUp()
            }.show()
        }
    }

    /**
     * A practice is playable without limits when it is free or the user is subscribed.
     */
    private fun isPracticeAvailableForListening(): Boolean {
        return availableWithoutSubscription || viewModel.isSubscribed()
    }

    override fun setupSystemBarsPadding(view: View) {
        binding.playerInnerContainer.addSystemBarsPadding()
        // Passes false to the description views, unlike the inner container.
        binding.playerDescriptionLayout.addSystemBarsPadding(false)
        binding.playerInvisibleDescription.addSystemBarsPadding(false)
    }

    override fun setupTransitions() {
        enterTransition = Slide()
        returnTransition = Slide()
    }

    override val viewModelClass = PlayerViewModel::class.java

    companion object {
        /**
         * Sent to the service in both the bind and the start intents.
         */
        const val AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY = "AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY"

        const val FULLSCREEN_MODE_DURATION = 400L

        const val NON_SUBSCRIBE_DURATION = 50 * 1000L
        const val NON_SUBSCRIBE_DURATION_UPDATED = 0L

        /**
         * Rewind step in milliseconds, 15 seconds.
         */
        const val REWIND_BY_TIME = 15 * 1000L
    }
}
