package com.pelsalio.moyuapp.eventbean;

import java.io.Serializable;

/** A greeting START_CHAT sent for the caller (its autoMsgs), which the chat screen tells of. */
public class ChatAutoBean implements Serializable {
}
