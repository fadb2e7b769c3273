/*
 * Loops an animation on the profile's ivNoteEdit: each run ends, waits 2000 ms, then starts the
 * same animation again.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.animation.Animation;

/** Plays the edit-note nudge again after a pause while the profile stays open. */
class NoteEditAnimationListener implements Animation.AnimationListener {
    private final UserDetailNewActivity activity;

    NoteEditAnimationListener(UserDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.ivNoteEdit.postDelayed(() -> {
            // The check runs when the delay ends, not when it is posted, so the loop stops once
            // the profile is finishing or destroyed.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.ivNoteEdit.startAnimation(animation);
            }
        }, 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
