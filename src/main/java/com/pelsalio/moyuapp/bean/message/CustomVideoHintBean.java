package com.pelsalio.moyuapp.bean.message;

/** A video call's end as a chat line: the same fields as a voice call's. */
public class CustomVideoHintBean extends CustomTellHintBean {
}
