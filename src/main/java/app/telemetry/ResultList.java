/*
 * Abstract holder that keeps the list reference passed at construction in a public final field.
 */
package app.telemetry;

import java.util.List;

public abstract class ResultList {
    public final List items;

    public ResultList(List list) {
        this.items = list;
    }
}
