package belvira.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.ArgumentNullException;
import belvira.InvalidOperationException;
import belvira.L_ERROR;
import belvira.imageprocessing.core.LeadZone;

/**
 * Represents a collection of the OCR zones on a single page.
 * This class can be used to add a Zone.
 */
public class OcrZoneCollection implements List<OcrZone>{
	
	private OcrPage _owner;
	
	private ArrayList<OcrZone> _list;
	
	/**
	 * The zone data itself lives in the native page reached through the owner's handle. The local
	 * zone list is not filled by any method shown here, so the list iterators reflect only that
	 * list.
	 */
	ArrayList<LeadZone> _leadZones;
	
	/**
	 *  Initializes a new instance of the OcrZoneCollection class.
	 */
	private OcrZoneCollection() {
		
	}
	
	/**
	 * Initializes a new instance of the OcrZoneCollection class.
	 * @param owner Sets the Owner.
	 */
	OcrZoneCollection(OcrPage owner) {
		_owner = owner;
		_list = new ArrayList<OcrZone>();
		_leadZones = new ArrayList<LeadZone>();
	}
	
	/**
	 * Every native call needs a live owner. Once resetOwner detaches the collection, all checked
	 * operations throw.
	 */
	final void checkIfOk() {
		if(_owner == null) {
			throw new InvalidOperationException("Zone collection is not part of a valid page");
		} else {
			_owner.checkIfOk();
		}
	}
	
	/**
	 * Removes all zones from the active page.
	 */
	@Override
	public void clear() {
		checkIfOk();
		int status = Ltocr.OcrPageClearZones(_owner.getOcrPageHandle());
		ExceptionHelper.check(status);
	}
	
	/**
	 * Return true or false depending on whether the given zone exists in the page.
	 * @param zone zone to check for its existence.
	 * @return true if the zone is contained in the page otherwise false.
	 */
	@Override
	public boolean contains(Object zone) {
		checkIfOk();
		
		// Matching is by zone id only. A non-OcrZone argument throws ClassCastException, and a
		// zone not on the page yields -1.
		int index = getIndexOfZone((OcrZone) zone);
		return index != -1;
	}
	
	@Override
	public boolean containsAll(Collection<?> c) {
		checkIfOk();
		boolean contains = true;
		if(c == null)
			return false;
		
		// Any collection of zones is accepted; an empty argument returns true.
		for (Object zone : c) {
			contains = contains(zone);
			if(!contains)
				break;
		}
		return contains;
	}
	
	void copyTo(ArrayList<OcrZone> array, int offset) {
		if(array == null)
			throw new ArgumentNullException("array");
		checkIfOk();
		
		int[] zoneCount = new int[1];
		// The status sits in a one-element array so convertZone can write its failure back. The
		// loop stops at the first error, which is then thrown.
		int[] status = { Ltocr.OcrPageGetZoneCount(_owner.getOcrPageHandle(), zoneCount) };
		
		OcrZone zone;
		for(int zoneIndex = 0; zoneIndex < zoneCount[0] && status[0] ==  L_ERROR.SUCCESS.getValue(); zoneIndex++) {
			zone = Helper.convertZone(_owner.getOcrPageHandle(), zoneIndex, status);
			if(status[0] == L_ERROR.SUCCESS.getValue()) {
				// This uses set, not add, so the target list must already hold slots from offset
				// through offset plus the zone count.
				array.set(offset, zone);
				offset++;
			}
		}
		ExceptionHelper.check(status[0]);
	}
	
	int getIndexOfZone(OcrZone zone) {
		checkIfOk();
		LTOcrZone unmanagedZone = new LTOcrZone();
		unmanagedZone._Id = zone.getId();
		int[] index = new int[1];
		index[0] = -1;
		// The status from the native call is ignored. On failure the -1 placeholder stays, and the
		// zone is reported as missing.
		Ltocr.OcrPageIndexOfZone(_owner.getOcrPageHandle(), unmanagedZone, index);
		return index[0];
	}
	
	final ArrayList<LeadZone> getLeadZones() {
		return _leadZones;
	}
	
	final OcrPage getOwner() {
		return _owner;
	}
	
