/*
 * Steps through an OcrPageCharacters collection. Before the first moveNext and after the end,
 * _current is the collection's _list, which acts as a marker, and getCurrent then throws.
 */
package belvira.forms.ocr;

import belvira.InvalidOperationException;

class OcrPageCharactersEnumerator
{

	 // Fields
	 private OcrZoneCharacters _currentT;
	 private OcrPageCharacters _collection;
	 private Object _current;
	 private int _index;

	 // Methods
	 public OcrPageCharactersEnumerator(OcrPageCharacters collection)
	 {
		  _collection = collection;
		  _current = _collection._list;
		  // An _index of -1 means exhausted, so an empty collection starts exhausted.
		  _index = (collection.size() > 0) ? 0 : -1;
	 }

	 private Object getCurrentObject()
	 {
		 if (_current == _collection._list)
		 {
			  if (_index == 0)
			  {
					throw new InvalidOperationException(null);
			  }
			  throw new InvalidOperationException(null);
		 }
		 return _current;
	 }

	 void dispose()
	 { }

	 public OcrZoneCharacters getCurrent()
	 {
		 if (_current == _collection._list)
		 {
			  if (_index == 0)
			  {
					throw new InvalidOperationException(null);
			  }
			  throw new InvalidOperationException(null);
		 }
		 return _currentT;
	 }

	 public boolean moveNext()
	 {
		 if (_index < 0)
		 {
			  _current = _collection._list;
			  return false;
		 }
		 _current = _collection.get(_index);
		 // This is null when the element is not an OcrZoneCharacters, while _current keeps the raw
		 // element.
		 _currentT = ((_collection.get(_index) instanceof OcrZoneCharacters) ? ((OcrZoneCharacters)_collection.get(_index)) : null);
		 this._index++;
		 // For a collection of size 2, moveNext yields elements 0 and 1; then _index becomes -1,
		 // so the third call returns false.
		 if (_index == _collection.size())
		 {
			  _index = -1;
		 }
		 return true;
	 }

	 public void reset()
	 {
		  _index = (_collection.size() == 0) ? -1 : 0;
		  _current = _collection._list;
	 }


}
