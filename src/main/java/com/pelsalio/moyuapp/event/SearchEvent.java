/*
 * Carries the home-list filters as ordered (key, value) string pairs. An empty list means no
 * filter.
 */
package com.pelsalio.moyuapp.event;

import android.util.Pair;

import java.util.List;

/** New home-list filters: (field, value) pairs. */
public class SearchEvent {
    private final List<Pair<String, String>> list;

    /**
     * Keeps the caller's list itself; no copy is made.
     */
    public SearchEvent(List<Pair<String, String>> list) {
        this.list = list;
    }

    public List<Pair<String, String>> getList() {
        return list;
    }
}
