/*
 * Shows GPS signal quality as four cards, coloring them from the signal level reported by the
 * GpsSignalUtils singleton. It starts listening as soon as it is built. The isListening flag keeps
 * starts and stops paired across attach, detach and the host lifecycle's destroy event. The view
 * registers itself as a lifecycle observer only when its context is a LifecycleOwner, adding
 * itself on attach and removing itself on detach. Of the lifecycle events, only onDestroy does any
 * work.
 */
package com.tordalin.ui.run

import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordalin.databinding.RunMapGpsAccuracyViewBinding
import com.tordalin.utils.GpsSignalUtils
import timber.log.Timber

class RunMapGpsAccuracyView : FrameLayout, DefaultLifecycleObserver {
    private lateinit var binding: RunMapGpsAccuracyViewBinding
    private var locationManager: LocationManager? = null
    /**
     * True while this view has started GpsSignalUtils without a matching stop. Attach only starts
     * when it is false and detach only stops when it is true, so neither repeats a call the other
     * paths already made.
     */
    private var isListening = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Kotlin runs property initializers before a secondary constructor body, so gpsListener is
     * already set when this hands it to startListening, even though it is declared further down.
     */
    private fun initView(context: Context) {
        locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        binding = RunMapGpsAccuracyViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Listening starts at construction. It stops on detach or through onDestroy, and starts
        // again when the view is attached once more.
        GpsSignalUtils.getInstance(context).startListening(gpsListener)
        isListening = true
    }

    private val gpsListener = object : GpsSignalUtils.GpsSignalCallback {
        override fun onSignalUpdated(
            accuracy: Float,
            latitude: Float,
            signalStrength: Int
        ) {
            super.onSignalUpdated(accuracy, latitude, signalStrength)
        }

        override fun onSignalLevelUpdated(level: GpsSignalUtils.SignalLevel) {
            Timber.d(level.toString())
            // Every branch sets all four cards so no color from an earlier level is left behind.
            // WEAK fills one card, MODERATE two, STRONG three and EXCELLENT all four. MODERATE and
            // STRONG share one color, and the unfilled cards share another.
            when (level) {
                GpsSignalUtils.SignalLevel.WEAK -> {
                    binding.mLevel1.setCardBackgroundColor(Color.parseColor("#FFFF0000"))
                    binding.mLevel2.setCardBackgroundColor(Color.parseColor("#FFD8D8D8"))
                    binding.mLevel3.setCardBackgroundColor(Color.parseColor("#FFD8D8D8"))
                    binding.mLevel4.setCardBackgroundColor(Color.parseColor("#FFD8D8D8"))
                }

                GpsSignalUtils.SignalLevel.MODERATE -> {
                    binding.mLevel1.setCardBackgroundColor(Color.parseColor("#FFFFD375"))
                    binding.mLevel2.setCardBackgroundColor(Color.parseColor("#FFFFD375"))
                    binding.mLevel3.setCardBackgroundColor(Color.parseColor("#FFD8D8D8"))
                    binding.mLevel4.setCardBackgroundColor(Color.parseColor("#FFD8D8D8"))
                }

                GpsSignalUtils.SignalLevel.STRONG -> {
                    binding.mLevel1.setCardBackgroundColor(Color.parseColor("#FFFFD375"))
                    binding.mLevel2.setCardBackgroundColor(Color.parseColor("#FFFFD375"))
                    binding.mLevel3.setCardBackgroundColor(Color.parseColor("#FFFFD375"))
                    binding.mLevel4.setCardBackgroundColor(Color.parseColor("#FFD8D8D8"))
                }

                GpsSignalUtils.SignalLevel.EXCELLENT -> {
                    binding.mLevel1.setCardBackgroundColor(Color.parseColor("#FF46BF13"))
                    binding.mLevel2.setCardBackgroundColor(Color.parseColor("#FF46BF13"))
                    binding.mLevel3.setCardBackgroundColor(Color.parseColor("#FF46BF13"))
                    binding.mLevel4.setCardBackgroundColor(Color.parseColor("#FF46BF13"))
                }
            }
        }

        override fun onError(message: String) {

        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Clearing the flag here makes a later detach skip its stopListening call, while a later
        // attach sees false and starts listening again.
        GpsSignalUtils.getInstance(context).stopListening()
        isListening = false
    }

    /**
     * When view is attached to window, set up LifecycleObserver.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach after construction finds the flag already true and does not start a
        // second time. Only an attach after a detach or destroy restarts listening.
        if (!isListening) {
            GpsSignalUtils.getInstance(context).startListening(gpsListener)
            isListening = true
        }

        // If the context is not a LifecycleOwner, no observer is added, so onDestroy never runs
        // and only detach stops listening.
        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * When View is detached from Window, remove LifecycleObserver.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.lifecycle?.removeObserver(this)
        if (isListening) {
            GpsSignalUtils.getInstance(context).stopListening()
            isListening = false
        }
    }
}
