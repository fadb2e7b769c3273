/*
 * Exposes a TextView's editor actions as an Observable; the default predicate answers true for
 * every event.
 */
package app.view.events

import android.widget.TextView
import androidx.annotation.CheckResult
import io.reactivex.Observable

@CheckResult
@JvmOverloads
fun TextView.editorActionEvents(
    handled: (TextViewEditorActionEvent) -> Boolean = { true }
): Observable<TextViewEditorActionEvent> = TextViewEditorActionObservable(this, handled)
