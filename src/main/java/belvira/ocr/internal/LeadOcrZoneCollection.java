/*
 * An ArrayList-backed List of OcrZone with the same copy rules as the character collection. Every
 * add, both addAll forms and set store v.clone(), and get returns a clone. Iterators, subList,
 * toArray and remove expose the stored zones directly. move shifts a zone to a new position.
 */
package belvira.ocr.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.ocr.OcrZone;

public class LeadOcrZoneCollection implements List<OcrZone> {
    private ArrayList<OcrZone> _list = new ArrayList<OcrZone>();
    
    @Override
    public boolean addAll(Collection<? extends OcrZone> c) {
        // ret ends as the last add's result: false for an empty input and true otherwise, because
        // ArrayList.add returns true.
        boolean ret = false;
        for (OcrZone v : c) {
            ret = _list.add(v.clone());
        } 
        return ret;
    }

    @Override
    public void clear() {
        _list.clear();
    }

    @Override
    public boolean contains(Object o) {
        return _list.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return _list.containsAll(c);
    }

    @Override
    public int indexOf(Object o) {
        return _list.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return _list.isEmpty();
    }

    @Override
    public Iterator<OcrZone> iterator() {
        return _list.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return _list.lastIndexOf(o);
    }

    @Override
    public ListIterator<OcrZone> listIterator() {
        return _list.listIterator();
    }

    public void move(int oldIndex, int newIndex) {
        // The zone is removed first and then inserted, so newIndex is counted in the shortened
        // list; in [x, y, z], move(2, 0) yields [z, x, y].
        moveItem(oldIndex, newIndex);
    }

    protected void moveItem(int oldIndex, int newIndex) {
        OcrZone item = _list.get(oldIndex);
        _list.remove(oldIndex);
        _list.add(newIndex, item);        
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return _list.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return _list.retainAll(c);
    }

    @Override
    public int size() {
        return _list.size();
    }

    @Override
    public List<OcrZone> subList(int fromIndex, int toIndex) {
        return _list.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return _list.toArray();
    }

    @Override
    public OcrZone get(int index) {
        // Returns a clone, while iterator() walks the stored zones themselves.
        return _list.get(index).clone(); 
    }

    @Override
    public ListIterator<OcrZone> listIterator(int index) {
        return _list.listIterator(index);
    }

    @Override
    public OcrZone remove(int index) {
        // Returns the removed stored zone, not a copy.
        return _list.remove(index);
    }

    @Override
    public OcrZone set(int index, OcrZone element) {
        return _list.set(index, element.clone());
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return _list.toArray(a);
    }

    @Override
    public boolean add(OcrZone e) {
        return _list.add(e.clone());
    }

    @Override
    public boolean addAll(int index, Collection<? extends OcrZone> c) {
        int i = index;
        for (OcrZone o : c) {
            _list.add(i, o.clone());
            i++;
        }
        // Since i is incremented for each zone inserted, true means at least one zone was added at
        // index.
        return index != i;
    }

    @Override
    public boolean remove(Object o) {
        return _list.remove(o);
    }

    @Override
    public void add(int index, OcrZone element) {
        _list.add(index, element.clone());
    }
}
