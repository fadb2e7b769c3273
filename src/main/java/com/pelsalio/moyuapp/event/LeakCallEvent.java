package com.pelsalio.moyuapp.event;

/** An incoming call that was missed. */
public class LeakCallEvent {
}
