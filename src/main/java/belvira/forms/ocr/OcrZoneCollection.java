/*
 * Keeps a page's OCR zones as a List, with a second list of LeadZone records aligned index for
 * index, so zone i always has a processing zone describing its type, bounds and table data.
 * Insertions build that record through setLeadZoneFrom. Removals, clear and replacement first free
 * any engine data a zone holds through the shared _ltocr instance, then drop or rewrite the
 * matching record. After each change, updateZoneIndicies sets every zone's id to its position.
 * Lookups and mutators such as add, remove, get and size first call checkIfOk, which fails once
 * the owner is reset.
 */
package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.ArgumentNullException;
import belvira.ArgumentOutOfRangeException;
import belvira.InvalidOperationException;
import belvira.LeadRect;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.imageprocessing.core.AutoZoningCommand;
import belvira.imageprocessing.core.LeadZone;
import belvira.imageprocessing.core.LeadZoneTableData;
import belvira.imageprocessing.core.LeadZoneType;

/**
 * Raw List: the Object overloads cast to OcrZone, so any other element type throws
 * ClassCastException.
 */
public class OcrZoneCollection implements List {
	private OcrZoneCollection() {}

	/**
	 * Both lists start empty, so the index alignment between zones and LeadZones holds from the
	 * start.
	 */
	OcrZoneCollection(OcrPage page) {
		_owner = page;

		_list = new ArrayList<OcrZone>();
		_leadZones = new ArrayList<LeadZone>();
	}

	/**
	 * Crops the zone's bounds out of the page image and runs auto-zoning with no options on the
	 * crop. It returns the table data of the first zone found, or null when none is found; the
	 * engine is reached through the page's owner chain.
	 */
	private LeadZoneTableData autoDetectTableZoneCells(RasterImage image, LeadRect bounds) {
		MyAutoZoneOptions options = MyAutoZoneOptions.NONE;

		AutoZoningCommand cmd = ZonesHelper.createAutoZoningCommand(_owner.getOwner().getOwner().getMyEngine(), options.getValue());

		RasterImage destImage = PagesHelper.convertZoneToImage(image, bounds, false, 0, new RasterColor());
		cmd.run(destImage);
		// The crop is released right after the run, because only the zones stored on cmd are read
		// afterwards.
		destImage.dispose();

		if (cmd.getZones() != null && cmd.getZones().size() > 0) {
			return ((LeadZone)cmd.getZones().get(0)).getTableData();
		}
		return null;
	}

	/**
	 * Gives the LeadZone that stands beside a zone in _leadZones the zone's type, bounds and table
	 * data.
	 */
	private void setLeadZoneFrom(LeadZone leadZone, OcrZone item) {
		LeadZoneType leadzoneType;
		LeadZoneTableData tableData = null;
		switch (item.getZoneType()) {
			case TABLE:
				leadzoneType = LeadZoneType.TABLE;
				// Cells are detected only for a table zone that has none of its own; if the zone
				// already has cells, tableData stays null.
				if (item.getCells() == null) {
					tableData = autoDetectTableZoneCells(this._owner.getPageOcrImage().getProcessingImage(), item.getBounds());
					// If detection returns an empty cell list, it is replaced by a 1x1 table whose
					// single cell is the whole zone bounds. For example, bounds 0,0,200,100 give
					// rows 1, columns 1 and one cell 0,0,200,100.
					if (tableData != null && tableData.getCells() != null && tableData.getCells().size() == 0) {
						tableData = new LeadZoneTableData();
						tableData.setRows(1);
						tableData.setColumns(1);
						tableData.getCells().add(item.getBounds());
					}
				}
				break;
			case GRAPHIC:
				leadzoneType = LeadZoneType.GRAPHIC;
				break;
			// Every type other than TABLE or GRAPHIC is treated as text.
			default:
				leadzoneType = LeadZoneType.TEXT;
				break;
		}
		leadZone.setType(leadzoneType);
		leadZone.setBounds(item.getBounds());
		leadZone.setTableData(tableData);
	}

