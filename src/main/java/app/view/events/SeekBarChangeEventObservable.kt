/*
 * Turns a SeekBar's listener callbacks into an Observable of change events. On subscribe it checks
 * the thread, sets one Listener on the seek bar and passes it to the observer as its disposable.
 * The base class then emits the current progress. setOnSeekBarChangeListener keeps a single
 * listener, so a later subscriber's listener takes the place of an earlier one's. Disposing clears
 * the listener.
 */
package app.view.events

import android.widget.SeekBar
import app.view.InitialValueObservable
import app.view.internal.checkMainThread
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class SeekBarChangeEventObservable(
    private val view: SeekBar
) : InitialValueObservable<SeekBarChangeEvent>() {

    /**
     * Built afresh for each subscriber from the seek bar's current progress, with fromUser false
     * because no touch caused it.
     */
    override val initialValue: SeekBarChangeEvent
        get() = SeekBarProgressChangeEvent(view, view.progress, false)

    override fun subscribeListener(observer: Observer<in SeekBarChangeEvent>) {
        // Off the main thread, checkMainThread has already sent the observer an error, so no
        // listener is set.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        view.setOnSeekBarChangeListener(listener)
        observer.onSubscribe(listener)
    }

    private class Listener(
        private val view: SeekBar,
        private val observer: Observer<in SeekBarChangeEvent>
    ) : MainThreadDisposable(), SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!isDisposed) {
                observer.onNext(SeekBarProgressChangeEvent(seekBar, progress, fromUser))
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            if (!isDisposed) {
                observer.onNext(SeekBarStartChangeEvent(seekBar))
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (!isDisposed) {
                observer.onNext(SeekBarStopChangeEvent(seekBar))
            }
        }

        override fun onDispose() {
            view.setOnSeekBarChangeListener(null)
        }
    }
}
