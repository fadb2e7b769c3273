package com.pelsalio.moyuapp.bean.message;

/** How a voice call ended, as a line in the chat. */
public class CustomTellHintMessage extends Message {
    public static final String OBJECT_NAME = "MY:TellHint";

    public CustomTellHintMessage(CustomTellHintBean bean, String targetAccount) {
        super(targetAccount, OBJECT_NAME, bean);
    }
}