	/**
	 * Returns information about zone cells.
	 * @param zone Specifies OCR zone.
	 * @return The cells of the zone, or null if the zone is not on the page.
	 */
	public ArrayList<OcrZoneCell> getZoneCells(OcrZone zone) {
		int index = getIndexOfZone(zone);
		if(index != -1) {
			int[] status = new int[1];
			// Throws on any failure, so the success test below always holds when reached.
			LTOcrZoneCell[] ltOcrZoneCells = Ltocr.OcrPageGetZoneCells(_owner.getOcrPageHandle(), index, status);
			ExceptionHelper.check(status[0]);
			if(status[0] == L_ERROR.SUCCESS.getValue()) {
				ArrayList<OcrZoneCell> ocrZoneCells = new ArrayList<OcrZoneCell>();
				for(int i=0; i<ltOcrZoneCells.length; i++) {
					ocrZoneCells.add(Helper.convertZoneCell(ltOcrZoneCells[i]));
				}
				return ocrZoneCells;
			}
		}
		return null;
	}
	
	/**
	 * Provides information about the index of a specified zone if it is contained in the collection.
	 * @param zone Specifies the zone to find.
	 * @return The index of an item. Returns -1 if the item was not found.
	 */
	@Override
	public int indexOf(Object zone) {
		checkIfOk();
		return getIndexOfZone((OcrZone) zone);
	}
	
	/**
	 * Determines whether the collection is empty.
	 * @return True if there are no zones in the collection, otherwise false.
	 */
	@Override
	public boolean isEmpty() {
		return size() == 0;
	}
	
	/**
	 * Indicates whether the collection is read-only.
	 * @return True if the collection is read-only, otherwise false.
	 */
	boolean isReadOnly() {
		checkIfOk();
		return false;
	}
	
	@Override
	public Iterator<OcrZone> iterator() {
		return subList(0, size()).iterator();
	}
	
	@Override
	public int lastIndexOf(Object o) {
		checkIfOk();
		return getIndexOfZone((OcrZone) o);
	}
	
	@Override
	public ListIterator<OcrZone> listIterator() {
		return _list.listIterator();
	}
	
	@Override
	public ListIterator<OcrZone> listIterator(int index) {
		return _list.listIterator(index);
	}
	
	@Override
	public boolean removeAll(Collection<?> c) {
		checkIfOk();
		if(c == null)
			return false;
		Object[] items = c.toArray(); 
		for(int i=items.length-1; i>=0; i--){
			remove(items[i]);
		}
		return true;
	}
	
	void resetOwner() {
		_owner = null;
	}
	
	@Override
	public boolean retainAll(Collection<?> c) {
		checkIfOk();
		boolean changed = false;
		for(int i=size()-1; i>=0; i--) {
			if(!c.contains(get(i))) {
				remove(i);
				changed = true;
			}
		}
		return changed;
	}
	
	/**
	 * Sets information about the cells of a zone.
	 * @param zone Specifies the OCR zone.
	 * @param zoneCells Specifies the OCR zone cells.
	 */
	public void setZoneCells(OcrZone zone, ArrayList<OcrZoneCell> zoneCells) {
		int index = getIndexOfZone(zone);
		if(index != -1) {
			// The page DPI scales the cell bounds into native units. A null cell list, or a zone
			// that is not on the page, is silently ignored.
			int dpiX = _owner.getDpiX();
			int dpiY = _owner.getDpiY();
			if(zoneCells != null) {
				int cellCount = zoneCells.size();
				LTOcrZoneCell[] unmanagedZoneCells = new LTOcrZoneCell[cellCount];
				for (int i = 0; i < cellCount; i++) {
					unmanagedZoneCells[i] = Helper.convertZoneCell(zoneCells.get(i), dpiX, dpiY);
				}
				int status = Ltocr.OcrPageSetZoneCells(_owner.getOcrPageHandle(), index, unmanagedZoneCells);
				ExceptionHelper.check(status);
			}
		}
	}
	
