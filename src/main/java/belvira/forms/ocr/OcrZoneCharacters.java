/*
 * Implements List over a raw ArrayList of OcrCharacter objects for one zone and passes nearly
 * every call on to that list. The single-element add and set overloads cast their argument to
 * OcrCharacter, while the bulk methods pass elements through unchecked and get casts each one on
 * read. getWords groups the characters into OcrWord entries using each character's end-of-word
 * position flag. extractMicrData hands the whole collection to MicrDataExtractor.
 */
package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.LeadRect;

/**
 * Zone Characters
 */
public class OcrZoneCharacters implements List{
	

	private int _zoneIndex;
	/**
	 * Package access lets the enumerator use this list object as its marker for no current
	 * element.
	 */
	ArrayList _list;
	
	/**
	 * Leaves _list null; collections are built through the package constructor, which fixes the
	 * zone index for the object's lifetime because there is no setter.
	 */
	private OcrZoneCharacters() {
		super();
	}
	/*package*/ OcrZoneCharacters(int zoneIndex) {
		super();
	
		_list = new ArrayList<OcrCharacter>();
		_zoneIndex = zoneIndex;
	}
	
	@Override
	public void add(int index, Object element) {
		add(index, (OcrCharacter)element );
		
	}
	
	public void add(int index, OcrCharacter element) {
		_list.add(index, element);
		
	}
	
	@Override
	public boolean add(Object paramE) {

		return add((OcrCharacter)paramE);
	}
	public boolean add(OcrCharacter paramE) {

		return _list.add(paramE);
	}
	/**
	 * Elements are added without the OcrCharacter cast, so an element of the wrong type fails only
	 * later, in get or getWords.
	 */
	@Override
	public boolean addAll(int index, Collection c) {
		
		return _list.addAll(index, c);
	}
	
	@Override
	public boolean addAll(Collection c) {
		
		return _list.addAll(c);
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
	public boolean containsAll(Collection c) {
		return _list.containsAll(c);
	}
	
	/**
	 * Extracts MICR data from the zone characters.
	 */
	public OcrMicrData extractMicrData(){ 
		return MicrDataExtractor.extractMicrInfo(this);
	}

	@Override
	public OcrCharacter get(int index) {
		return (OcrCharacter)_list.get(index);
	}
	
	/**
	 * Enumerates words of the created zone, if a zone is supported.
	 */
	public List getWords(){ // List<OcrWord>
		
		// Example: codes a, b (END_OF_WORD), c give two words, "ab" with indexes 0 to 1 and "c"
		// with 2 to 2; the last word ends at the end of the list even without the flag, and an
		// empty list yields an empty result.
		int count = _list.size();
		int index = 0;
		
		ArrayList list = new ArrayList();
		   
		
		while (index < count)
        {
            // An empty rectangle marks a word that has no bounds gathered yet, so the first
            // character's clone replaces it instead of being merged by union.
            LeadRect leadRect = new LeadRect(0, 0, 0, 0);
            boolean inWord = true;
            
            int startIndex = index;
            int currentIndex  = index;
            
            // collect characters up to and including the end-of-word character
            while (inWord && currentIndex < count)
            {
                OcrCharacter character = (OcrCharacter)_list.get(currentIndex);
                
                LeadRect bounds = character.getBounds().clone();
                if (!leadRect.isEmpty())
                {
                    leadRect.union(bounds);
                    bounds = leadRect;
                }
                
                // The END_OF_WORD bit is tested by masking the position flags, so any other
                // position bits set on the same character do not affect word breaks.
                inWord = currentIndex < count && (character.getPosition() & OcrCharacterPosition.END_OF_WORD.getValue()) != OcrCharacterPosition.END_OF_WORD.getValue();

                currentIndex = currentIndex + 1;
                leadRect = bounds;
            }
            
            StringBuilder stringBuilder = new StringBuilder();
            for(int j = startIndex; j < currentIndex; j++)
            {
            	stringBuilder.append(((OcrCharacter)_list.get(j)).getCode());
            }
            
            String value =  stringBuilder.toString();
            
            LeadRect rect =  leadRect.clone();
            
            
            OcrWord ocrWord = new OcrWord();
            ocrWord.setValue(value);
            ocrWord.setBounds(rect);
            ocrWord.setFirstCharacterIndex(startIndex);
            // currentIndex has already moved past the word's last character, so the inclusive last
            // index is one less.
            ocrWord.setLastCharacterIndex(currentIndex - 1);
            
            list.add(ocrWord);
            
            
            index = currentIndex;
        }
		
		return list;
	}
	
	

	public int getZoneIndex(){
		return _zoneIndex;
	}
	

	@Override
	public int indexOf(Object o) {
		
		return _list.indexOf(o);
	}

	@Override
	public boolean isEmpty() {
		
		return _list.isEmpty();
	}
	/**
	 * Returns the backing list's own iterator, not OcrZoneCharacters$OcrZoneCharactersEnumerator.
	 */
	@Override
	public Iterator iterator() {
		
		return _list.iterator();
	}
	
	@Override
	public int lastIndexOf(Object o) {
		
		return _list.lastIndexOf(o);
	}
	@Override
	public ListIterator listIterator() {
		return _list.listIterator();

	}
	
	@Override
	public ListIterator listIterator(int index) {
		return _list.listIterator(index);
	}

	@Override
	public OcrCharacter remove(int index) {
		
		return (OcrCharacter)_list.remove(index);
	}
	@Override
	public boolean remove(Object o) {
		return _list.remove(o);
	}

	@Override
	public boolean removeAll(Collection c) {
		
		// A null collection removes nothing, yet the method still returns true.
		if (c != null) {
			return _list.removeAll(c);
		}
		
		return true;
	}
	
	@Override
	public boolean retainAll(Collection c) {
		return _list.retainAll(c);
	}
	

	@Override
	public Object set(int index, Object element) {
		return set(index, (OcrCharacter)element);
	}

	public OcrCharacter set(int index, OcrCharacter element) {
		return  (OcrCharacter)_list.set(index, element);
	}

	@Override
	public int size() {
		return _list.size();
	}

	/**
	 * The sublist is a view of the backing list, so changes made through it affect this
	 * collection.
	 */
	@Override
	public List subList(int fromIndex, int toIndex) {
		return _list.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray() {
		return _list.toArray();
	}

	@Override
	public Object[] toArray(Object[] a) {
		return _list.toArray(a);
	}



}
