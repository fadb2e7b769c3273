package com.pelsalio.moyuapp.bean.message;

/** How a video call ended, as a line in the chat. */
public class CustomVideoHintMessage extends Message {
    public static final String OBJECT_NAME = "MY:VideoHint";

    public CustomVideoHintMessage(CustomVideoHintBean bean, String targetAccount) {
        super(targetAccount, OBJECT_NAME, bean);
    }
}
