/*
 * Empty abstract base class with no members.
 */
package com.att.astb.lib.comm.util.json;

public abstract class JsonBase {
}
