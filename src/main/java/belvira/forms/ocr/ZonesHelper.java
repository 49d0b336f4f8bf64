package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.List;

import belvira.InvalidOperationException;
import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.RasterColor;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterImageProgressEvent;
import belvira.RasterImageProgressListener;
import belvira.RasterRegionCombineMode;
import belvira.imageprocessing.FillCommand;
import belvira.imageprocessing.core.AutoZoningCommand;
import belvira.imageprocessing.core.AutoZoningOptions;
import belvira.imageprocessing.core.DitheringType;
import belvira.imageprocessing.core.DotMatrixType;
import belvira.imageprocessing.core.LeadZone;
import belvira.imageprocessing.core.LeadZoneTableData;
import belvira.imageprocessing.core.LeadZoneType;
import belvira.imageprocessing.effects.CombineCommand;
import belvira.imageprocessing.effects.CombineCommandFlags;
import belvira.ltkrn;

/**
 * ZoneHelper is the class to route some of Zone functions to AutoZoning command.
 * 
 *
 */
class ZonesHelper {
	/**
	 * Shared static state: the progress listener reads this helper, so overlapping zoning calls on
	 * different threads would report to whichever helper was set last.
	 */
	static ProgressCallbackHelper _callbackHelper;
	
	private static ltkrn _ltkrn = new ltkrn();

