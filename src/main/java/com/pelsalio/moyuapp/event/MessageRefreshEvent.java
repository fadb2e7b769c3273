package com.pelsalio.moyuapp.event;

/** Sweeps stale conversations and refreshes the conversation list. */
public class MessageRefreshEvent {
}
