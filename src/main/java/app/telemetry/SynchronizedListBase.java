/*
 * List-backed collection factory for ThreadSafeListenerSet: new and copied lists are plain
 * ArrayLists, wrapped with Collections.synchronizedList when the threadSafe flag is set.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class SynchronizedListBase extends ThreadSafeListenerSet {

    @Override
    public List<Object> newCollection() {
        List<Object> list = new ArrayList();
        return this.threadSafe ? Collections.synchronizedList(list) : list;
    }

    /**
     * Expects a List; any other Collection type throws ClassCastException here.
     */
    @Override
    public Collection copyCollection(Collection cList) {
        return copyList((List)cList);
    }

   public List<Object> copyList(List<Object> list) {
       // The copy is independent of the source list.
       List<Object> copiedList = new ArrayList(list);
      return this.threadSafe ? Collections.synchronizedList(copiedList) : copiedList;
   }

   public SynchronizedListBase(boolean threadSafe) {
      super(threadSafe);
   }
}
