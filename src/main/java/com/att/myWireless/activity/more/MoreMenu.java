package com.att.myWireless.activity.more;

/**
 * interface class for More Menu
 * 
 */
public interface MoreMenu {
	
    
}
