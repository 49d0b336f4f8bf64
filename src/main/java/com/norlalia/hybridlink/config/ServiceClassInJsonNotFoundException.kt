/*
 * Unchecked exception whose message says a service_class value from config.json is not valid.
 */
package com.norlalia.hybridlink.config

class ServiceClassInJsonNotFoundException(name: String) : RuntimeException("'$name' service class in 'config.json' not valid. Ensure \"service_class\" is set correctly in your 'config.json' or alternatively, your app level 'strings.xml'.")