	/**
	 * Static, so every collection shares one instance for freeing zone engine data.
	 */
	static Ltocr _ltocr = new Ltocr();
	private OcrPage _owner;
	private ArrayList<OcrZone> _list;
	/**
	 * Package-visible and index-aligned with _list; any code that changes one list must change the
	 * other at the same index.
	 */
	ArrayList<LeadZone> _leadZones;

	public void add(int index, Object item) {
		this.add(index, (OcrZone)item);
	}

	/**
	 * The valid range is 0 to count inclusive. With 3 zones, index 3 or -1 appends and index 4
	 * throws.
	 */
	public void add(int index, OcrZone item) {
		checkIfOk();
		// Special case the -1 value
		int count = this.size();
		if (index == -1)
			index = count;

		if ((index < 0) || (index > count))
			throw new ArgumentOutOfRangeException("location", index, "Must be a value between 0 and " + count);

		// The zone goes in first, then its LeadZone at the same index, so both lists shift
		// together.
		_list.add(index, item);

		LeadZone leadTextZone = new LeadZone();
		setLeadZoneFrom(leadTextZone, item);

		_leadZones.add(index,leadTextZone);
		updateZoneIndicies();
	}

	public boolean add(Object item) {
		return add((OcrZone)item);
	}

	/**
	 * Clears any engine data the zone carries before appending. It returns the result of the
	 * LeadZone append.
	 */
	public boolean add(OcrZone item) {
		boolean succeeded;
		checkIfOk();
		item.setData(null);
		_list.add(item);
		LeadZone leadTextZone = new LeadZone();
		setLeadZoneFrom(leadTextZone, item);

		succeeded = _leadZones.add(leadTextZone);
		updateZoneIndicies();
		return succeeded;
	}

	/**
	 * Inserts each zone through add(int, OcrZone), so _leadZones stays in step with _list.
	 */
	public boolean addAll(int index, Collection c) {
		this.checkIfOk();
		boolean succeeded = false;
		for (Object item : c) {
			this.add(index++, item);
			succeeded = true;
		}
		updateZoneIndicies();
		return succeeded;
	}

	/**
	 * Returns true if any single add reported success; an empty argument gives false.
	 */
	public boolean addAll(Collection c) {
		this.checkIfOk();
		boolean succeeded = false;
		for (Object item : c)
			succeeded |= this.add(item);
		updateZoneIndicies();
		return succeeded;
	}

	/**
	 * Always records a TEXT LeadZone without table detection, whatever the zone's own type is, and
	 * leaves the zone's data untouched.
	 */
	final void addTextZone(OcrZone item) {
		checkIfOk();

		_list.add(item);

		LeadZone leadTextZone = new LeadZone();
		leadTextZone.setType(LeadZoneType.TEXT);
		leadTextZone.setBounds(item.getBounds());
		leadTextZone.setTableData(null);
		_leadZones.add(leadTextZone);
		updateZoneIndicies();
	}

	/**
	 * Appends to _list only, with no LeadZone, no owner check and no renumbering, so the caller
	 * must keep _leadZones aligned.
	 */
	final void addZoneInternal(OcrZone item) {
		_list.add(item);
	}

	/**
	 * Fails when the collection has been detached by resetOwner, then defers to the page's own
	 * check.
	 */
	final void checkIfOk() {
		if (_owner == null)
			throw new InvalidOperationException("Zone collection is not part of a valid page");
		_owner.checkIfOk();
	}

	public void clear() {
		checkIfOk();

		int zoneCount = _list.size();
		// Engine data is freed before the lists are emptied, because afterwards the zones are no
		// longer reachable from here.
		for (int i = zoneCount - 1; i >= 0; i--) {
			OcrZone zone = _list.get(i);
			if (zone.getData() != null) {
				_ltocr.PreProcInstanceFreeZone(zone.getData());
				zone.setData(null);
			}
		}

		_list.clear();
		_leadZones.clear();
		updateZoneIndicies();
	}

	public boolean contains(Object item) {
		this.checkIfOk();
		return _list.contains(item);
	}

