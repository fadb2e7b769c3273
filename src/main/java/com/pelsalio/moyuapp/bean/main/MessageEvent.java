package com.pelsalio.moyuapp.bean.main;

import java.util.Observable;
import java.util.Observer;

/**
 * The hub of IM events: new messages, connection changes and app events reach every observer,
 * which checks that the notice comes from MyObservable.
 */
public class MessageEvent {
    private static final MessageEvent INSTANCE = new MessageEvent();

    private final MyObservable observable = new MyObservable();

    public static MessageEvent getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    public void deleteObserver(Observer observer) {
        observable.deleteObserver(observer);
    }

    public void onNewMessage(Object event) {
        observable.setChanged();
        observable.notifyObservers(event);
    }

    public static class MyObservable extends Observable {
        @Override
        public synchronized void setChanged() {
            super.setChanged();
        }
    }
}
