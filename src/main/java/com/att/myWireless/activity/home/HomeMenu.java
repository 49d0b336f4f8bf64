package com.att.myWireless.activity.home;

/**
 * An interface for Home Menu activity
 * 
 */
public interface HomeMenu {
    
}