	/**
	 * Method to perform auto zoning using the AutoZoningCommand.
	 * 
	 * @param engine
	 *            OcrEngine reference used for recognition
	 * @param image
	 *            source image
	 * @param tableImage
	 *            receives the detected table image
	 * @param dropOutImage
	 *            drop-out image, created when needed
	 * @param zoneFillMethod
	 *            zone fill method
	 * @param zoneCollection
	 *            zone collection to hold detected zones
	 * @param underlines
	 *            detected underlines
	 * @param strikeLines
	 *            detected strike lines
	 * @param xyScale
	 *            image should be scaled to horizontal scaling value
	 * @param ditherType
	 *            detected image dither type
	 * @param dotMatrixType
	 *            detected image dote matrix type
	 * @param callbackHelper
	 *            progress callbackHelper helper
	 */
	static void autoZone(OcrEngine engine, RasterImage image, RasterImage[] tableImage, RasterImage[] dropOutImage, OcrZoneFillMethod zoneFillMethod,
			OcrZoneCollection zoneCollection, List<LeadRect> underlines, List<LeadRect> strikeLines, double xyScale,
			DitheringType[] ditherType, DotMatrixType[] dotMatrixType, ProgressCallbackHelper callbackHelper) {

		// The helper must not be null; the call below would fail without it even when assertions
		// are disabled.
		assert (callbackHelper != null);
		_callbackHelper = callbackHelper;
		callbackHelper.beginManualOperation(OcrProgressOperation.FIND_ZONES, 0, 100);

		// NONE keeps the table-cells-as-zones branch below turned off. The command options come
		// from the engine settings instead.
		MyAutoZoneOptions zoningOptions = MyAutoZoneOptions.NONE;

		// **************************************************************
		// Auto-zoning using the AutoZoningCommand
		// **************************************************************
		AutoZoningCommand autoZoningCommand = createAutoZoningCommand(
				zoneCollection.getOwner().getOwner().getOwner().getMyEngine(), zoningOptions.getValue());

		if (callbackHelper.isUsed()) {
			// The listener is removed again after the run, so the shared listener does not stay
			// attached to this command.
			autoZoningCommand.addProgressListener(_AutoZoningCommandProgress );
		}

		autoZoningCommand.run(image);

		// Remove progress listener
		if (callbackHelper.isUsed()) {
			autoZoningCommand.removeProgressListener(_AutoZoningCommandProgress);
		}

		// On cancel, the manual operation is not ended and the dither and dot matrix outputs keep
		// their previous values.
		if (!callbackHelper.isCanceled()) {
			callbackHelper.endManualOperation();

			ditherType[0] = autoZoningCommand.getDitherType();
			dotMatrixType[0] = autoZoningCommand.getDotMatrix();
		}

		// A null zone list is treated as a failure or a blank page. The table image and line
		// outputs are left unset in that case.
		if (autoZoningCommand.getZones() == null) {
			throw new InvalidOperationException("Error detecting zones or image is blank.");

		} else

		{
			// *****************************************************************
			// Update table image
			// *****************************************************************
			tableImage[0] = autoZoningCommand.getTableImage();

			// *****************************************************************
			// Update Underlines and Strike lines
			// *****************************************************************
			underlines.addAll( autoZoningCommand.getUnderLines() );
			// Underline and strike-line rectangles are appended in the command's coordinates; they
			// are not divided by xyScale like the zones.
			strikeLines.addAll(autoZoningCommand.getStrikeLines() );

			int zoneId;
			int cellId;
			int insideCellID;

			// *****************************************************************
			// Update zones bounds to match the new OCR image resolution
			// *****************************************************************
			if (xyScale != 1) {
				// Bounds are divided by xyScale and truncated toward zero. With xyScale 2, a left
				// of 101 and a width of 51 become 50 and 25.
				for (LeadZone z : autoZoningCommand.getZones()) {
					LeadRect bound = z.getBounds();

					LeadRect newBound = new LeadRect((int) (bound.getLeft() / xyScale), (int) (bound.getTop() / xyScale),
							(int) (bound.getWidth() / xyScale), (int) (bound.getHeight() / xyScale));

					z.setBounds(newBound);

					if (z.getTableData() != null && z.getTableData().getCells() != null
							&& z.getTableData().getCells().size() > 0) {
						int count = z.getTableData().getCells().size();
						List<LeadRect> oldList = z.getTableData().getCells();

						for (cellId = 0; cellId < count; cellId++) {
							LeadRect oldBound = oldList.get(cellId);

							newBound = new LeadRect((int) (oldBound.getLeft() / xyScale),
									(int) (oldBound.getTop() / xyScale), (int) (oldBound.getWidth() / xyScale),
									(int) (oldBound.getHeight() / xyScale));

							// The cell list is changed in place, so the command's table data holds
							// the scaled rectangles from here on.
							oldList.set(cellId, newBound);
						}

						if (z.getTableData().getBoundsToDraw() != null) {
							List<LeadRect> oldToDrawList = z.getTableData().getBoundsToDraw();
							int drawListCount = oldToDrawList.size();

							for (cellId = 0; cellId < drawListCount; cellId++) {
								LeadRect oldBound = oldToDrawList.get(cellId);

								newBound = new LeadRect((int) (oldBound.getX() / xyScale),
										(int) (oldBound.getY() / xyScale), (int) (oldBound.getWidth() / xyScale),
										(int) (oldBound.getHeight() / xyScale));

								oldToDrawList.set(cellId, newBound);
							}
						}
					}
				}
			}

			// *****************************************************************
			// Create new cell Ids
			// *****************************************************************
			zoneId = 0;

			// **************************
			// Main Zones info
			// **************************
			for (LeadZone zone : autoZoningCommand.getZones()) {
				// *****************************************************************
				// Create a New OCR zone and map auto zoning information
				// *****************************************************************

				cellId = 0;

				// IDs are handed out in sequence. In the cells-as-zones branch each cell takes a
				// further ID, so the IDs stay unique across the collection.
				OcrZone newZone = updateZoneMembers(zone, zoneId++);

				// **********************************
				// Check the setting only show cell as zone
				// *******************************************************
				boolean isFlage = (zoningOptions.getValue() & MyAutoZoneOptions.TABLE_CELLS_AS_ZONES.getValue()) == MyAutoZoneOptions.TABLE_CELLS_AS_ZONES.getValue();

				if (isFlage && newZone.getZoneType() == OcrZoneType.TABLE && zone.getTableData() != null
						&& zone.getTableData().getCells() != null && zone.getTableData().getCells().size() > 0) {

					boolean bIgnore = false;

					// A single large cell whose inside cells cover only a small part of it is
					// treated as a frame: its content is dropped out instead of being added as zones.
					if (zone.getTableData().getCells().size() == 1) {
						LeadRect bound = zone.getTableData().getCells().get(0);

						// The cell is multiplied back by xyScale, giving source-image coordinates
						// for comparison with the image size and for drawing into the drop-out
						// image.
						LeadRect newBound = new LeadRect((int) (bound.getX() * xyScale), (int) (bound.getY() * xyScale),
								(int) (bound.getWidth() * xyScale), (int) (bound.getHeight() * xyScale));

						// A lone cell is ignored only when it covers more than a quarter of the
						// page, is larger than 10000 square pixels and has inside cells.
						bIgnore = ((newBound.getWidth() * newBound.getHeight() > (image.getHeight() * image.getWidth() / 4))
								&& (newBound.getWidth() * newBound.getHeight() > 10000))
								&& zone.getTableData().getInsideCells().get(0) != null;

						if (bIgnore) {
							List<LeadRect> rectInsides = ((List<List<LeadRect>>) zone.getTableData()
									.getInsideCells()).get(0);

							int total = 0;

							for (LeadRect rcIns : rectInsides) {

								total += rcIns.getWidth() * rcIns.getHeight();
							}

							// The integer division asks whether the cell is at least 4 times the
							// scaled inside-cell area. A zero total throws ArithmeticException.
							bIgnore = newBound.getWidth() * newBound.getHeight()
									/ (int) (total * xyScale * xyScale) >= 4;

							if (bIgnore) {

								// The drop-out image is created once and then reused for every
								// frame cell on the page. It matches the table image in size and
								// is 1 bit per pixel.
								if (dropOutImage[0] == null) {

									// Create dropOutImage[0] and initialize it
									RasterColor palette[] = new RasterColor[2];
									palette[0] = new RasterColor(0, 0, 0, 0);
									palette[1] = new RasterColor(255, 255, 255, 0);
									int hBits = _ltkrn.AllocBitmapHandle();

									RasterException.checkErrorCode(_ltkrn.CreateBitmap(hBits, _ltkrn.BITMAPHANDLE_getSizeOf(), 1,
											tableImage[0].getWidth(), tableImage[0].getHeight(), 1, 0, palette, 1, null, 0L));

									// copy DPI info.
									_ltkrn.BITMAPHANDLE_setXResolution(hBits, image.getXResolution());

									_ltkrn.BITMAPHANDLE_setYResolution(hBits, image.getYResolution());

									dropOutImage[0] = RasterImage.createFromBitmapHandle(hBits);

									// The new image starts as all black before the frame regions
									// are combined into it.
									FillCommand fillCommand = new FillCommand(new RasterColor(0, 0, 0) );

									fillCommand.run(dropOutImage[0]);

								}

								// set the region to the bounds that need to be kept
								dropOutImage[0].addRectangleToRegion(null, newBound, RasterRegionCombineMode.SET);

								// and XOR the inside cells out of the region
								for (int rrsize = 0; rrsize < rectInsides.size(); rrsize++) {
									LeadRect rrInside = rectInsides.get(rrsize);
									newBound = new LeadRect((int) (rrInside.getX() * xyScale),
											(int) (rrInside.getY() * xyScale), (int) (rrInside.getWidth() * xyScale),
											(int) (rrInside.getHeight() * xyScale));

									// XOR cuts each inside cell out of the region, leaving only
									// the frame band for the combine step.
									dropOutImage[0].addRectangleToRegion(null, newBound, RasterRegionCombineMode.XOR);
								}

								CombineCommand combine = new CombineCommand();

								combine.setSourceImage(tableImage[0]); // source image
								combine.setDestinationRectangle(new LeadRect(0, 0, dropOutImage[0].getWidth(),
										dropOutImage[0].getHeight()));
								combine.setSourcePoint(new LeadPoint(0, 0));

								// The table image is ANDed into the drop-out image, and only
								// inside the current region.
								combine.setFlags(CombineCommandFlags.OPERATION_AND.getValue() | CombineCommandFlags.DESTINATION1.getValue());

								// now combine the table image into the drop-out image
								combine.run(dropOutImage[0]);

								// clear the region
								dropOutImage[0].makeRegionEmpty();

							}
						}
					}

					// For a table in cells-as-zones mode, each cell becomes its own zone with a
					// new ID.
					if (!bIgnore)

					{
						// *****************************************************************
						// Fill the new Cells information in the same zone
						// *****************************************************************
						while (cellId < zone.getTableData().getCells().size()) {
							LeadRect cell = zone.getTableData().getCells().get(cellId);

							// *******************************************************
							// Zone Single cell properties
							// *******************************************************
							newZone.setId(zoneId++);
							// The same newZone object is changed and added on every pass. What
							// each added zone holds depends on whether addZoneInternal copies it.
							newZone.setZoneType(OcrZoneType.TABLE);

							if (zone.getTableData().getCellTypes().get(cellId) == LeadZoneType.GRAPHIC)
								newZone.setZoneType(OcrZoneType.GRAPHIC);

							newZone.setBounds(cell);

							newZone.setFillMethod(OcrZoneFillMethod.DEFAULT);

							newZone.setRecognitionModule(OcrZoneRecognitionModule.AUTO);

							// *******************************************************
							// Add any inside cell data
							// *******************************************************
							if (zone.getTableData().getInsideCells() != null
									&& zone.getTableData().getInsideCells().get(cellId) != null) {
								// The exclude list is created once and then added to across cells,
								// so it builds up from every cell.
								if (newZone.getExcludeRectangles() == null)
									newZone.setExcludeRectangles( new ArrayList<>());

								List<LeadRect> ir = zone.getTableData().getInsideCells().get(cellId);

								for (insideCellID = 0; insideCellID < ir.size(); insideCellID++) {
									LeadRect bound;

									bound = ir.get(insideCellID);

									newZone.getExcludeRectangles().add(bound);
								}
							}

							LeadZone singleCellZone = new LeadZone();

							singleCellZone.setType(LeadZoneType.TEXT);

							singleCellZone.setBounds(zone.getTableData().getCells().get(cellId));

							singleCellZone.setTableData(new LeadZoneTableData());

							singleCellZone.getTableData().setRows(1);
							singleCellZone.getTableData().setColumns(1);

							singleCellZone.getTableData().getCells().add(singleCellZone.getBounds());

							singleCellZone.getTableData().getBoundsToDraw().add(zone.getTableData().getBoundsToDraw().get(cellId));

							// Table and text data are cleared after being filled, so the added
							// LeadZone carries only its type and bounds.
							singleCellZone.setTableData(null);
							singleCellZone.setTextData(null);

							zoneCollection.getLeadZones().add(singleCellZone);

							OcrZoneCell[] newCell = new OcrZoneCell[1];

							newCell[0] = new OcrZoneCell();

							newCell[0].setBounds(cell);

							newZone.setCells(newCell);

							// *******************************************************
							// Call the old internal function to add to the Zone List
							// *******************************************************

							zoneCollection.addZoneInternal(newZone);

							cellId++;

						}
					}
				} else {
					// *****************************************************************
					// Copy the cells information
					// *****************************************************************
					if (zone.getType() == LeadZoneType.TABLE
							&& (zone.getTableData() != null && zone.getTableData().getCells() != null
							&& zone.getTableData().getCells().size() > 0)) {
						// Outside cells-as-zones mode, a table zone keeps all of its cells inside
						// one OcrZone.
						OcrZoneCell[] cells = new OcrZoneCell[zone.getTableData().getCells().size()];

						int total = zone.getTableData().getCells().size();
						int count;

						for (count = 0; count < total; count++) {
							OcrZoneCell c = new OcrZoneCell();

							c.setBounds(zone.getTableData().getCells().get(count));

							cells[count] = c;
						}

						newZone.setCells(cells);
					}

					// *****************************************************************
					// Call the old internal function to add to the Zone List
					// *****************************************************************
					zoneCollection.addZoneInternal(newZone);

					// The OCR zone and the LeadZone are added in step, so the two collections keep
					// matching positions.
					zoneCollection.getLeadZones().add(zone);
				}
			}

			// *****************************************************************
			// Copy the Checkboxes and OMR information
			// *****************************************************************
			for (int loop = 0; loop < autoZoningCommand.getCheckBoxes().size(); loop++) {
				// Each checkbox becomes a text zone with OMR fill method.
				LeadRect bound = autoZoningCommand.getCheckBoxes().get(loop);

				// *****************************************************************
				// Create a New OCR zone and map auto zoning information
				// *****************************************************************
				OcrZone newZone = new OcrZone();

				// Checkbox bounds are always divided by xyScale, even though the zones were scaled
				// only when xyScale is not 1. A value of 1 leaves them unchanged either way.
				LeadRect newBound = new LeadRect((int) (bound.getX() / xyScale), (int) (bound.getY() / xyScale),
						(int) (bound.getWidth() / xyScale), (int) (bound.getHeight() / xyScale));

				newZone.setBounds(newBound);
				newZone.setZoneType(OcrZoneType.TEXT);
				// Each checkbox becomes a text zone read with the OMR fill method. It gets no ID
				// of its own.
				newZone.setFillMethod(OcrZoneFillMethod.OMR);

				LeadZone fixedGraphicZone = new LeadZone();

				fixedGraphicZone.setType(LeadZoneType.TEXT);
				fixedGraphicZone.setBounds(newBound);
				fixedGraphicZone.setTableData(null);

				// *****************************************************************
				// Call the old internal function to add to the Zone List
				// *****************************************************************
				zoneCollection.addZoneInternal(newZone);

				zoneCollection.getLeadZones().add(fixedGraphicZone);

			}
		}
	}

