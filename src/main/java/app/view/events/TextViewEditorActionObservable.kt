/*
 * Turns a TextView's editor actions into an Observable, keeping only those a predicate accepts.
 * Each subscription sets one listener on the view, and that listener is also the subscription's
 * disposable. Disposing it clears the view's listener.
 */
package app.view.events

import android.view.KeyEvent
import android.widget.TextView
import app.view.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TextViewEditorActionObservable(
    private val view: TextView,
    private val handled: (TextViewEditorActionEvent) -> Boolean
) : Observable<TextViewEditorActionEvent>() {

    override fun subscribeActual(observer: Observer<in TextViewEditorActionEvent>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = EditorActionListener(view, observer, handled)
        // The observer gets its disposable before the listener is attached to the view.
        observer.onSubscribe(listener)
        view.setOnEditorActionListener(listener)
    }

    private class EditorActionListener(
        private val view: TextView,
        private val observer: Observer<in TextViewEditorActionEvent>,
        private val handled: (TextViewEditorActionEvent) -> Boolean
    ) : MainThreadDisposable(), TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            val editorActionEvent =
                TextViewEditorActionEvent(view, actionId, keyEvent)
            try {
                // True consumes the action; if disposed or rejected by the predicate, false leaves
                // it to the TextView's default handling.
                if (!isDisposed && handled(editorActionEvent)) {
                    observer.onNext(editorActionEvent)
                    return true
                }
            } catch (e: Exception) {
                // A throwing predicate ends the stream with an error and detaches the listener.
                observer.onError(e)
                dispose()
            }

            return false
        }

        override fun onDispose() {
            view.setOnEditorActionListener(null)
        }
    }
}