	/**
	 * Accepts any collection; an empty argument returns true and a null argument returns false.
	 */
	public boolean containsAll(Collection c) {
		boolean result = c != null;

		this.checkIfOk();

		if (c != null) {
			for (Object item : c) {
				result = _list.contains(item);
				if (result == false)
					break;
			}
		}

		return result;
	}

	public OcrZone get(int index) {
		this.checkIfOk();
		// Only the upper bound is checked here; an index at or past the size throws the library
		// exception instead of ArrayList's.
		if (_list == null || index >= _list.size())
			throw new ArgumentOutOfRangeException("index", index, "Must be a value less than the number zones.");
		return (OcrZone)_list.get(index);
	}

	/**
	 * Returns the live list, so changes made through it affect this collection.
	 */
	final ArrayList getLeadZones() {
		return _leadZones;
	}

	final OcrPage getOwner() {
		return _owner;
	}

	/**
	 * Index lookups in these package helpers rely on ArrayList's own bounds check.
	 */
	sdk_zone getZoneData(int zoneIndex) {
		return _list.get(zoneIndex).getData();
	}

	List getZoneExcludeRectangles(int zoneIndex) {
		return _list.get(zoneIndex).getExcludeRectangles();
	}

	List getZoneUnderlines(int zoneIndex) {
		return _list.get(zoneIndex).getUnderlines();
	}

	public int indexOf(Object item) {
		this.checkIfOk();
		return _list.indexOf(item);
	}

	/**
	 * Unlike size, this skips checkIfOk, so it still answers after resetOwner.
	 */
	public boolean isEmpty() {
		return _list.isEmpty();
	}

	/**
	 * Changes made through these iterators or views touch _list only, not _leadZones or the zone
	 * ids.
	 */
	public Iterator iterator() {
		return _list.iterator();
	}

	public int lastIndexOf(Object item) {
		this.checkIfOk();
		return _list.lastIndexOf(item);
	}

	public ListIterator listIterator() {
		return _list.listIterator();
	}

	public ListIterator listIterator(int index) {
		return _list.listIterator(index);
	}

	/**
	 * Frees the zone's engine data, removes the zone (ArrayList throws when the index is out of
	 * range), then removes the LeadZone at the same index and renumbers.
	 */
	public OcrZone remove(int index) {
		this.checkIfOk();

		if (_list.size() > 0 && index < _list.size()) {
			OcrZone zone = _list.get(index);
			if (zone.getData() != null) {
				_ltocr.PreProcInstanceFreeZone(zone.getData());
				zone.setData(null);
				this._list.set(index,zone);
			}
		}

		OcrZone returnValue = _list.remove(index);
		if (_leadZones.size() > 0 && index < this._leadZones.size())
			_leadZones.remove(index);
		updateZoneIndicies();

		return returnValue;
	}

	/**
	 * The index is found with equals, and the argument's own engine data is the data freed. The
	 * LeadZone removed is the one at the index of the first equal zone.
	 */
	public boolean remove(Object item) {
		this.checkIfOk();
		int index = this._list.indexOf(item);
		boolean returnValue;

		if (index != -1) {
			OcrZone zone = (OcrZone)item;
			if (zone.getData() != null) {
				_ltocr.PreProcInstanceFreeZone(zone.getData());
				zone.setData(null);
			}

			returnValue = _list.remove(zone);
			if (_leadZones.size() > 0 && index < this._leadZones.size())
				_leadZones.remove(index);
			updateZoneIndicies();
		} else
			returnValue = false;

		return returnValue;
	}

	public boolean removeAll(Collection c) {
		boolean returnValue = false;
		this.checkIfOk();

		// A null argument gives false; any other argument gives true, even if no element was
		// present.
		if (c == null)
			returnValue = false;
		else {
			Object[] items = c.toArray();
			int len = items.length - 1;
			// Items are removed in reverse array order, each through remove(Object), so every
			// removal keeps the two lists aligned.
			for (int i = len; i >= 0; i--)
				this.remove(items[i]);
			returnValue = true;
		}

		return returnValue;
	}

