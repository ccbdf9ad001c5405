/*
 * Wraps one list of EventFromFirebase, which starts empty so the getter returns a non-null list
 * until the setter replaces it.
 */
package com.selvatix.hotel.model.view;

import java.util.ArrayList;
import java.util.List;

public class ListEventFromFirebase {
    private List<EventFromFirebase> eventFromFirebaseList;

    public ListEventFromFirebase() {
        eventFromFirebaseList = new ArrayList<>();
    }

    public List<EventFromFirebase> getEventFromFirebaseList() {
        return eventFromFirebaseList;
    }

    public void setEventFromFirebaseList(List<EventFromFirebase> eventFromFirebaseList) {
        this.eventFromFirebaseList = eventFromFirebaseList;
    }
}
