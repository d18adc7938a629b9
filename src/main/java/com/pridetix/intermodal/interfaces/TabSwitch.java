/*
 * One callback, TabSelected, told the position of a selected tab.
 */
package com.pridetix.intermodal.interfaces;

public interface TabSwitch {
    void TabSelected(int pos);
}
