/*
 * Shows a list of header rows and symptom rows, and lets a symptom row play its audio clip through
 * one ExoPlayer that the companion object holds and every adapter instance shares. A tap on a
 * row's play button first clears any earlier playback, then 200 ms later starts a coroutine. The
 * coroutine gets the audio through AudioCacheManager, loads it into the shared player and sets a
 * 15-second prepare timeout. The player listener and the timeout update the adapter's position and
 * playing fields, then post "PLAY_STATE" payload updates so that bindSymptom redraws only the
 * button and the loading indicator. While a start or stop is running, isOperationInProgress makes
 * taps be ignored and stops be delayed.
 */
package co.com.norvenex.autolabmechanics.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.com.norvenex.autolabmechanics.ApplicationContextProvider
import co.com.norvenex.autolabmechanics.R
import co.com.norvenex.autolabmechanics.databinding.ItemSymptomListItemLayoutDataBinding
import co.com.norvenex.autolabmechanics.utils.AudioCacheManager
import co.com.norvenex.autolabmechanics.web.model.StructuredSymptom

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Row positions in rows are the keys for playback state, so the list is read by index and never
 * changed here.
 */
class SymptomsRecyclerAdapter(
    private val rows: List<RowItem>
) : RecyclerView.Adapter<SymptomsRecyclerAdapter.ViewHolder>() {
    /**
     * The player and its current owner live here so that only one adapter in the process plays
     * audio at a time.
     */
    companion object {
        private const val TAG = "SymptomsAdapter"
        private const val TYPE_HEADER = 0
        private const val TYPE_SYMPTOM = 1

        // ExoPlayer compartido entre todas las instancias del adaptador
        private var sharedExoPlayer: ExoPlayer? = null
        /**
         * The adapter that last received the player; performStopPlayback stops and clears the
         * player only when this is the adapter calling it.
         */
        private var currentAdapter: SymptomsRecyclerAdapter? = null
        /**
         * Measured from prepare(); if the row is still preparing and not playing by then, playback
         * is stopped and the user sees a message.
         */
        private const val PREPARE_TIMEOUT_MS = 15_000L

        /**
         * Locks the companion object, so this method and releaseExoPlayer run one at a time. It
         * builds the player on the first call, returns null if building throws, and leaves the
         * owner unchanged in that case. If another adapter owns the player, that adapter's
         * playback is stopped before ownership moves: if adapter A is playing and B calls,
         * A.stopPlayback() runs and currentAdapter becomes B.
         */
        @Synchronized
        fun getExoPlayer(adapter: SymptomsRecyclerAdapter): ExoPlayer? {
            val context = ApplicationContextProvider.getContext()
            
            if (sharedExoPlayer == null) {
                try {
                    // Configuración del cliente HTTP
                    val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                        .setAllowCrossProtocolRedirects(true)
                        .setConnectTimeoutMs(8000)
                        .setReadTimeoutMs(8000)
                        .setUserAgent("NorvenexMechanics/1.0")

                    // DefaultDataSource sends http(s) URIs to the HTTP factory above (8 s connect
                    // and read timeouts, redirects between http and https allowed) and can also
                    // read the file URIs of cached audio.
                    val dataSourceFactory = DefaultDataSource.Factory(
                        context,
                        httpDataSourceFactory
                    )

                    val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

                    sharedExoPlayer = ExoPlayer.Builder(context)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .build()
                } catch (e: Exception) {
                    Log.e(TAG, "Error al crear ExoPlayer: ${e.message}", e)
                    return null
                }
            }
            
            // Detener la reproducción actual si es de un adaptador diferente
            if (currentAdapter != null && currentAdapter != adapter) {
                currentAdapter?.stopPlayback()
            }
            
            currentAdapter = adapter
            return sharedExoPlayer
        }

        /**
         * Errors while stopping or releasing are only logged. Both fields are cleared in every
         * case, so the next getExoPlayer builds a new player.
         */
        @Synchronized
        fun releaseExoPlayer() {
            try {
                sharedExoPlayer?.stop()
                sharedExoPlayer?.clearMediaItems()
                sharedExoPlayer?.release()
            } catch (e: Exception) {
                Log.e(TAG, "Error al liberar ExoPlayer: ${e.message}", e)
            }
            sharedExoPlayer = null
            currentAdapter = null
        }
    }

    /**
     * -1 means no row. A row is "preparing" from the start tap until STATE_READY, an error or a
     * stop, and it is "playing" from setMediaItem until the end or a stop.
     */
    private var playingAdapterPosition: Int = -1
    private var preparingAdapterPosition: Int = -1
    private var isPlaying = false
    /**
     * Set for the whole run of the playback coroutine, and from the start of performStopPlayback
     * until its posted UI update runs.
     */
    private var isOperationInProgress = false // Para evitar operaciones concurrentes
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A separate handler lets cancelPrepareTimeout remove only the timeout, and
     * removeCallbacksAndMessages on mainHandler in release() leaves it alone.
     */
    private val prepareTimeoutHandler = Handler(Looper.getMainLooper())
    private var prepareTimeoutRunnable: Runnable? = null
    private var playbackJob: Job? = null
    /**
     * SupervisorJob keeps one failed playback coroutine from cancelling the scope. The Main
     * dispatcher lets the coroutine touch views directly.
     */
    private val playbackScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    sealed class RowItem {
        data class Header(val title: String): RowItem()
        data class SymptomRow(val symptom: StructuredSymptom): RowItem()
    }

    /**
     * Added to the shared player only in startPlayback, with any earlier copy removed first, and
     * removed again in performStopPlayback.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Only clears the preparing state and redraws that row; the playing flag itself
                // comes from onIsPlayingChanged.
                Player.STATE_READY -> {
                    Log.d(TAG, "✅ Ready en pos=$playingAdapterPosition, isPlaying=$isPlaying")
                    cancelPrepareTimeout()
                    val oldPosition = preparingAdapterPosition
                    preparingAdapterPosition = -1
                    mainHandler.post {
                        if (oldPosition != -1) {
                            notifyItemChanged(oldPosition, "PLAY_STATE")
                        }
                    }
                }
                Player.STATE_BUFFERING -> {
                    Log.d(TAG, "⏳ Buffering en pos=$playingAdapterPosition")
                }
                // Natural end of the clip clears the playing state so the row shows the play icon
                // again.
                Player.STATE_ENDED -> {
                    val oldPosition = playingAdapterPosition
                    playingAdapterPosition = -1
                    isPlaying = false
                    Log.d(TAG, "🏁 Ended ")
                    mainHandler.post {
                        if (oldPosition != -1) {
                            notifyItemChanged(oldPosition, "PLAY_STATE")
                        }
                    }
                }
            }
        }

        // The toast and stopPlayback are posted to the main thread, which resets the state of both
        // the playing and preparing rows.
        override fun onPlayerError(error: PlaybackException) {
            Log.e(TAG, "❌ Error en ExoPlayer: ${error.errorCodeName} - ${error.message}", error)
            cancelPrepareTimeout()
            preparingAdapterPosition = -1
            mainHandler.post {
                Toast.makeText(
                    ApplicationContextProvider.getContext(),
                    "Error al reproducir el audio",
                    Toast.LENGTH_SHORT
                ).show()
                stopPlayback()
            }
        }

        // Reports true once audio is actually playing and false on pause, stop or end; the current
        // row is redrawn with the payload each time.
        override fun onIsPlayingChanged(playing: Boolean) {
            Log.d(TAG, "🎵 onIsPlayingChanged: $playing, pos=$playingAdapterPosition")
            isPlaying = playing
            val changedPosition = playingAdapterPosition
            if (changedPosition != -1) {
                mainHandler.post { notifyItemChanged(changedPosition, "PLAY_STATE") }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (rows[position]) {
            is RowItem.Header -> TYPE_HEADER
            is RowItem.SymptomRow -> TYPE_SYMPTOM
        }
    }

    /**
     * Both kinds of row use the same layout, so each bind method must set every style and
     * visibility that the other one may have changed.
     */
    inner class ViewHolder(val binding: ItemSymptomListItemLayoutDataBinding) :
        RecyclerView.ViewHolder(binding.root)                  {
        /**
         * Undoes the caps, background, colour and padding set by bindHeader, because a recycled
         * holder may last have shown a header.
         */
        private fun resetHeaderStyle() {
            binding.textTitle.isAllCaps = false
            binding.textTitle.setBackgroundColor(Color.TRANSPARENT)
            val normalTextColor = ContextCompat.getColor(binding.root.context, android.R.color.primary_text_light)
            binding.textTitle.setTextColor(normalTextColor)
            binding.textTitle.setPadding(0, 0, 0, 0)
        }

        /**
         * Builds one bullet line or none. For ("Noise", "When braking") it gives "• Noise: When
         * braking\n"; with a blank question it gives "• When braking\n"; with a null or blank
         * answer it gives null, so the caller adds nothing.
         */
        private fun symptomLine(question: String?, answer: String?): String? {
            if (answer.isNullOrBlank()) return null
            val q = question?.takeIf { it.isNotBlank() }
            return if (q != null) "• $q: $answer\n" else "• $answer\n"
        }

        fun bindHeader(item: RowItem.Header) {
            binding.textTitle.text = item.title
            binding.textDetails.visibility = View.GONE
            binding.audioRow.visibility = View.GONE

            val headerColor = ContextCompat.getColor(binding.root.context, R.color.colorPrimary)

            binding.textTitle.isAllCaps = true
            binding.textTitle.setBackgroundColor(headerColor)
            binding.textTitle.setTextColor(Color.WHITE)

            val paddingDp = 8
            // Converts 8 dp to pixels; at density 2.0 this is 16 px.
            val paddingPx = (paddingDp * binding.root.context.resources.displayMetrics.density).toInt()
            binding.textTitle.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        }

        fun bindSymptom(item: StructuredSymptom, adapterPos: Int, payloads: List<Any>) {
            resetHeaderStyle()

            val title = item.symptomDescription() ?: "Síntoma"

            // Up to four answer lines, or the plain description if no answer produced a line;
            // trim() removes the last newline.
            val details = buildString {
                item.answer1?.let { append(symptomLine(it.question?.description, it.description) ?: "") }
                item.answer2?.let { append(symptomLine(it.question?.description, it.description) ?: "") }
                item.answer3?.let { append(symptomLine(it.question?.description, it.description) ?: "") }
                item.answer4?.let { append(symptomLine(it.question?.description, it.description) ?: "") }

                if (isBlank() && !item.description.isNullOrBlank()) {
                    append(item.description)
                }
            }.trim()

            // The title is left empty when it matches the details, so the same text does not show
            // twice.
            binding.textTitle.text = if (title.isNotBlank() && title.trim() != details.trim()) title else ""
            binding.textDetails.text = details
            binding.textDetails.visibility = if (details.isNotBlank()) View.VISIBLE else View.GONE
            // Hidden by default so a recycled holder does not keep the audio row of a row with no
            // fileUrl.
            binding.audioRow.visibility = View.GONE

            if (!item.fileUrl.isNullOrBlank()) {
                binding.audioRow.visibility = View.VISIBLE
                binding.textAudioLabel.text = "Reproducir audio"

                // Calcular el estado inicial
                val isCurrentlyPlaying = adapterPos == playingAdapterPosition && isPlaying
                val isCurrentlyPreparing = adapterPos == preparingAdapterPosition && !isPlaying

                // Mostrar indicador de carga si corresponde
                binding.audioLoading.visibility = if (isCurrentlyPreparing) View.VISIBLE else View.GONE
                updatePlayButton(isCurrentlyPlaying, isCurrentlyPreparing)

                // Actualizar estado de reproducción si hay payload
                if (payloads.contains("PLAY_STATE")) {
                    val newIsPlaying = adapterPos == playingAdapterPosition && isPlaying
                    val newIsPreparing = adapterPos == preparingAdapterPosition && !isPlaying

                    binding.audioLoading.visibility = if (newIsPreparing) View.VISIBLE else View.GONE
                    updatePlayButton(newIsPlaying, newIsPreparing)
                }

                // Configurar clic
                binding.buttonPlay.setOnClickListener {
                    if (isOperationInProgress) return@setOnClickListener

                    val wasActive = isCurrentlyPlaying || isCurrentlyPreparing
                    if (wasActive) {
                        stopPlayback()
                    } else {
                        // Limpiar estado anterior antes de iniciar nueva reproducción
                        performStopPlayback()
                        mainHandler.postDelayed({
                            startPlayback(adapterPos, item.fileUrl!!)
                        }, 200)
                    }
                }
            }
        }

        /**
         * Cancels any earlier start job first. If the cache manager returns null, the URL is
         * streamed directly; otherwise the local file is played. The MIME type is always set to
         * AAC.
         */
        private fun startPlayback(position: Int, url: String) {
            playbackJob?.cancel()
            playbackJob = playbackScope.launch {
                try {
                    isOperationInProgress = true
                    val context = binding.root.context.applicationContext
                    preparingAdapterPosition = position
                    binding.audioLoading.visibility = View.VISIBLE
                    updatePlayButton(false, true)
                    // Mostrar estado de carga en la UI
                    notifyItemChanged(position, "PLAY_STATE")

                    // Obtener o descargar el audio
                    val localOrRemote = AudioCacheManager.getOrDownloadAudio(context, url)

                    val mediaUri = when (localOrRemote) {
                        null -> Uri.parse(url)
                        else -> Uri.fromFile(localOrRemote)
                    }

                    // This may stop another adapter's playback, and it makes this adapter the
                    // owner of the shared player.
                    val exoPlayer = getExoPlayer(this@SymptomsRecyclerAdapter)
                    if (exoPlayer != null) {
                        Log.d(TAG, "▶️ Iniciando reproducción para posición: $position, path: $mediaUri")

                        // Configurar el reproductor
                        exoPlayer.removeListener(playerListener)
                        exoPlayer.addListener(playerListener)

                        // Limpiar y configurar el MediaItem
                        exoPlayer.clearMediaItems()
                        // Set before prepare() so that listener callbacks and the timeout refer to
                        // this row.
                        playingAdapterPosition = position
                        val mediaItem = MediaItem.Builder()
                            .setUri(mediaUri)
                            .setMimeType(MimeTypes.AUDIO_AAC)
                            .build()

                        exoPlayer.setMediaItem(mediaItem)
                        // Set before prepare() so the timeout covers the whole preparation.
                        schedulePrepareTimeout(position)
                        exoPlayer.prepare()
                        exoPlayer.playWhenReady = true

                        // Actualizar la UI
                        notifyItemChanged(position, "PLAY_STATE")
                    } else {
                        Log.e(TAG, "❌ ExoPlayer no disponible")
                        Toast.makeText(
                            context,
                            "No fue posible preparar el reproductor",
                            Toast.LENGTH_SHORT
                        ).show()
                        stopPlayback()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Error preparando reproducción", e)
                    Toast.makeText(
                        binding.root.context,
                        "Error al preparar el audio",
                        Toast.LENGTH_SHORT
                    ).show()
                    // isOperationInProgress is still true here, so this stop is delayed 200 ms,
                    // and it runs after the finally block has cleared the flag.
                    stopPlayback()
                } finally {
                    isOperationInProgress = false
                    playbackJob = null
                }
            }
        }

        /**
         * While preparing, the button is grey, half transparent and disabled. Otherwise it uses
         * the primary colour and shows the pause icon when playing and the play icon when not.
         */
        fun updatePlayButton(isPlaying: Boolean, isPreparing: Boolean) {
            val colorRes = if (isPreparing) android.R.color.darker_gray else R.color.colorPrimary
            val color = ContextCompat.getColor(binding.root.context, colorRes)
            binding.buttonPlay.isEnabled = !isPreparing
            binding.buttonPlay.alpha = if (isPreparing) 0.5f else 1.0f

            binding.buttonPlay.imageTintList = ColorStateList.valueOf(color)
            binding.buttonPlay.setImageResource(
                if (isPlaying) android.R.drawable.ic_media_pause
                else android.R.drawable.ic_media_play
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSymptomListItemLayoutDataBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * This is the overload RecyclerView calls. The position is passed along so bindSymptom can
     * compare it with the playing and preparing positions.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (val item = rows[position]) {
            is RowItem.Header -> holder.bindHeader(item)
            is RowItem.SymptomRow -> holder.bindSymptom(item.symptom, position, payloads)
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * A recycled holder will show another row, so any playback tied to its old row is stopped;
     * holders with NO_POSITION are skipped.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        // Solo limpiar si esta vista estaba en reproducción
        val holderPosition = holder.adapterPosition

        if (holderPosition != RecyclerView.NO_POSITION &&
            (holderPosition == playingAdapterPosition ||
            holderPosition == preparingAdapterPosition)) {
            stopPlayback()
        }
    }

    /**
     * While a start or stop is running, the stop is posted 200 ms later instead of cutting into
     * that operation.
     */
    private fun stopPlayback() {
        // Diferir la detención si hay una operación en progreso
        if (isOperationInProgress) {
            mainHandler.postDelayed({ performStopPlayback() }, 200)
            return
        }

        performStopPlayback()
    }

    /**
     * Cancels the start job and the timeout, marks an operation in progress until the posted UI
     * update runs, releases the player if this adapter owns it, and resets all playback fields.
     */
    private fun performStopPlayback() {
        playbackJob?.cancel()
        playbackJob = null
        isOperationInProgress = true
        cancelPrepareTimeout()

        try {
            // Touches the shared player only while this adapter owns it, then gives up ownership.
            sharedExoPlayer?.removeListener(playerListener)
            if (currentAdapter == this) {
                currentAdapter = null
                sharedExoPlayer?.stop()
                sharedExoPlayer?.clearMediaItems()
            }
        } catch (_: Exception) { }

        val oldPlayingPosition = playingAdapterPosition
        val oldPreparingPosition = preparingAdapterPosition
        playingAdapterPosition = -1
        preparingAdapterPosition = -1
        isPlaying = false

        // Usar handler para la actualización de UI
        mainHandler.post {
            if (oldPlayingPosition != -1) {
                notifyItemChanged(oldPlayingPosition)
            }
            if (oldPreparingPosition != -1 && oldPreparingPosition != oldPlayingPosition) {
                notifyItemChanged(oldPreparingPosition)
            }
            isOperationInProgress = false
        }
    }

    /**
     * Clears pending delayed starts and stops before stopping, so a tap made just before this
     * cannot start playback later. The shared player itself is freed only by releaseExoPlayer.
     */
    fun release() {
        cancelPrepareTimeout()
        mainHandler.removeCallbacksAndMessages(null)
        stopPlayback()
        playbackScope.coroutineContext.cancelChildren()
        playbackJob = null
    }

    /**
     * Safe to call when nothing is scheduled; it is called before every new timeout so that at
     * most one is pending.
     */
    private fun cancelPrepareTimeout() {
        prepareTimeoutRunnable?.let { prepareTimeoutHandler.removeCallbacks(it) }
        prepareTimeoutRunnable = null
    }

    /**
     * The timeout acts only if the same row is still preparing and nothing is playing. If prepare
     * starts on row 4 and STATE_READY sets preparing to -1, nothing happens; if preparing is still
     * 4 after 15 s, the toast is shown and playback stops.
     */
    private fun schedulePrepareTimeout(position: Int) {
        cancelPrepareTimeout()
        prepareTimeoutRunnable = Runnable {
            if (preparingAdapterPosition == position && !isPlaying) {
                Log.e(TAG, "⏰ Timeout preparando audio en pos=$position")
                mainHandler.post {
                    Toast.makeText(
                        ApplicationContextProvider.getContext(),
                        "No fue posible preparar el audio",
                        Toast.LENGTH_SHORT
                    ).show()
                    stopPlayback()
                }
            }
        }
        prepareTimeoutHandler.postDelayed(prepareTimeoutRunnable!!, PREPARE_TIMEOUT_MS)
    }

}