	/**
	 * Gets the number of zones in the active page.
	 * @return The number of zones in the active page.
	 */
	@Override
	public int size() {
		checkIfOk();
		
		int[] zoneCount = new int[1];
		// The status is ignored. On failure the count stays at its initial 0.
		Ltocr.OcrPageGetZoneCount(_owner.getOcrPageHandle(), zoneCount);
		return zoneCount[0];
	}
	
	@Override
	public java.util.List<OcrZone> subList(int fromIndex, int toIndex) {
		checkIfOk();
		OcrZone zone;
		
		int[] statusValues = new int[] { L_ERROR.SUCCESS.getValue() };
		int[] zoneCount = new int[1];
		
		statusValues[0] = Ltocr.OcrPageGetZoneCount(_owner.getOcrPageHandle(), zoneCount);
		
		List<OcrZone> subList = new ArrayList<OcrZone>();
		int k = 0;
		// Out-of-range bounds are clamped to the zone count and never throw. Zones that fail to
		// convert are skipped, and the loop stops at the first failure without throwing. The
		// result is a detached copy.
		for(int i=fromIndex; i<toIndex && i<zoneCount[0] && statusValues[0] == L_ERROR.SUCCESS.getValue(); i++) {
			zone = Helper.convertZone(_owner.getOcrPageHandle(), i, statusValues);
			if(statusValues[0] == L_ERROR.SUCCESS.getValue()) {
				subList.add(k, zone);
				k++;
			}
		}
		return subList;
	}
	
	@Override
	public Object[] toArray() {
		return subList(0, size()).toArray();
	}
	
	@Override
	public <T> T[] toArray(T[] array) {
		if(array == null)
			throw new ArgumentNullException("array");
		checkIfOk();
		return subList(0, size()).toArray(array);
	}
	
	@Override
	public boolean add(OcrZone newZone) {
		checkIfOk();
		
		LTOcrZone unmanagedZone = Helper.convertZone(newZone, _owner.getDpiX(), _owner.getDpiY());
		int status = Ltocr.OcrPageAddZone(_owner.getOcrPageHandle(), unmanagedZone);
		ExceptionHelper.check(status);
		// The check throws on failure, so this always returns true when it returns.
		return status == L_ERROR.SUCCESS.getValue();
	}
	
	@Override
	public boolean addAll(Collection<? extends OcrZone> c) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean addAll(int index, Collection<? extends OcrZone> c) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public OcrZone get(int index) {

		checkIfOk();
		int[] statusValues = new int[] { L_ERROR.SUCCESS.getValue() };
		OcrZone zone = Helper.convertZone(_owner.getOcrPageHandle(), index, statusValues);
		ExceptionHelper.check(statusValues[0]);
		return zone;
	}
	
	@Override
	public OcrZone remove(int index) {
		checkIfOk();
		int status = Ltocr.OcrPageRemoveZoneAt(_owner.getOcrPageHandle(), index);
		ExceptionHelper.check(status);
		// The removed zone is not read back, so this always returns null.
		return null;
	}
	
	@Override
	public boolean remove(Object zone) {
		checkIfOk();
		
		LTOcrZone unmanagedZone = new LTOcrZone();
		unmanagedZone._Id = ((OcrZone)zone).getId();
		// Removal goes by zone id. Failure, including a missing zone, returns false instead of
		// throwing.
		return Ltocr.OcrPageRemoveZone(_owner.getOcrPageHandle(), unmanagedZone) == L_ERROR.SUCCESS.getValue();
	}
	
	@Override
	public OcrZone set(int index, OcrZone element) {
		checkIfOk();
		LTOcrZone unmanagedZone = Helper.convertZone(element, _owner.getDpiX(), _owner.getDpiY());
		int status = Ltocr.OcrPageSetZoneAt(_owner.getOcrPageHandle(), index, unmanagedZone);
		ExceptionHelper.check(status);
		return element;
	}
	
	@Override
	public void add(int index, OcrZone element) {
		checkIfOk();
		LTOcrZone unmanagedZone = Helper.convertZone(element, _owner.getDpiX(), _owner.getDpiY());
		int status = Ltocr.OcrPageInsertZone(_owner.getOcrPageHandle(), index, unmanagedZone);
		ExceptionHelper.check(status);
	}
}
