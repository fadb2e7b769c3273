/*
 * Models the three seek bar callbacks as one sealed type, so one stream carries progress changes,
 * touch starts and touch stops.
 */
package app.view.events

import android.widget.SeekBar

sealed class SeekBarChangeEvent {
    abstract val view: SeekBar
}

data class SeekBarProgressChangeEvent(
    override val view: SeekBar,
    val progress: Int,
    val fromUser: Boolean
) : SeekBarChangeEvent()

data class SeekBarStartChangeEvent(override val view: SeekBar) : SeekBarChangeEvent()

data class SeekBarStopChangeEvent(override val view: SeekBar) : SeekBarChangeEvent()
