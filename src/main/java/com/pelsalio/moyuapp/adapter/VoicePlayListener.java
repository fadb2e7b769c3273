/*
 * Reflects AudioPlayManager playback events onto one list row, reached through the
 * VoiceClickListener that started the clip. Start sets the bean's voice isPlaying flag and the
 * pause icon, while complete and stop clear both. Each of these three refreshes the row, adding
 * one to the data index when a header exists.
 */
package com.pelsalio.moyuapp.adapter;

import android.net.Uri;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.IAudioPlayListener;

class VoicePlayListener implements IAudioPlayListener {
     final VoiceClickListener listener;

    VoicePlayListener(VoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(Uri mUri) {
        listener.bean.getVoice().setPlaying(false);
        listener.binding.ivplaystates.setImageResource(R.mipmap.ivplayvoiceinml);
        if (listener.adapter.hasHeaderLayout()) {
            listener.adapter.notifyItemChanged(listener.adapter.getItemPosition(listener.bean) + 1);
        } else {
            listener.adapter.notifyItemChanged(listener.adapter.getItemPosition(listener.bean));
        }
    }

    @Override
    public void onPause(Uri mUri) {
        listener.binding.ivplaystates.setImageResource(R.mipmap.ivplayvoiceinml);
    }

    @Override
    public void onStart(Uri mUri) {
        listener.bean.getVoice().setPlaying(true);
        listener.binding.ivplaystates.setImageResource(R.mipmap.ivplayvoicepause);
        if (listener.adapter.hasHeaderLayout()) {
            listener.adapter.notifyItemChanged(listener.adapter.getItemPosition(listener.bean) + 1);
        } else {
            listener.adapter.notifyItemChanged(listener.adapter.getItemPosition(listener.bean));
        }
    }

    @Override
    public void onStop(Uri mUri) {
        listener.bean.getVoice().setPlaying(false);
        listener.binding.ivplaystates.setImageResource(R.mipmap.ivplayvoiceinml);
        if (listener.adapter.hasHeaderLayout()) {
            listener.adapter.notifyItemChanged(listener.adapter.getItemPosition(listener.bean) + 1);
        } else {
            listener.adapter.notifyItemChanged(listener.adapter.getItemPosition(listener.bean));
        }
    }
}
