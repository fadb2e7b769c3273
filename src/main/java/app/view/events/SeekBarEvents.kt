/*
 * Wraps a SeekBar in an observable of its change events; CheckResult flags ignored results.
 */
package app.view.events

import android.widget.SeekBar
import androidx.annotation.CheckResult
import app.view.InitialValueObservable

@CheckResult
fun SeekBar.changeEvents(): InitialValueObservable<SeekBarChangeEvent> = SeekBarChangeEventObservable(this)
