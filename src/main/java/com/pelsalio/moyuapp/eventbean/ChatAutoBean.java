package com.pelsalio.moyuapp.eventbean;

import java.io.Serializable;

/** A message the chat screen sends first (START_CHAT's autoMsgs). */
public class ChatAutoBean implements Serializable {
}