	/**
	 * Method to perform auto zoning for Asian Languages. The method will be routed to
	 *  AutoZoningCommand with AutoZoningCommand.ASIAN_AUTO_ZONE
	 * 
	 * @param engine
	 *            OcrEngine reference used for recognition
	 * @param image
	 *            source image
	 * @param zoneCollection
	 *            zone Collection to hold detected zones
	 * @param xyScale
	 *            image should be scaled to horizontal scaling value
	 * 
	 */
	static void autoZoneTextAsian(OcrEngine engine, RasterImage image, OcrZoneCollection zoneCollection,
			double xyScale) {

		// **************************************************************
		// Text auto-zoning using the AutoZoningCommand
		// **************************************************************
		int options = AutoZoningOptions.DETECT_TEXT.getValue();
		boolean disableMT;

		{
			// Only the multithreading setting is read. Text detection and Asian zoning are always
			// on, whatever the zoning-options setting says.
			disableMT = engine.getSettingManager().getBooleanValue( "Recognition.Zoning.DisableMultiThreading");

			if (disableMT) {
				options |= AutoZoningOptions.DONT_USE_MULTI_THREADING.getValue();
			}
		}

		options |= AutoZoningOptions.ASIAN_AUTO_ZONE.getValue();

		AutoZoningCommand autoZoningCommand = new AutoZoningCommand(options);

		autoZoningCommand.run(image);

		if (autoZoningCommand.getZones() != null) {
			int zoneId = 0;

			// *****************************************************************
			// Update zones bounds to match the new OCR image resolution
			// *****************************************************************
			if (xyScale != 1) {
				for (int i = 0; i < autoZoningCommand.getZones().size(); i++) {
					LeadZone zone = autoZoningCommand.getZones().get(i);
					LeadRect bound = zone.getBounds();

					LeadRect newBound = new LeadRect((int) (bound.getX() / xyScale), (int) (bound.getY() / xyScale),
							(int) (bound.getWidth() / xyScale), (int) (bound.getHeight() / xyScale));

					zone.setBounds(newBound);
				}
			}

			for (int loop = 0; loop < autoZoningCommand.getZones().size(); loop++) {
				LeadZone zone = autoZoningCommand.getZones().get(loop);

				// *****************************************************************
				// Create a New OCR zone and map auto zoning information
				// *****************************************************************
				OcrZone newZone = updateZoneMembers(zone, zoneId++);

				// *****************************************************************
				// Call the old internal function to add to the Zone List
				// *****************************************************************
				zoneCollection.addZoneInternal(newZone);

				zoneCollection.getLeadZones().add(zone);
			}
		}
	}

