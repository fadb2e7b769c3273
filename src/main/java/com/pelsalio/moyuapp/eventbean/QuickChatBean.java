package com.pelsalio.moyuapp.eventbean;

/** The reply of a one-key greeting, posted on EventBus once it is sent. */
public class QuickChatBean {
}
