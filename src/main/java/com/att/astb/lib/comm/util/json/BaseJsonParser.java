/*
 * Empty abstract subclass of JsonBase, declaring no members.
 */
package com.att.astb.lib.comm.util.json;

public abstract class BaseJsonParser extends JsonBase {

}
