package com.pelsalio.moyuapp.event;

/** Unread counts changed: recount them. */
public class ReadMsgEvent {
}
