/*
 * Empty interface that declares no members, so implementing it adds no behavior.
 */
package com.att.myWireless.activity.features;

public interface FeaturesMenu
{
}
