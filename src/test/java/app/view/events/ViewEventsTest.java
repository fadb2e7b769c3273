/*
 * Checks two Rx view bindings under Robolectric: a seek bar's change stream and a text view's
 * editor-action stream, including what disposing a subscriber stops.
 */
package app.view.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class ViewEventsTest {

    @Test
    public void seekBarGivesItsProgressThenEachChangeUntilDisposed() {
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());
        seekBar.setProgress(30);
        // Subscribing emits the current progress 30 at once, so the stream starts with the present
        // state, marked as not from the user.
        TestObserver<SeekBarChangeEvent> observer = SeekBarEventsKt.changeEvents(seekBar).test();
        seekBar.setProgress(45);
        // After dispose, the change to 60 must not arrive, so only 30 and 45 are recorded.
        observer.dispose();
        seekBar.setProgress(60);
        observer.assertValues(new SeekBarProgressChangeEvent(seekBar, 30, false),
                new SeekBarProgressChangeEvent(seekBar, 45, false));
    }

    @Test
    public void editorActionsPassTheirPredicate() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Without a predicate every editor action passes.
        TestObserver<TextViewEditorActionEvent> all = TextViewEditorActionEventsKt.editorActionEvents(view).test();
        view.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        all.assertValueCount(1);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, all.values().get(0).getActionId());

        TestObserver<TextViewEditorActionEvent> doneOnly = TextViewEditorActionEventsKt
                .editorActionEvents(view, e -> e.getActionId() == EditorInfo.IME_ACTION_DONE).test();
        view.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        view.onEditorAction(EditorInfo.IME_ACTION_DONE);
        doneOnly.assertValueCount(1);
        Disposable disposable = doneOnly;
        disposable.dispose();
        view.onEditorAction(EditorInfo.IME_ACTION_DONE);
        doneOnly.assertValueCount(1);
        // Disposing one subscriber leaves the other subscriber on the same view active.
        assertFalse(all.isDisposed());
    }
}
