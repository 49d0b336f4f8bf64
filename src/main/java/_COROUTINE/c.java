/*
 * Declares an empty abstract class with no members, usable only as a type.
 */
package _COROUTINE;

abstract class c {
}
