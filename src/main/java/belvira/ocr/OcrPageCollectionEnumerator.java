package belvira.ocr;

import belvira.InvalidOperationException;

/**
 * Walks an OcrPageCollection. Call moveNext before getCurrent; getCurrent throws
 * InvalidOperationException whenever the enumerator is not on an item.
 */
class OcrPageCollectionEnumerator
{
   
	// current page of the enumeration
	private OcrPage _currentT;

	// collection to be enumerated
	private OcrPageCollection _collection;

	// enumeration variable; equals the collection's list when not positioned on an item
	private Object _current;

	// position of the next item; -1 indicates the end of the collection
	private int _index;

	public OcrPageCollectionEnumerator(OcrPageCollection collection) {
		collection.checkIfOk();
		_collection = collection;
		_current = _collection._list;
		// An empty collection starts at -1, so the first moveNext returns false.
		_index = collection.size() > 0 ? 0 : -1;
		
	}

	void dispose()
	{
	}

	public OcrPage getCurrent()
	{
		if (_current == _collection._list)
		{
			if( _index == 0 )
				throw new InvalidOperationException(null);
			else 
				throw new InvalidOperationException(null);
		}
		return _currentT;
	}

	private Object getCurrentObject()
	{
		if (_current == _collection._list)
		{
			if( _index == 0 )
				throw new InvalidOperationException(null);
			else 
				throw new InvalidOperationException(null);
		}
		return _current;
	}

	public boolean moveNext()
	{
		boolean retVal = true;
		if (_index < 0)
		{
			_current = _collection._list;
			retVal = false;
		}
		else
		{
			_current = _collection.get(_index);
			// Items that are not OcrPage leave _currentT null, so getCurrent then returns null.
			_currentT = (_collection.get(_index) instanceof OcrPage) ? _collection.get(_index) : null;

			// After the last item the index becomes -1. The next moveNext moves back to the list
			// sentinel and returns false.
			if (++_index == _collection.size())
			{
				_index = -1;
			}
		}

		return retVal;
	}

	public void reset()
	{
		_index = _collection.size() == 0 ? -1 : 0;
		_current = _collection._list;
	}
	
}
