package com.pelsalio.moyuapp.event;

/** An account was unbound. */
public class BindEvent {
}
