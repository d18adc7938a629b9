package com.pridetix.intermodal.interfaces;

/**
 * Told by BusManager when a user logs in or out.
 */
public interface LoginNotice {
    void LoginNotice();

    void LogOutNotice();
}