	/**
	 * Enum values 0, 1 and 2 mean text, graphic and table; any other value is mapped to TABLE.
	 */
	private static OcrZoneType convert(LeadZoneType type) {
		switch (type.getValue()) {
		case 0: // Text
			return OcrZoneType.TEXT;
		case 1: // Graphics
			return OcrZoneType.GRAPHIC;
		case 2: // Table
		default:
			return OcrZoneType.TABLE;
		}
	}

	/**
	 * Creates a new AutoZoningCommand, converting the MyAutoZoneOptions read from the
	 * engine settings to the native AutoZoningOptions. When adding a new setting, this
	 * method and mapAutoZoningOptions need to map it.
	 *
	 * @param engine OcrEngine to read settings
	 * @param zoningOptions MyAutoZoneOptions value (not used; the options are read from the engine settings)
	 * @return the new AutoZoningCommand
	 */
	static AutoZoningCommand createAutoZoningCommand(OcrEngine engine, int zoningOptions) {

		int options;
		boolean disableMT;

		// *******************************************************
		// Read the settings values and convert them to our new Zoning Options
		// *******************************************************
		int zoningOptionsValue = engine.getSettingManager().getEnumValue("Recognition.Zoning.Options");

		options = mapAutoZoningOptions(zoningOptionsValue);

		// ******************************
		// Should we use MT or not?
		// ******************************
		disableMT = engine.getSettingManager().getBooleanValue( "Recognition.Zoning.DisableMultiThreading");

		if (disableMT) {
			options |= AutoZoningOptions.DONT_USE_MULTI_THREADING.getValue();
		}

		// ******************************
		// Use the text extractor detection version?
		// ******************************
		boolean useTextExtract = (zoningOptionsValue & MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()) == MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue();

		if (useTextExtract) {
			options |= AutoZoningOptions.USE_TEXT_DETECTION_VERSION.getValue();
		}

		String lang = engine.getMainLanguage();

		// Exact tags only: a main language such as "zh" or "ja-JP" does not turn on Asian zoning.
		// A null language throws.
		if (lang.equals("ja") || lang.equals("ko") || lang.equals("zh-Hans") || lang.equals("zh-Hant")

		)

		{
			options |= AutoZoningOptions.ASIAN_AUTO_ZONE.getValue();
		}

		return new AutoZoningCommand(options);
	}

