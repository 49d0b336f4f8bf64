/*
 * Walks an OcrPageCharacters collection one zone at a time with an explicit index cursor. The
 * backing list object itself serves as a marker for "no current item", and getCurrent throws
 * InvalidOperationException while that marker is set.
 */
package belvira.ocr;

import belvira.InvalidOperationException;

class OcrPageCharactersEnumerator {

    public OcrPageCharactersEnumerator(OcrPageCharacters collection)
    {
    	_collection = collection;
        _current = collection._list;
        _index = collection.size() > 0 ? 0 : -1;
    }

    private Object getCurrentObject()
    {
    	Object res = _current;

    	if(res == _collection._list)
    	{
    		if(_index == 0)
    			throw new InvalidOperationException(null);
    		else
    			throw new InvalidOperationException(null);
    	}

    	return res;
    }

    void dispose() {

    }

    public OcrZoneCharacters getCurrent()
    {
        if(_current == _collection._list)
        {
        	if(_index == 0)
        		throw new InvalidOperationException(null);
        	else
        		throw new InvalidOperationException(null);
        }

        return _currentT;
    }

    /**
     * With two items, the first call returns item 0 and moves _index to 1. The second returns item
     * 1 and sets _index to -1 on reaching size. The third stores the marker and returns false.
     */
    public boolean moveNext()
    {
    	if(_index < 0)
    	{
    		_current = _collection._list;
    		return false;
    	}

    	_current = _collection.get(_index);
    	_currentT = (_collection.get(_index) instanceof OcrZoneCharacters)?_collection.get(_index) :null;

    	if(++_index == _collection.size())
    		_index = -1;

    	return true;
    }

    public void reset()
    {
        _index = _collection.size() == 0 ? -1 : 0;
    	_current = _collection._list;
    }

    private OcrZoneCharacters _currentT;

    private Object _current;
    private int _index;
    private OcrPageCharacters _collection;
}
