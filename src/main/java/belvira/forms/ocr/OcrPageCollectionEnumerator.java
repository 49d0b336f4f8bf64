package belvira.forms.ocr;

import belvira.InvalidOperationException;

class OcrPageCollectionEnumerator {

	// Holds the collection's list itself while the enumerator is not positioned on a page
	private Object _current;

	private int _index;

	private OcrPageCollection _collection;

	private OcrPage _currentT;

	public OcrPageCollectionEnumerator(OcrPageCollection collection) {
		collection.checkIfOk();
		_collection = collection;
		// Starting on the list marker means getCurrent throws until moveNext has been called.
		_current = _collection._list;
		// An index of -1 marks the end, so an empty collection is finished from the start.
		_index = _collection.size() > 0 ? 0 : -1;
	}

	/**
	 * Returns the current object. If _current list is equal to the _collection list, then an
	 * exception is thrown.
	 * 
	 * @return _current if the exception isn't thrown.
	 */
	private Object getCurrentObject() {
		if (_current == _collection._list) {
			if (_index == 0) {
				throw new InvalidOperationException(null);
			} else {
				throw new InvalidOperationException(null);
			}
		}

		return _current;
	}

	void dispose() {
	}

	public OcrPage getCurrent() {
		if (_current == _collection._list) {
			if (_index == 0) {
				throw new InvalidOperationException(null);
			} else {
				throw new InvalidOperationException(null);
			}
		}
		return _currentT;
	}

	public boolean moveNext() {
		int index = _index;

		if (index < 0) {
			_current = _collection._list;
			return false;
		}

		_current = _collection.get(index);
		_currentT = _collection.get(index);
		index++;

		// After the last page the index becomes -1, so the next moveNext returns false and
		// restores the marker.
		if (index == _collection.size()) {
			index = -1;
		}

		_index = index;
		return true;
	}

	public void reset() {
		_index = _collection.size() == 0 ? -1 : 0;
		// Puts the enumerator back before the first page, using the collection's current size.
		_current = _collection._list;
	}

}
