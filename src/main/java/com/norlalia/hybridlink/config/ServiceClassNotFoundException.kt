/*
 * Unchecked exception whose message says no service class with the given name exists.
 */
package com.norlalia.hybridlink.config

class ServiceClassNotFoundException(name: String) : RuntimeException("Service class with the name '$name' not found. Ensure \"service_class\" is set correctly in your 'config.json' or alternatively, your app level 'strings.xml'.")
