package belvira.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.L_ERROR;

/**
 * Represents a collection of characters for a zone.
 */
public class OcrZoneCharacters implements List<OcrCharacter> {
    
	private OcrPage _ocrPage;
	
	private int _zoneIndex;
	
	/**
	 * Holds clones made on every add or set, and get returns a further clone, so a caller's edits
	 * to a character never reach the stored data through those paths.
	 */
	private List<OcrCharacter> _list;
	
	/**
	 * Extracts MICR information from the character collection.
	 * @return The extracted MICR data.
	 */
	public OcrMicrData extractMicrData() {
		return MicrDataExtractor.extractMicrInfo(this);
	}
	
	/**
     * Retrieves the words contained in the characters collection.
     * @return The words contained in characters collection.
     */
	public List<OcrWord> getWords() {
		
		// The zone's characters are wrapped as a one-zone page so the page-level conversion can be
		// reused; the word query below then asks for zone 0 of that temporary page.
		ArrayList<OcrZoneCharacters> oldZoneCharactersList = new ArrayList<OcrZoneCharacters>();
		oldZoneCharactersList.add(this);
		
		OcrPageCharacters oldPageCharacters = new OcrPageCharacters(_ocrPage, oldZoneCharactersList);
		
		LTOcrPageCharacters unmanagedPageCharacters = new LTOcrPageCharacters();
		
		// Account for the page dpi when converting the characters.
		int dpiX = _ocrPage.getDpiX();
		int dpiY = _ocrPage.getDpiY(); 
		ArrayList<OcrWord> wordList = new ArrayList<OcrWord>();
		
		// If the conversion fails, the word lookup is skipped and the check below throws, so no
		// partial word list is returned.
		int status = Helper.convertToOcrPageCharacters(oldPageCharacters, unmanagedPageCharacters, dpiX, dpiY);
		if(status == L_ERROR.SUCCESS.getValue()) {
			LTOcrWords words = new LTOcrWords();
			status = Ltocr.OcrPageGetZoneWords(unmanagedPageCharacters, 0, words);
			if(status == L_ERROR.SUCCESS.getValue()) {
				Helper.convertWords(words, wordList);
			}
		}
		ExceptionHelper.check(status);
		return wordList;
	}
	
	
	/**
	 * The Index of the zone that this character collection belongs to.
	 * @return The Index of the Zone.
	 */
	public int getZoneIndex() {
		return _zoneIndex;
	}
	
	OcrZoneCharacters(OcrPage ocrPage, int zoneIndex) {
		_list = new ArrayList<OcrCharacter>();
		_zoneIndex = zoneIndex;
		_ocrPage = ocrPage;
	}

	@Override
	public boolean add(OcrCharacter e) {
		return _list.add(e.clone());
	}

	@Override
	public void add(int index, OcrCharacter element) {
		_list.add(index, element.clone());
	}

	@Override
	public boolean addAll(Collection<? extends OcrCharacter> c) {
		// Reports the result of the last add only, so it is false for an empty input collection.
		boolean flag = false;
	    for (OcrCharacter e : c) {
	    	flag = _list.add(e.clone());
	    }
	    return flag;
	}

