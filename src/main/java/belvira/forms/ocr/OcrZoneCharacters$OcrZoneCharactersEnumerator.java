/*
 * Walks an OcrZoneCharacters collection by index and reads its backing list directly. The field
 * _current holds either the element last returned or the backing list itself, which marks that
 * there is no current element. _index is -1 once the walk is exhausted or when the collection is
 * empty. Callers use either hasNext with next, or moveNext with getCurrent, and reset returns the
 * walk to the start.
 */
package belvira.forms.ocr;

import java.util.Iterator;

class  OcrZoneCharacters$OcrZoneCharactersEnumerator implements Iterator{

		
		private OcrZoneCharacters _collection;
		private Object _current ;
		private int _index;
		private OcrCharacter _currentCharacter = new OcrCharacter();
		
		public OcrZoneCharacters$OcrZoneCharactersEnumerator(OcrZoneCharacters zoneCharacters) {
			super();
			
			_collection = zoneCharacters;

			// the backing list itself marks "no current element"
			_current = _collection._list;
			// An empty collection starts out exhausted, so hasNext is false at once.
			_index = _collection.size() > 0 ? 0 : -1;
		}
		
		private Object getCurrentObject()
        {
            if (_current == _collection._list)
            {
                if (_index == 0)
                {
                	// enumeration has not started
                	throw new UnsupportedOperationException();
                }
                else
                {
                	// enumeration already finished
                	throw new UnsupportedOperationException();
                }
            }
            
            return _current;
        }
        
        void dispose() {
        
        }
        
        /**
         * Throws UnsupportedOperationException while _current is the marker, that is before the
         * first step or after a step past the end; once the last element has been returned, it
         * still yields that element.
         */
        public OcrCharacter getCurrent()
        {
            if (_current == _collection._list)
            {
                if (_index == 0)
                {
                	// enumeration has not started
                	throw new UnsupportedOperationException();
                }
                else
                {
                	// enumeration already finished
                	throw new UnsupportedOperationException();
                }
            }
            
            return _currentCharacter;
        }
		
		@Override
		public boolean hasNext() {
			
			return _index >= 0 && _index < _collection.size();
		}

		/**
		 * Example with two characters: the first call moves _index from 0 to 1 and returns true;
		 * the second moves it to 2, which equals the size and becomes -1; a third call finds -1
		 * and returns false.
		 */
		public boolean moveNext() {
			
            boolean flag;
            
            if (_index < 0)
            {
                _current = _collection._list;
                flag = false;
            }
            else
            {
                _current =  _collection.get(_index);
                _currentCharacter = _collection.get(_index);
                _index = _index + 1;
                
                if (_index == _collection.size())
                {
                    _index = -1;
                }
                flag = true;
            }
            
            return flag;
        }

		@Override
		public OcrCharacter next() {
			 // Steps the same way as moveNext, but returns null instead of throwing when no
			 // element remains.
			 boolean flag;
			
	            if (_index < 0)
	            {
	                _current = _collection._list;
	                flag = false;
	            }
	            else
	            {
	                _current =  _collection.get(_index);
	                _currentCharacter = _collection.get(_index);
	                _index = _index + 1;
	                
	                if (_index == _collection.size())
	                {
	                    _index = -1;
	                }
	                flag = true;
	            }
	            
	            return flag ? _currentCharacter : null;
	        }

		@Override
		public void remove() {
			// Removes the first element equal to the current one from the collection.
			if (_current != null)
				_collection.remove(_current);
		}

		/**
		 * Makes the enumerator behave as if newly constructed, using the collection's size at this
		 * moment.
		 */
		public void reset()
        {
            _index = (_collection.size() == 0 ? -1 : 0);
            _current = _collection._list;
        }
		
		
    }
