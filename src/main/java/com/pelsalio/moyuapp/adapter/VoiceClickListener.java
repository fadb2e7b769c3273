/*
 * Toggles a row's voice preview through the shared AudioPlayManager. A click on a playing clip
 * stops it and resets the row at once. A click on an idle clip with a link stops current playback
 * and starts this clip, leaving the isPlaying flag and icon to VoicePlayListener's callbacks.
 */
package com.pelsalio.moyuapp.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.databinding.ItemHomeSubTLayoutBinding;
import com.pelsalio.moyuapp.utils.AudioPlayManager;

class VoiceClickListener implements View.OnClickListener {

    final HomeSubFragmentAdapter adapter;
    final ItemUserInfoBean bean;

    final ItemHomeSubTLayoutBinding binding;

    VoiceClickListener(HomeSubFragmentAdapter homeSubFragmentAdapter, ItemUserInfoBean bean, ItemHomeSubTLayoutBinding binding) {
        adapter=homeSubFragmentAdapter;
        this.bean=bean;
        this.binding=binding;
    }

    @Override
    public void onClick(View view) {
        if (bean.voice.isPlaying()) {
            bean.getVoice().setPlaying(false);
            AudioPlayManager.getInstance().stopPlay();
            binding.ivplaystates.setImageResource(R.mipmap.ivplayvoiceinml);
            // The notify position adds one for a header, matching how convert works out row
            // positions.
            if(adapter.hasHeaderLayout()) {
                adapter.notifyItemChanged(adapter.getItemPosition(bean)+1);
            }else {
                adapter.notifyItemChanged(adapter.getItemPosition(bean));
            }
        }else {
            if(!TextUtils.isEmpty(bean.voice.link)){
                // The manager is told to stop before the new clip starts from the link.
                AudioPlayManager.getInstance().stopPlay();
                Uri uri= Uri.parse(bean.getVoice().getLink());
                AudioPlayManager.getInstance().startPlay(ActivityUtils.getTopActivity(), uri,false, new VoicePlayListener(VoiceClickListener.this));
            }
        }
    }
}
