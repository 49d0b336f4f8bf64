/*
 * A List of OcrCharacter backed by an ArrayList that stores element.clone() instead of the
 * argument in every add, addAll and set call. get also returns a clone of the stored element.
 * iterator, listIterator, subList, toArray and both remove methods return the stored objects
 * themselves. move reorders one element in place.
 */
package belvira.ocr.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.ocr.OcrCharacter;

public class LeadOcrCharacterCollection implements List<OcrCharacter> {
    private ArrayList<OcrCharacter> _list = new ArrayList<OcrCharacter>();
    
    /**
     * Returns the result of the last add only, so an empty collection gives false; ArrayList.add
     * returns true, so any non-empty input gives true.
     */
    @Override
    public boolean addAll(Collection<? extends OcrCharacter> c) {
        boolean b = false;
        for (OcrCharacter v : c){
            b = _list.add(v.clone());
        } 
        return b;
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
    public Iterator<OcrCharacter> iterator() {
        return _list.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return _list.lastIndexOf(o);
    }

    @Override
    public ListIterator<OcrCharacter> listIterator() {
        return _list.listIterator();
    }

    public void move(int oldIndex, int newIndex) {
        // moveItem removes before it inserts, so newIndex refers to the list after removal; with
        // [a, b, c], move(0, 2) gives [b, c] and then [b, c, a].
        moveItem(oldIndex, newIndex);
    }

    protected void moveItem(int oldIndex, int newIndex) {
        OcrCharacter item = _list.get(oldIndex);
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
    public List<OcrCharacter> subList(int fromIndex, int toIndex) {
        return _list.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return _list.toArray();
    }

    @Override
    public OcrCharacter get(int index) {
        // Hands out the stored element's clone() rather than the element, unlike iterator, subList
        // and remove.
        return _list.get(index).clone();
    }

    @Override
    public ListIterator<OcrCharacter> listIterator(int index) {
        return _list.listIterator(index);
    }

    @Override
    public OcrCharacter remove(int index) {
        // Returns the stored instance itself, not a clone.
        return _list.remove(index);
    }

    @Override
    public OcrCharacter set(int index, OcrCharacter element) {
        // The value returned is the object previously stored, not a clone of it.
        return _list.set(index, element.clone());
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return _list.toArray(array);
    }

    @Override
    public boolean add(OcrCharacter e) {
        return _list.add(e.clone());
    }

    @Override
    public boolean addAll(int index, Collection<? extends OcrCharacter> c) {
        int i = index;
        for (OcrCharacter o : c) {
            _list.add(i, o.clone());
            i++;
        }
        
        // i advances once per inserted element, so the result is true exactly when c was
        // non-empty; index 3 with two elements inserts at 3 and 4 and ends with i = 5.
        return index != i;
    }

    @Override
    public boolean remove(Object o) {
        return _list.remove(o);
    }

    @Override
    public void add(int index, OcrCharacter element) {
        _list.add(index, element.clone()); 
    }
}
