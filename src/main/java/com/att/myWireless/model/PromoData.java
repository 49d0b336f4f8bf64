/*
 * Reads promotion fields out of a parsed promotions XML tree whose root element is fixed at
 * construction and shared by every query. A promotion is chosen by its targeterId attribute, which
 * must equal "Landing" followed by the index the caller passes, and each field getter reads one
 * named child element of the first matching promotion. Missing image paths come back as null,
 * while missing action, tracking code and destination values become empty strings. The count and
 * rotation-time getters use -1 to mean "none" or "unusable".
 */
package com.att.myWireless.model;

import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PromoData {
	public static final int promoCount = 8;
	private Element docRoot = null;
	
	public PromoData(Element _root) {
		docRoot = _root;
	}
	
	public PromoData(Document _promoDoc) {
		// Passes on the document's root element, so every path below is searched from the top of
		// the document.
		this(_promoDoc.getDocumentElement());
	}
	
	/**
	 * Returns null when no promotion has the matching targeterId, unlike the other per-index
	 * getters, which fall back to "".
	 */
	public String getPromotionImagePath(int index) {
		List<Element> promotions = getPromotions(index);
		return getImagePath(promotions);
	}
	
	/**
	 * Reads only the first element of the list, so a caller that passes getAllPromotions() gets
	 * the image of the first promotion in the document.
	 */
	public String getImagePath(List<Element> promotions) {
		return getFirstPromotionInfo(promotions, "imageUrl");
	}

	/**
	 * Reads the first promotion's value, or null when the list is null or empty.
	 */
	private String getFirstPromotionInfo(List<Element> promotions, String type) {
		String info = null;
		if (promotions != null && promotions.size() != 0){
			info = getPromotionInfo(promotions.get(0), type);
		}
		return info;
	}
	
	public String getPromotionAction(int index) {
		List<Element> promotions = getPromotions(index);
		// Like getImagePath, an index with no matching promotion gives null here, so this returns
		// "".
		String action = getFirstPromotionInfo(promotions, "action");
		if (action == null)
			action = "";
		return action;
	}
	
	public String getPromotionTrackingCode(int index) {
		List<Element> promotions = getPromotions(index);
		String trackingCode = getFirstPromotionInfo(promotions, "trackingCode");
		if (trackingCode == null)
			trackingCode = "";
		return trackingCode;
	}
	
	public String getPromotionDestinationURL(int index) {
		List<Element> promotions = getPromotions(index);
		String desitnationUrl = getFirstPromotionInfo(promotions, "desitnationUrl");
		if (desitnationUrl == null)
			desitnationUrl = "";
		return desitnationUrl;
	}
	
	/**
	 * Builds a single-step path to the child named by Type in the common data model namespace and
	 * returns the text XmlUtil finds there for that element.
	 */
	public String getPromotionInfo(Element element, String Type) {
		return XmlUtil.getElementText(element, new PathElement[] {
		        new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", Type, null, null, null)
		        }, 0);
	}
	
	public List<Element> getPromotions(int targeterId) {
		// For example, targeterId 3 matches only promotion elements whose targeterId attribute is
		// exactly "Landing3".
		String targeterIdStr = "Landing" + Integer.toString(targeterId);
		List<Element> promotions = XmlUtil.getElements(docRoot, new PathElement[] {
		        new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "promotion",
		        		null, new String[] {"targeterId"}, new String[] {targeterIdStr} )
		        });
		return promotions;
	}
	
	public List<Element> getAllPromotions() {
		// Uses the same path as getPromotions but with no attribute filter, so every promotion
		// element is returned whatever its targeterId.
		List<Element> promotions = XmlUtil.getElements(docRoot, new PathElement[] {
		        new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "promotion",
		        		null, null, null )
		        });
		return promotions;
	}
	
	public int getPromotionsCount() {
		List<Element> promotions = XmlUtil.getElements(docRoot, new PathElement[] {
		        new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "promotion",
		        		null, null, null)
		        });
		int retval = promotions.size();
		// An empty result reports -1 rather than 0: three promotions give 3, none give -1.
		if( retval <= 0 )
			retval = -1;
		return retval;		
	}
	
	/**
	 * The document stores the rotation time in seconds, and this method converts it to
	 * milliseconds.
	 */
	public int getPromoRotationTimeInMilliSec() {
		int retVal  = -1;
		String promoTime = XmlUtil.getElementText(docRoot, new PathElement[] { new PathElement(
		        "http://wireless.att.com/MyAccount/services/CommonDataModel", "promoRotationTime",
		        null, null, null) }, 0);
		if(promoTime != null && Util.isParsableToInt(promoTime)){
			// For example, a promoRotationTime of "15" gives 15000, while a missing or non-numeric
			// value keeps the -1 default.
			retVal = Integer.parseInt (promoTime) * 1000;
		}
		
		return retVal;
	}
	

}