	/**
	 * Converts older auto zoning options to new auto zoning options.
	 *
	 * @param zoningOptions MyAutoZoneOptions value
	 * @return AutoZoningOptions value
	 */
	private static int mapAutoZoningOptions(int zoningOptions) {
		int options;

		// ************************************************************************************
		// Default value
		// ************************************************************************************
		options = AutoZoningOptions.NONE.getValue();

		// ************************************************************************************
		// Check if we want text detection
		// ************************************************************************************
		if ((zoningOptions & MyAutoZoneOptions.DETECT_TEXT.getValue()) == MyAutoZoneOptions.DETECT_TEXT.getValue()) {
			options |= AutoZoningOptions.DETECT_TEXT.getValue();
		}

		// ************************************************************************************
		// Check if we want graphics detection
		// ************************************************************************************
		if ((zoningOptions & MyAutoZoneOptions.DETECT_GRAPHICS.getValue()) == MyAutoZoneOptions.DETECT_GRAPHICS.getValue()) {
			options |= AutoZoningOptions.DETECT_GRAPHICS.getValue();
		}

		// ************************************************************************************
		// Check if we want table detection
		// ************************************************************************************
		if ((zoningOptions & MyAutoZoneOptions.DETECT_TABLE.getValue()) == MyAutoZoneOptions.DETECT_TABLE.getValue()) {
			options |= AutoZoningOptions.DETECT_TABLE.getValue();
		}

		// ************************************************************************************
		// Check if we want checkboxes detection
		// ************************************************************************************
		if ((zoningOptions & MyAutoZoneOptions.DETECT_CHECKBOX.getValue()) == MyAutoZoneOptions.DETECT_CHECKBOX.getValue()) {
			options |= AutoZoningOptions.DETECT_CHECK_BOX.getValue();
		}

		// ************************************************************************************
		// Check if we want overlapping allowed between zones
		// ************************************************************************************
		if ((zoningOptions & MyAutoZoneOptions.ALLOW_OVERLAP.getValue()) == MyAutoZoneOptions.ALLOW_OVERLAP.getValue()) {
			options |= AutoZoningOptions.ALLOW_OVERLAP.getValue();
		}

		// ************************************************************************************
		// Check if we want to detection accurate zones versus general zones
		// ************************************************************************************
		if ((zoningOptions & MyAutoZoneOptions.DETECT_ACCURATE_ZONES.getValue()) != MyAutoZoneOptions.DETECT_ACCURATE_ZONES.getValue()) {
			// This flag works the other way round: general zones are used unless accurate zones
			// are asked for.
			options |= AutoZoningOptions.DETECT_GENERAL_ZONES.getValue();
		}

		// ************************************************************************************
		// Check if we want to detection one cell tables
		// ************************************************************************************
		if ((zoningOptions & MyAutoZoneOptions.RECOGNIZE_ONE_CELL_TABLE.getValue()) == MyAutoZoneOptions.RECOGNIZE_ONE_CELL_TABLE.getValue()) {
			options |= AutoZoningOptions.RECOGNIZE_ONE_CELL_TABLE.getValue();
		}

		// ************************************************************************************
		// Advanced table detection?
		// ************************************************************************************
		if ((options & AutoZoningOptions.DETECT_TABLE.getValue()) == AutoZoningOptions.DETECT_TABLE.getValue() && 
				((zoningOptions & MyAutoZoneOptions.USE_ADVNACED_TABLE_DETECTION.getValue()) == MyAutoZoneOptions.USE_ADVNACED_TABLE_DETECTION.getValue())) {
			options |= AutoZoningOptions.USE_ADVANCED_TABLE_DETECTION.getValue();
		}

		return options;
	}

