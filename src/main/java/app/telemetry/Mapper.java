/*
 * Generic one-way conversion from a source of type S to a target of type T.
 */
package app.telemetry;

public interface Mapper <S, T> {
    T map(S source);
}
