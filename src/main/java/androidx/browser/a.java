/*
 * Holds two public, non-final static int fields set to fixed numeric values.
 */
package androidx.browser;

public abstract class a {

    public static int a = 2131165277;

    public static int b = 2131165278;

}
