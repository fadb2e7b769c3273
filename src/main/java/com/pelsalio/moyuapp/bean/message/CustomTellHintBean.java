package com.pelsalio.moyuapp.bean.message;

/** A voice call's end as a chat line: msg_type 7, with how it ended and its text. */
public class CustomTellHintBean {
    private int msg_type;
    private ExtInfoBean ext_info;

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public ExtInfoBean getExt_info() {
        return ext_info;
    }

    public void setExt_info(ExtInfoBean ext_info) {
        this.ext_info = ext_info;
    }

    public static class ExtInfoBean {
        private int media_type;
        /** 0 ended with a length, 2 cancelled or not answered, 3 refused. */
        private int connect_status;
        private String content;

        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public int getConnect_status() {
            return connect_status;
        }

        public void setConnect_status(int connect_status) {
            this.connect_status = connect_status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