	/**
	 * Detaches the collection; after this, checkIfOk throws InvalidOperationException.
	 */
	void resetOwner() {
		_owner = null;
	}

	/**
	 * Removes each zone not in the argument through remove(int), which frees engine data, keeps
	 * _leadZones aligned and renumbers ids.
	 */
	public boolean retainAll(Collection c) {
		boolean modified = false;
		for (int i = _list.size() - 1; i >= 0; i--) {
			if (!c.contains(_list.get(i))) {
				this.remove(i);
				modified = true;
			}
		}
		return modified;
	}

	public Object set(int index, Object item) {
		return set(index, (OcrZone)item);
	}

	/**
	 * The valid range is 0 to size-1, so on an empty collection last is -1 and every index throws.
	 * The old zone is cloned before its data is freed, and that clone is returned; the new zone's
	 * data is cleared.
	 */
	public OcrZone set(int index, OcrZone item) {
		this.checkIfOk();
		int last = this._list.size() - 1;
		if (index < 0)
			throw new ArgumentOutOfRangeException("location", index, "Must be a value between 0 and " + last);
		else if (index > last)
			throw new ArgumentOutOfRangeException("location", index, "Must be a value between 0 and " + last);

		OcrZone oldZone = _list.get(index);
		OcrZone clonedZone = oldZone.internalClone();

		if (oldZone.getData() != null) {
			_ltocr.PreProcInstanceFreeZone(oldZone.getData());
			oldZone.setData(null);
		}

		item.setData(null);
		_list.set(index, item);
		// The parallel LeadZone takes the new zone's bounds, type and table data.
		setLeadZoneFrom(_leadZones.get(index), item);

		updateZoneIndicies();
		return clonedZone;
	}

	/**
	 * These helpers change the zone in place and write it back at the same index; _leadZones and
	 * ids are left as they are.
	 */
	void setZoneData(int zoneIndex, sdk_zone value) {
		OcrZone zone = _list.get(zoneIndex);
		zone.setData(value);
		_list.set(zoneIndex, zone);
	}

	void setZoneExcludeRectangles(int zoneIndex, List value) {
		OcrZone zone = _list.get(zoneIndex);
		zone.setExcludeRectangles(value);
		_list.set(zoneIndex, zone);
	}

	void setZoneLanguage(int zoneIndex, String value) {
		OcrZone zone = _list.get(zoneIndex);
		zone.setLanguage(value);
		_list.set(zoneIndex, zone);
	}

	void setZoneUnderlines(int zoneIndex, List value) {
		OcrZone zone = _list.get(zoneIndex);
		zone.setUnderlines(value);
		_list.set(zoneIndex, zone);
	}

	public int size() {
		this.checkIfOk();
		return _list.size();
	}

	public List subList(int fromIndex, int toIndex) {
		return _list.subList(fromIndex, toIndex);
	}

	public Object[] toArray() {
		return _list.toArray();
	}

	/**
	 * A null array is rejected before the owner check.
	 */
	public Object[] toArray(Object[] a) {
		if (a == null)
			throw new ArgumentNullException("array");
		this.checkIfOk();
		return _list.toArray(a);
	}

	/**
	 * Sets each id to the position. After removing index 1 from zones with ids 0, 1 and 2, the
	 * former id 2 becomes 1.
	 */
	final void updateZoneIndicies() {
		for (int i = 0; i < _list.size(); i++) {
			OcrZone zone = (OcrZone)_list.get(i);
			zone.setId(i);
			_list.set(i,zone);
		}
	}

	/**
	 * Replaces the zone and frees the old zone's data, but leaves its LeadZone and the ids
	 * unchanged.
	 */
	final void updateZoneInternal(int index, OcrZone zone) {
		OcrZone oldZone = _list.get(index);
		if (oldZone.getData() != null) {
			_ltocr.PreProcInstanceFreeZone(oldZone.getData());
			oldZone.setData(null);
		}

		zone.setData(null);
		_list.set(index, zone);
	}
}
