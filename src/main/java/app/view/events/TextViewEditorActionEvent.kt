/*
 * Carries one editor action: source TextView, action id and optional key event.
 */
package app.view.events

import android.view.KeyEvent
import android.widget.TextView

data class TextViewEditorActionEvent(
    val view: TextView,
    val actionId: Int,
    val keyEvent: KeyEvent?
)
