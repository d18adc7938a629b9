/*
 * Keeps one process-wide list of LoginNotice listeners and calls each of them on login or logout.
 */
package com.pridetix.intermodal.tools;

import com.pridetix.intermodal.interfaces.LoginNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells every registered listener of a login or a logout.
 */
public class BusManager {
    private static final BusManager instance = new BusManager();
    private final List<LoginNotice> buses = new ArrayList<>();

    public static BusManager getInstance() {
        return instance;
    }

    public void addBus(LoginNotice bus) {
        // Duplicates are skipped, so each listener is told once per event.
        if (!buses.contains(bus)) buses.add(bus);
    }

    public void RemoveBus(LoginNotice bus) {
        buses.remove(bus);
    }

    public void login() {
        // Iterates over a copy, so a listener may add or remove listeners while it is being told.
        for (LoginNotice bus : new ArrayList<>(buses)) bus.LoginNotice();
    }

    public void logout() {
        for (LoginNotice bus : new ArrayList<>(buses)) bus.LogOutNotice();
    }
}
