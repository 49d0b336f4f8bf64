package belvira.ocr;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.ArgumentNullException;
import belvira.LeadRect;
import belvira.ocr.internal.OcrWordUpdater;

/**
 * A read-only view over the engine's zone list: every add, remove, set and clear throws, yet
 * retainAll still goes to the backing list.
 */
public class OcrPageCharacters implements List<OcrZoneCharacters>
{
	/**
	 *  Adds an OcrZoneCharacters object to the collection
	 */
	public boolean add(OcrZoneCharacters zoneCharacters)
	{
		throw new UnsupportedOperationException ();
	}

	/**
	 *  Inserts an OcrZoneCharacters object in to the zones collection at the specified index.
	 * @param index
	 * @param zoneCharacters
	 */

	public void add(int index, OcrZoneCharacters zoneCharacters)
	{
		throw new UnsupportedOperationException ();
	}

	/**
	 *  Adds a range of OcrZoneCharacters objects to the collection
	 * @param zonesCharacters
	 */
	public boolean addAll(Collection<? extends OcrZoneCharacters> zonesCharacters)
	{
		throw new UnsupportedOperationException ();
	}

	/**
	 *  Inserts a range of OcrZoneCharacters objects into the collection at the specified index.
	 * @param index
	 * @param zonesCharacters
	 */

	public boolean addAll(int index, Collection<? extends OcrZoneCharacters> zonesCharacters)
	{
		throw new UnsupportedOperationException ();
    }


	/**
	 *  Removes all OcrZoneCharacters objects from the collection
	 */
    public void clear()
	{
		throw new UnsupportedOperationException ();
	}

	/**
	 *  Specify whether OcrZoneCharacters objects belongs to the collection or not.
	 * @param zoneCharatcers
	 */

	public boolean contains(Object zoneCharatcers)
	{
		// A null argument throws instead of returning false, unlike the usual List contract.
		if(zoneCharatcers == null)
		{
			throw new ArgumentNullException("zoneCharacters");
		}

		return _list.contains(zoneCharatcers);

	}


	/**
	 *  Specify whether all objects of the given collection belong to the collection or not.
	 * @param zoneCharatcers
	 */

	public boolean containsAll(Collection<?> zoneCharatcers)
	{

		if(zoneCharatcers == null)
		{
			throw new ArgumentNullException("collection");
		}

		return _list.containsAll(zoneCharatcers);

	}


	/**
	 *  Removes all objects of the given collection from the collection
	 * @param collection
	 */

	public boolean removeAll(Collection<?> collection)
	{
		throw new UnsupportedOperationException ();
	}



	/**
	 *  Keeps only the objects that are contained in the given collection
	 * @param collection
	 */
	public boolean retainAll(Collection<?> collection)
	{
		// The one mutating call that goes through: it can drop zones from the backing list.
		return _list.retainAll(collection);
	}

	/**
	 *  Replaces any characters that intersect the specified areas with a given character code.
	 * @param areas
	 * @param ch
	 */

	public boolean replaceIntersectedCharacters(Iterable<LeadRect> areas, char ch)
	{
		// Same as the overload below with an intersection percentage of 0.
		return OcrWordUpdater.replaceIntersectedCharacters(this, areas, ch, 0);
	}


	/**
	 *  Replaces any characters that intersect the specified areas at the specified intersection percentage with a given character code.
	 * @param areas
	 * @param ch
	 * @param intersectionPercent
	 */

	public boolean replaceIntersectedCharacters(Iterable<LeadRect> areas, char ch, int intersectionPercent)
	{
		return OcrWordUpdater.replaceIntersectedCharacters(this, areas, ch, intersectionPercent);
	}


	/**
	 *  Returns the index of the given OcrZoneCharacters object in the collection
	 * @param zoneCharacters
	 */

	public int indexOf(Object zoneCharacters)
	{
		if(zoneCharacters == null)
		{
			throw new ArgumentNullException("zoneCharacters");
		}

		// An object of another type gives -1 without searching the list.
		if (!(zoneCharacters instanceof OcrZoneCharacters)) {
			return -1;
		}
		else{
			return _list.indexOf(zoneCharacters);
		}
	}

	/**
	 *  Returns the index of the last given OcrZoneCharacters object in the collection
	 * @param zoneCharacters
	 */

	public int lastIndexOf(Object zoneCharacters)
	{
		if(zoneCharacters == null)
		{
			throw new ArgumentNullException("zoneCharacters");
		}

		if (!(zoneCharacters instanceof OcrZoneCharacters)) {
			return -1;
		}
		else{
			return _list.lastIndexOf(zoneCharacters);
		}
	}

	public boolean isEmpty()
	{
		return _list.isEmpty();
	}

	/**
	 * Returns an "iterator" for the collection
	 */
	public Iterator<OcrZoneCharacters> iterator()
	{
		// Iterators, list iterators and sublists come straight from the backing list, so any
		// change they allow reaches it.
		return _list.iterator();
	}

	/**
	 *  Removes the OcrZoneCharacters object at the specified index of the collection.
	 * @param index
	 */

	public OcrZoneCharacters remove(int index)
	{
		throw new UnsupportedOperationException ();
	}


	/**
	 *  Removes the given OcrZoneCharacters object from the collection
	 * @param zoneCharacters
	 */

	public boolean remove(Object zoneCharacters)
	{
		throw new UnsupportedOperationException ();
	}

	/**
	 *  Gets the OcrZoneCharacters at the specified index of the collection
	 * @param index
	 */

	public OcrZoneCharacters get(int index)
	{
		return _list.get(index);
	}

	public OcrZoneCharacters set(int index, OcrZoneCharacters value)
	{
		throw new UnsupportedOperationException ();
	}

	/**
	 *  Gets a list iterator on the collection
	 */

	public ListIterator<OcrZoneCharacters> listIterator()
	{
		return _list.listIterator();
	}

	/**
	 *  Gets a list iterator on the collection at the specified index
	 * @param index
	 */

	public ListIterator<OcrZoneCharacters> listIterator(int index)
	{
		return _list.listIterator(index);
	}

	public int size()
	{
		return _list.size();
	}

	/**
	 *
	 * @param fromIndex
	 * @param toIndex
	 */
	public List<OcrZoneCharacters> subList(int fromIndex, int toIndex)
	{
		return _list.subList(fromIndex, toIndex);
	}

	/**
	 *  Returns a one-dimensional Array that contains the elements of the collection.
	 */
	public Object[] toArray()
	{
		return _list.toArray();
	}
	

	/**
	 *  Returns a one-dimensional Array that contains the elements of the collection.
	 * @param a
	 */
	public <T> T[] toArray(T[] a)
	{
		return _list.toArray(a);
	}


	/**
	 *  Finds the characters of the zone with the given index, or null if there are none.
	 */
	public OcrZoneCharacters findZoneCharacters(int value)
	{
		// Linear search by zone index, not list position; the first match wins.
		for (OcrZoneCharacters obj: _list)
		{
			if (obj.getZoneIndex() == value)
				return obj;
		}
		return null;
	}

	/**
	 * Gets the page associated with the current collection of characters
	 *
	 */

	public OcrPage getPage()
	{
		return _page;
	}


	OcrPageCharacters(OcrPage page, List<OcrZoneCharacters> list)
	{
		_page = page;
		_list = list;
	}

	private OcrPageCharacters()
	{
	}



	private OcrPage _page;
	List<OcrZoneCharacters> _list;

}
