/*
 * Builds the view for one CardBean.ListDTO card. getView inflates item_ttcard_layout, loads the
 * avatar, fills in the nickname and shows or hides the new-user and real-avatar badges. It also
 * wires the avatar and four icons to CardActionListener callbacks. The listener is stored by
 * setOnItemClickLis and read only when a click happens, so it can be set before or after the view
 * is built.
 */
package com.pelsalio.moyuapp.widget.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.main.CardBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

public class CardAdapter extends BaseCardAdapter {
    public boolean visible = true;

    public int paddingStart2 = 15;

    public int paddingEnd2 = 15;

    public int cornerRadius2 = 8;

    /**
     * The single card this adapter renders. It must be non-null, and so must its avatar, because
     * getView calls contains on it.
     */
    private CardBean.ListDTO card;

    private CardAdapter.CardActionListener listener;


    public CardAdapter(Context context, CardBean.ListDTO card) {
        super(context);
        this.card = card;

    }

    @Override
    public View getView(View view,ViewGroup parent) {
        // Inflates a fresh layout on every call with no parent attached; the view and parent
        // arguments are not used.
        View convertView = View.inflate(context, R.layout.item_ttcard_layout, null);
        ImageView card_img = convertView.findViewById(R.id.card_img);//头像
        //  新人标记 和  真人标记
        TextView tvnickname = convertView.findViewById(R.id.tvnickname);
        ImageView ivnewuser = convertView.findViewById(R.id.ivnewuser);
        ImageView ivrealuser = convertView.findViewById(R.id.ivrealuser);
        ImageView ivclosett = convertView.findViewById(R.id.ivclosett);
        ImageView ivchattt = convertView.findViewById(R.id.ivchattt);
        ImageView ivstarttt = convertView.findViewById(R.id.ivstarttt);
        ImageView ivvideott = convertView.findViewById(R.id.ivvideott);



        //加载头像
        if(card.avatar.contains("?x-oss-process")){
            String str = card.avatar;
            String subS2 = str.substring(0,str.indexOf("?"));
            ImageLoadeUtils.loadImage(subS2, card_img);
        }else{
            ImageLoadeUtils.loadImage(card.avatar, card_img);
        }



        // A null or empty nickname leaves the layout's default text in place.
        if(!TextUtils.isEmpty(card.nick_name)){
            tvnickname.setText(card.nick_name);
        }

        // Only a value of exactly 1 shows a badge; 0 or any other value hides it with GONE. The
        // real-avatar badge below follows the same rule.
        if (1== card.new_flag) {
            ivnewuser.setVisibility(View.VISIBLE);
        } else {
            ivnewuser.setVisibility(View.GONE);
        }
        if (1== card.real_avatar) {
            ivrealuser.setVisibility(View.VISIBLE);
        } else {
            ivrealuser.setVisibility(View.GONE);
        }

        // Each handler reads the listener field at click time. A click made before
        // setOnItemClickLis, or after it is given null, is silently ignored.
        card_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.goPerHome();
                }
            }
        });

        ivclosett.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.unLike();
                }

            }
        });

        ivstarttt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.dShan();
                }
            }
        });

        ivchattt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.goChat();
                }
            }
        });
        ivvideott.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.goVideo();
                }
            }
        });




        return convertView;
    }

    /**
     * Replaces any earlier listener. Passing null turns off all five click callbacks.
     */
    public void setOnItemClickLis(CardActionListener listener) {
        this.listener = listener;
    }


    public interface CardActionListener {
        void goPerHome();
        void unLike();
        void dShan();
        void goChat();
        void goVideo();


    }




    public static class ViewHolder {
        RoundedImageView avatarImage;
        TextView nicknameText;

        ImageView newUserIcon,realUserIcon,closeIcon,chatIcon,startIcon,videoIcon;

    }

}