	/**
	 * Detects the zones of the image and whites them out of the processed image.
	 *
	 * @param engine OcrEngine
	 * @param image source image
	 * @param hasGraphicsImages set to true if any zone was detected
	 * @param callbackHelper progress helper
	 */
	static void removeGraphicsZonesFromImage(OcrEngine engine, RasterImage image, boolean[] hasGraphicsImages, ProgressCallbackHelper callbackHelper) {
		// ************************************************************************************
		// Perform auto-zoning (full zoning)
		//
		// This automatically uses the AutoZoningCommand
		// ************************************************************************************
		int options = AutoZoningOptions.NONE.getValue();

		// ************************************************************************************
		// Detect text and graphics, allow overlapping between zones
		// ************************************************************************************
		options |= AutoZoningOptions.DETECT_TEXT.getValue();

		options |= AutoZoningOptions.DETECT_GRAPHICS.getValue();

		options |= AutoZoningOptions.ALLOW_OVERLAP.getValue();

		// ************************************************************************************
		// Use the text extractor method in the detection command
		// ************************************************************************************
		options |= AutoZoningOptions.USE_TEXT_DETECTION_VERSION.getValue();

		// ************************************************************************************
		// Check if we want multi-threading to be disabled
		// ************************************************************************************
		if (engine.getSettingManager().getBooleanValue( "Recognition.Zoning.DisableMultiThreading")) {
			options |= AutoZoningOptions.DONT_USE_MULTI_THREADING.getValue();
		}

		_callbackHelper = callbackHelper;

		// ************************************************************************************
		// Create the command and run it
		// ************************************************************************************
		AutoZoningCommand autoZoningCommand = new AutoZoningCommand(options);

		// This method does not call beginManualOperation before advancing and ending the
		// operation.
		if (callbackHelper.isUsed()) {
			autoZoningCommand.addProgressListener(_AutoZoningCommandProgress);
		}

		autoZoningCommand.run(image);

		// Remove progress listener
		if (callbackHelper.isUsed()) {
			autoZoningCommand.removeProgressListener(_AutoZoningCommandProgress);
		}

		if (!callbackHelper.isCanceled()) {
			callbackHelper.endManualOperation();
		}

		// ************************************************************************************
		// Iterate on all the zones and add them to the image region
		// ************************************************************************************
		int count;
		int loop;
		RasterRegionCombineMode combineMode;
		// The mode starts as SET so the first zone replaces any existing region; later zones are
		// ORed onto it. Ending on OR means at least one zone was found.
		combineMode = RasterRegionCombineMode.SET;

		// A null zone list from the command would throw here.
		for (loop = 0, count = autoZoningCommand.getZones().size(); loop < count; loop++) {
			LeadZone zone = autoZoningCommand.getZones().get(loop);

			LeadRect rc = zone.getBounds();

			// A clone is passed so the region call cannot alias the zone's own bounds.
			image.addRectangleToRegion(null, rc.clone(), combineMode);

			combineMode = RasterRegionCombineMode.OR;
		}

		// ************************************************************************************
		// Did we find any zones?
		// ************************************************************************************
		if (combineMode == RasterRegionCombineMode.OR) {

			// ************************************************************************************
			// Yes, we did, so whiteout those regions
			// ************************************************************************************
			FillCommand fillCommand = new FillCommand(RasterColor.fromColorRef(0xFFFFFFFF)  );

			// The fill is limited to the region just built. The region is cleared afterward.
			fillCommand.run(image);

			image.makeRegionEmpty();

			hasGraphicsImages[0] = true;
		} else

		{
			hasGraphicsImages[0] = false;
		}
	}

	/**
	 * Creates an OcrZone from the auto zoning zone.
	 *
	 * @param z auto zoning zone
	 * @param id zone id
	 * @return the new OcrZone
	 */
	private static OcrZone updateZoneMembers(LeadZone z, int id) {
		OcrZone zone = new OcrZone();
		zone.setId( id);
		zone.setZoneType( convert(z.getType()));
		zone.setBounds( z.getBounds());
		zone.setFillMethod( OcrZoneFillMethod.DEFAULT);
		zone.setRecognitionModule( OcrZoneRecognitionModule.AUTO);

		return zone;
	}

	private static RasterImageProgressListener _AutoZoningCommandProgress = new RasterImageProgressListener() {

		@Override
		public void RasterImageProgressAlert(RasterImageProgressEvent event) {
			// A cancel is passed to the command through the event, and progress is still reported
			// on that same callback.
			if (_callbackHelper.isCanceled()) {
				event.setCancel( true);
			}

			_callbackHelper.advanceManualOperation(event.getPercentComplete());
		}

	};
}
