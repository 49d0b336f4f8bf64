/*
 * Unchecked exception whose message says the named class is not a HybridLinkService.
 */
package com.norlalia.hybridlink.config

class ServiceClassInvalidException(name: String) : RuntimeException("$name is not an instance of 'HybridLinkService'. Ensure \"service_class\" is set correctly in your 'config.json' or alternatively, your app level 'strings.xml'.")