	@Override
	public boolean addAll(int index, Collection<? extends OcrCharacter> c) {
		// Keeps the starting index in startIndex so that any inserted element, which moves index
		// forward, makes the result true. Elements go in at consecutive positions, so the input
		// order is preserved.
		Iterator<? extends OcrCharacter> it = c.iterator();
		int startIndex = index;
		while(it.hasNext()){
			OcrCharacter e = it.next();
			_list.add(index, e.clone());
			index++;
		}
		return startIndex != index;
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
	public OcrCharacter get(int index) {
		return _list.get(index).clone();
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
	 * The iterator, list iterators and subList expose the stored instances directly, not clones,
	 * unlike get.
	 */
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

	@Override
	public ListIterator<OcrCharacter> listIterator(int index) {
		return _list.listIterator(index);
	}

	@Override
	public boolean remove(Object o) {
		return _list.remove(o);
	}

	@Override
	public OcrCharacter remove(int i) {
		return _list.remove(i);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		// A null collection is treated as nothing to remove and still reports true. Each element
		// is removed once, starting from the last one, and the result is true whatever was found.
		if(c == null)
			return true;
		Object[] items = c.toArray();
		for(int i=items.length-1; i>=0; i--){
			_list.remove(items[i]);
		}
		return true;
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		return _list.retainAll(c);
	}

	@Override
	public OcrCharacter set(int index, OcrCharacter element) {
		return _list.set(index, element.clone());
	}

	@Override
	public int size() {
		return _list.size();
	}

	@Override
	public java.util.List<OcrCharacter> subList(int fromIndex, int toIndex) {
		return _list.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray() {
		return _list.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		return _list.toArray(a);
	}
	
	private OcrZoneCharacters() {
	}
	
	
	/**
	 * Internal class used to enumerate ocr zone characters for use in the foreach loop.
	 */
	@SuppressWarnings("unused")
	private static class OcrZoneCharactersEnumerator implements Iterator<OcrCharacter> {
		
		private OcrZoneCharacters _collection;
		
		private OcrCharacter _currentT = new OcrCharacter();
		
		/**
		 * The currently enumerated object.
		 */
		private Object _current;
		
		/**
		 * The index id of the currently enumerated object.
		 */
		private int _index;
		
		/**
		 * Initializes a new instance of the OcrZoneCharactersEnumerator class.
		 * @param collection Specifies characters.
		 */
		public OcrZoneCharactersEnumerator(OcrZoneCharacters collection) {
			_collection = collection;
			_current = _collection._list;
			// An index of -1 marks an exhausted or empty collection. The current-element field
			// points at the backing list as a sentinel until the first element is reached.
			_index = _collection.size() > 0 ? 0 : -1;
		} // Constructor
		
		void dispose() {
		}
		
		/**
		 * Returns the character collection object that is enumerated.
		 * @return The current element in the collection.
		 */
		public OcrCharacter getCurrent() {
			// While the sentinel is in place, no element has been enumerated yet or the end has
			// been passed, so there is no current character.
			if(_current == _collection._list) {
				if (_index == 0) {
					throw new UnsupportedOperationException();
				}
				throw new UnsupportedOperationException();
			}
			return _currentT;
		} //getCurrent
		
		private Object getCurrentObject() {
			if(_current == _collection._list) {
				if (_index == 0) {
					throw new UnsupportedOperationException();
				}
				throw new UnsupportedOperationException();
			}
			return _current;
		} //getCurrentObject
		
		/**
		 * Determines whether there's an element to enumerate next.
		 * @return True if there are more characters.
		 */
		public boolean hasNext() {
			return _index < _collection.size();
		} //hasNext
		
		/**
		 * Moves the enumerator to the next element in the collection.
		 * @return True if the enumerator moved to an element.
		 */
		public boolean moveNext() {
			boolean result = false;
			if(_index < 0) {
				_current = _collection._list;
			} else {
				// After the last element the index wraps to -1, so every later call leaves the
				// sentinel in place and returns false.
				_current = _collection.get(_index);
				_currentT = _collection.get(_index);
				result = true;
				_index++;
				if(_index == _collection.size()) 
					_index = -1;
			}
			return result;
		} //moveNext
		
		/**
		 * Removes the current element being enumerated.
		 */
		public void remove() {
			if(_current != null)
				_collection.remove(_current);
		} //remove
		
		/**
		 * Resets the enumerator to the beginning of the collection.
		 */
		public void reset() {
			_index = _collection.size() == 0 ? -1 : 0;
			_current = _collection._list;
		} //reset

		@Override
		public OcrCharacter next() {
			boolean result = false;
			if(_index < 0) {
				_current = _collection._list;
			} else {
				_current = _collection.get(_index);
				_currentT = _collection.get(_index);
				result = true;
				_index++;
				if(_index == _collection.size()) 
					_index = -1;
			}
			// The index has already advanced here, so this reads the element after the one just
			// stored. When that was the last element, the index is -1.
			if(result)
				return _collection.get(_index);
			else
				return null;
		}
		
	} //OcrZoneCharactersEnumerator Class
} //OcrZoneCharacters Class
