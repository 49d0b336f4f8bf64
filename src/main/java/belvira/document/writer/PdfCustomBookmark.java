/*
 * Holds one custom PDF bookmark: a level number, a display name, a page number and an x/y
 * coordinate pair. Values are set either through the setters or by readXml, which walks a list of
 * key/value text pairs, and are written back out by writeXml, which appends one "value" element
 * per field beneath a given element. Both XML methods use the same five key strings, and
 * DocumentWriterHelper does every conversion between text and numbers in both directions.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Class for Pdf Custom Bookmarks**/
public class PdfCustomBookmark{

		private int _levelNumber;
		public int getLevelNumber(){

			return _levelNumber;
		}

		private String _name;
		public String getName(){

			return _name;
		}

		private int _pageNumber;
		public int getPageNumber(){

			return _pageNumber;
		}

		private double _xCoordinate;
		public double getXCoordinate(){

			return _xCoordinate;
		}

		private double _yCoordinate;
		public double getYCoordinate(){

			return _yCoordinate;
		}

		/**
		 * Keys are compared by their text, so a pair matches when its key has the same characters
		 * as the literal. Unknown keys are ignored and fields not
		 * named keep their current values.
		 */
		void readXml(Node node, List<AbstractMap.SimpleEntry<String, String>> keyValuePairs){
			// Pairs are applied in list order, so a key that appears twice ends with the later
			// value; e.g. page_number "3" followed by page_number "5" leaves the field set from
			// "5".
			for (AbstractMap.SimpleEntry<String, String> keyValuePair : keyValuePairs){
				if("level_number".equals(keyValuePair.getKey()))
				{
					_levelNumber = DocumentWriterHelper.stringToInt32(keyValuePair.getValue());
				}else if("page_number".equals(keyValuePair.getKey()))
				{
					_pageNumber = DocumentWriterHelper.stringToInt32(keyValuePair.getValue());
				}else if("x_coordinate".equals(keyValuePair.getKey()))
				{
					_xCoordinate = DocumentWriterHelper.stringToDouble(keyValuePair.getValue());
				}else if("y_coordinate".equals(keyValuePair.getKey()))
				{
					_yCoordinate = DocumentWriterHelper.stringToDouble(keyValuePair.getValue());
				}else if("name".equals(keyValuePair.getKey()))
				{
					_name = DocumentWriterHelper.stringToString(keyValuePair.getValue());
				}
			}
		}

		public void setLevelNumber(int levelNumber){

			_levelNumber = levelNumber;
		}

		public void setName(String name){

			_name = name;
		}

		public void setPageNumber(int pageNumber){

			_pageNumber = pageNumber;
		}

		public void setXCoordinate(double xCoordinate){

			_xCoordinate = xCoordinate;
		}

		public void setYCoordinate(double yCoordinate){

			_yCoordinate = yCoordinate;
		}

		void writeXml(Document xmlDoc, Element xmlNode){
			// Appends after any children xmlNode already has, always in the order level, page, x,
			// y, name, using the same key strings readXml checks for.
			xmlNode.appendChild(DocumentWriterHelper.createValueElement(xmlDoc, "value", "level_number", DocumentWriterHelper.stringFromInt32(_levelNumber)));
			xmlNode.appendChild(DocumentWriterHelper.createValueElement(xmlDoc, "value", "page_number", DocumentWriterHelper.stringFromInt32(_pageNumber)));
			xmlNode.appendChild(DocumentWriterHelper.createValueElement(xmlDoc, "value", "x_coordinate", DocumentWriterHelper.stringFromDouble(_xCoordinate)));
			xmlNode.appendChild(DocumentWriterHelper.createValueElement(xmlDoc, "value", "y_coordinate", DocumentWriterHelper.stringFromDouble(_yCoordinate)));
			xmlNode.appendChild(DocumentWriterHelper.createValueElement(xmlDoc, "value", "name", DocumentWriterHelper.stringFromString(_name)));
		}
	}
