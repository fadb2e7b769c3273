package com.pelsalio.moyuapp.bean.base.httpbean;

import java.io.Serializable;
import java.util.List;

/** The user's greetings of each kind, with their counts. */
public class SayHelloBean implements Serializable {
    private String intro_title;
    private String intro_desc;
    private MsgBean msg_text;
    private MsgBean msg_voice;
    private MsgBean msg_image;
    private MsgBean msg_video;

    public String getIntro_title() {
        return intro_title;
    }

    public String getIntro_desc() {
        return intro_desc;
    }

    public MsgBean getMsg_text() {
        return msg_text;
    }

    public MsgBean getMsg_voice() {
        return msg_voice;
    }

    public MsgBean getMsg_image() {
        return msg_image;
    }

    public MsgBean getMsg_video() {
        return msg_video;
    }

    /** Greetings of one kind: texts, or the links of voices, pictures or videos. */
    public static class MsgBean implements Serializable {
        private int msg_num;
        private List<String> list;

        public int getMsg_num() {
            return msg_num;
        }

        public List<String> getList() {
            return list;
        }
    }
}
