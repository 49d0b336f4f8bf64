package com.att.myWireless.util.toggles

/**
 * The A/B experiments the app takes part in, by name; none at present.
 */
enum class Experiment
