/*
 * Generates Java source for a PageHelper subclass from the CMS content of one page. The
 * constructor walks each section from getSections and turns what it finds into entries: section
 * title and intro text, field labels and descriptions, link, note and graphic children. Each entry
 * is appended to four parallel lists: attribute name, constructor assignment, getter signature and
 * toString line. It also gathers distinct section ids and type values for constant classes.
 * createClass turns these lists into a class whose constructor copies each value from the matching
 * PageHelper lookup, so the lists must stay index-aligned.
 */
package com.att.myWireless.data;

import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class HelperBuilder extends PageHelper {
	/**
	 * attributes, construction, methods and stringlist are parallel: every add method appends to
	 * all four in one step, and createClass reads them by the same index.
	 */
	private List<String> attributes = new ArrayList<String>();
	private List<String> construction = new ArrayList<String>();
	private List<String> methods = new ArrayList<String>();
	private List<String> stringlist = new ArrayList<String>();
	/**
	 * These lists hold distinct values in first-seen order through add(), and createStatic emits
	 * them as constants.
	 */
	private List<String> sectionIds = new ArrayList<String>();
	private List<String> fieldTypes = new ArrayList<String>();
	private List<String> linkActionTypes = new ArrayList<String>();
	private List<String> linkTypes = new ArrayList<String>();
	private List<String> notesTypes = new ArrayList<String>();
	private String request;
	private String pageId;

	public HelperBuilder(String request, String pageId) {
		super(request, pageId);
		this.request = request;
		this.pageId = pageId;
		// Runs inside the constructor after super(request, pageId), so the builder is fully
		// populated before createClass is called.
		processSections();
	}
	
	/**
	 * Shortens the two page-level ids for generated names; e.g. "BB_PageLevelItems" gives
	 * "BBPage", which firstCharLower turns into "bBPage".
	 */
	private String getPrintSectionId(String sectionId){
		if(sectionId.equals("PageLevelItems")){
			return "Page";
		}
		
		if(sectionId.equals("BB_PageLevelItems")){
			return "BBPage";
		}
		
		return sectionId;
	}
	private void processSections(){
		List<Element> sections =super.getSections();
		// Generated members come out grouped by section, and within a section in this call order.
		for(int i=0; i < sections.size();i++){
			Element section = sections.get(i);
			String sectionId =section.getAttribute("Id");
			add(sectionIds,sectionId );
			addSectionInfo(section,"SectionTitle", sectionId);
			addSectionInfo(section,"SectionIntroText", sectionId);
			processFieldLabels(section);
			processFieldDescriptions(section);
			processLinkLabels(section);
			processNotesLabels(section);
			processGraphicImages(section);
		}
	}
	
	/**
	 * Adds an entry only when the child text is non-null. For "PageLevelItems" and "SectionTitle"
	 * this gives attribute "pageSectionTitle" and getter "getPageSectionTitle()". The getter uses
	 * the print id as is, so a section "details" yields "getdetailsSectionTitle()".
	 */
	private void addSectionInfo(Element element, String child,String sectionId){

		String printSectionId = getPrintSectionId(sectionId);
		String value = XmlUtil.getElementText(element,new PathElement[]{
				new PathElement("http://wireless.att.com/MyAccount/CMS",child, null, null, null)},0);
		if(value!=null){
			String attrib = firstCharLower(printSectionId)+child;
			String method = "get"+printSectionId+child+"()";
			methods.add(method);
			String locator = "super.getSectionInfo(\""+sectionId +"\", \""+child+"\");" ; 
			attributes.add(attrib);
			construction.add("this."+attrib + " = " + locator);
			stringlist.add("Util.appendToStr(sBuf, \""+attrib+"\",  "+method+");");
		}
	}
	
	private void processFieldLabels(Element section){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		List<Element> list = XmlUtil.getElements(section, new PathElement[]{
			new PathElement("http://wireless.att.com/MyAccount/CMS","FieldLabel", null, null, null)});
		// A fresh trackList per section and per category, so names are made unique only among this
		// section's field labels.
		ArrayList<String> trackList = new ArrayList<String>();
		for(int i=0 ; i < list.size(); i++){
			Element field = list.get(i);
			addFieldLabel(section,field,trackList);
		}
	}
	private void processFieldDescriptions(Element section){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		List<Element> list = XmlUtil.getElements(section, new PathElement[]{
			new PathElement("http://wireless.att.com/MyAccount/CMS","FieldLabel", null, null, null)});
		// Uses its own trackList over the same FieldLabel elements in the same order, so each
		// "Description" name gets the same counter as its matching "Label" name.
		ArrayList<String> trackList = new ArrayList<String>();
		for(int i=0 ; i < list.size(); i++){
			Element field = list.get(i);
			addFieldDescription(section,field,trackList);
		}
	}
	private void processLinkLabels(Element section){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		// Only Link elements nested under Links are read; addLinkLabel turns each element child of
		// a Link into its own entry.
		List<Element> list = XmlUtil.getElements(section, new PathElement[]{
			new PathElement("http://wireless.att.com/MyAccount/CMS","Links", null, null, null),
			new PathElement("http://wireless.att.com/MyAccount/CMS","Link", null, null, null)});
		ArrayList<String> trackList = new ArrayList<String>();
		for(int i=0 ; i < list.size(); i++){
			Element field = list.get(i);
			addLinkLabel(section,field,trackList);
		}
	}
	
	private void processNotesLabels(Element section){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		List<Element> list = XmlUtil.getElements(section, new PathElement[]{
			new PathElement("http://wireless.att.com/MyAccount/CMS","Notes", null, null, null),
			new PathElement("http://wireless.att.com/MyAccount/CMS","Note", null, null, null)});
		ArrayList<String> trackList = new ArrayList<String>();
		for(int i=0 ; i < list.size(); i++){
			Element field = list.get(i);
			addNotesLabel(section,field,trackList);
		}
	}
	
	private void processGraphicImages(Element section){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		List<Element> list = XmlUtil.getElements(section, new PathElement[]{
			new PathElement("http://wireless.att.com/MyAccount/CMS","Graphics", null, null, null),
			new PathElement("http://wireless.att.com/MyAccount/CMS","Graphic", null, null, null)});
		ArrayList<String> trackList = new ArrayList<String>();
		for(int i=0 ; i < list.size(); i++){
			Element field = list.get(i);
			addGraphicImage(section,field,trackList);
		}
	}
	
	/**
	 * Adds one entry per element child of a Graphic. The locator calls super.getGraphic followed
	 * by the child's local name, e.g. child "Url" gives super.getGraphicUrl(...).
	 */
	private void addGraphicImage(Element section, Element field, ArrayList<String> trackList){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		String type = field.getAttribute("Type");
		// Graphic types are stored with link types, so they are emitted in the LinkType constant
		// class.
		add(linkTypes,type);
		NodeList childNodes = field.getChildNodes();
		for(int i=0 ; i < childNodes.getLength(); i++){
			// Skips text, comment and other non-element nodes, such as whitespace between tags.
			if(!(childNodes.item(i) instanceof Element)) continue;
			String nodeName = noNs(childNodes.item(i).getNodeName());
			String attrib = checkTrack(firstCharLower(printSectionId)+type+nodeName,trackList);
			String method = "get"+firstCharUpper(attrib)+"()";
			methods.add(method);
			String locator = "super.getGraphic"+nodeName+"(\""+sectionId +"\", \""+type+"\" );" ; 
			attributes.add(attrib);
			construction.add("this."+attrib + " = " + locator);
			stringlist.add("Util.appendToStr(sBuf, \""+attrib+"\",  "+method+");");
		}
	}

	/**
	 * Keeps the list free of duplicates with a linear indexOf scan, preserving insertion order.
	 */
	private void add(List<String> list, String value){
		if(list.indexOf(value)==-1){
			list.add(value);
		}
	}
	
	// Returns a name not yet in trackList, appending a counter from 2 on when taken, and records it
	private String checkTrack(String trackString, List<String> trackList){
		// E.g. with "pagePrice" and "pagePrice2" already tracked, a third "pagePrice" returns and
		// records "pagePrice3".
		if(trackList.indexOf(trackString)!=-1){
			int i=2;
			while(true){
				String tmpString = trackString+i;
				if(trackList.indexOf(tmpString)==-1){
					trackList.add(tmpString);
					return tmpString;
				}
				i++;
			}
		}
		trackList.add(trackString);
		return trackString;
	}
	
	private void addFieldLabel(Element section, Element field, List<String>trackList){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		String type = field.getAttribute("Type");
		add(fieldTypes,type);
		// The counter goes before the "Label" suffix. Two FieldLabels of Type "Price" in
		// "PageLevelItems" give "pagePriceLabel" and "pagePrice2Label", and both are located by
		// super.getFieldLabel("PageLevelItems", "Price").
		String attrib = checkTrack(firstCharLower(printSectionId)+type,trackList)+"Label";
		String method = "get"+firstCharUpper(attrib)+"()";
		methods.add(method);
		// The locator uses the raw section id, while the generated names use the print id.
		String locator = "super.getFieldLabel(\""+sectionId +"\", \""+type+"\");" ; 
		attributes.add(attrib);
		construction.add("this."+attrib + " = " + locator);
		stringlist.add("Util.appendToStr(sBuf, \""+attrib+"\",  "+method+");");
	}
	private void addFieldDescription(Element section, Element field, ArrayList<String>trackList){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		String type = field.getAttribute("Type");
		add(fieldTypes,type);
		String attrib = checkTrack(firstCharLower(printSectionId)+type,trackList)+"Description";
		String method = "get"+firstCharUpper(attrib)+"()";
		methods.add(method);
		String locator = "super.getFieldDescription(\""+sectionId +"\", \""+type+"\");" ; 
		attributes.add(attrib);
		construction.add("this."+attrib + " = " + locator);
		stringlist.add("Util.appendToStr(sBuf, \""+attrib+"\",  "+method+");");
		
	}
	
	private void addLinkLabel(Element section, Element field, List<String>trackList){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		String type = field.getAttribute("Type");
		// getAttribute returns an empty string when the attribute is absent, so a missing
		// ActionType or Type adds "" to the type lists; createStatic skips empty link values.
		String actionType = field.getAttribute("ActionType");
		add(linkTypes,type);
		add(linkActionTypes,actionType);
		NodeList childNodes = field.getChildNodes();
		for(int i=0 ; i < childNodes.getLength(); i++){
			if(!(childNodes.item(i) instanceof Element)) continue;
			String nodeName = noNs(childNodes.item(i).getNodeName());
			// Example: section "BB_PageLevelItems", ActionType "Nav", Type "Pay" and child
			// "ns:Text" give attribute "bBPageNavPayText", getter "getBBPageNavPayText()" and
			// locator super.getLinkText("BB_PageLevelItems", "Nav", "Pay" , null);.
			String attrib = checkTrack(firstCharLower(printSectionId)+actionType+type+nodeName,trackList);
			String method = "get"+firstCharUpper(attrib)+"()";
			methods.add(method);
			String locator = "super.getLink"+nodeName+"(\""+sectionId +"\", \""+actionType+ "\", \""+type+"\" ,"+" null"+");" ; 
			attributes.add(attrib);
			construction.add("this."+attrib + " = " + locator);
			stringlist.add("Util.appendToStr(sBuf, \""+attrib+"\",  "+method+");");
		}
	}

	/**
	 * Drops any prefix up to the first colon. With no colon, indexOf returns -1 and the whole name
	 * is kept.
	 */
	private String noNs(String s){
		return s.substring(s.indexOf(":")+1);
	}
	private void addNotesLabel(Element section, Element field, List<String>trackList){
		String sectionId =section.getAttribute("Id");
		String printSectionId = getPrintSectionId(sectionId);
		String type = field.getAttribute("Type");
		add(notesTypes,type);
		NodeList childNodes = field.getChildNodes();
		for(int i=0 ; i < childNodes.getLength(); i++){
			if(!(childNodes.item(i) instanceof Element)) continue;
			String nodeName = noNs(childNodes.item(i).getNodeName());
			String attrib = checkTrack(firstCharLower(printSectionId)+type+nodeName,trackList);
			String method = "get"+firstCharUpper(attrib)+"()";
			methods.add(method);
			String locator = "super.getNote"+nodeName+"(\""+sectionId +"\", \""+type+"\" );" ; 
			attributes.add(attrib);
			construction.add("this."+attrib + " = " + locator);
			stringlist.add("Util.appendToStr(sBuf, \""+attrib+"\",  "+method+");");
		}
	}
	
	/**
	 * Needs a non-empty string; for an empty one substring(0,1) throws
	 * StringIndexOutOfBoundsException.
	 */
	private String firstCharLower(String s){
		return s.substring(0,1).toLowerCase()+s.substring(1);
	}
	private String firstCharUpper(String s){
		return s.substring(0,1).toUpperCase()+s.substring(1);
	}
	private String getSectionName(String s){
		
		return firstCharLower((s.equals("PageLevelItems"))? "Page": s);
	}
	public void showAttributes(){
		
		
		
	}
	public void showConstructor(){

	}
	
	public void showStringer(){
	
	}
	/**
	 * Emits five nested classes of String constants, one per collected list. A value whose first
	 * character is not a letter, "_" or "$" gets a "_" prefix on both its name and its value, so
	 * "3G" becomes _3G = "_3G".
	 */
	public void createStatic(StringBuffer sBuf){
		
		sBuf.append("public static final class SectionType{\n");
		for(String s: sectionIds){
			if(!s.substring(0,1).matches("[a-zA-Z_$]")) s = "_"+s;
			sBuf.append("public static final String "+s+" = \""+s+"\";\n");
		}
		sBuf.append("}\n");
		sBuf.append("public static final class FieldType{\n");
		for(String s: fieldTypes){
			if(!s.substring(0,1).matches("[a-zA-Z_$]")) s = "_"+s;
			sBuf.append("public static final String "+s+" = \""+s+"\";\n");
		}
		sBuf.append("}\n");
		sBuf.append("public static final class LinkType{\n");
		for(String s: linkTypes){
			// Empty values are skipped only for link and action types.
			if(!s.isEmpty()){
				if(!s.substring(0,1).matches("[a-zA-Z_$]")) s = "_"+s;
				sBuf.append("public static final String "+s+" = \""+s+"\";\n");
			}
		}
		sBuf.append("}\n");
		sBuf.append("public static final class LinkActionType{\n");
		for(String s: linkActionTypes){
			if(!s.isEmpty()){
				if(!s.substring(0,1).matches("[a-zA-Z_$]")) s = "_"+s;
				sBuf.append("public static final String "+s+" = \""+s+"\";\n");
			}
		}
		sBuf.append("}\n");
		sBuf.append("public static final class NoteType{\n");
		for(String s: notesTypes){
			if(!s.substring(0,1).matches("[a-zA-Z_$]")) s = "_"+s;
			sBuf.append("public static final String "+s+" = \""+s+"\";\n");
		}
		sBuf.append("}\n");
	}
	// Generates the Java source of a PageHelper subclass from the collected entries
	public String createClass(String className, String packageName){
		// The constant classes come first, then fields, constructor, getters and toString, each in
		// the order the entries were collected.
		StringBuffer sBuf = new StringBuffer();
		sBuf.append("package "+packageName+";\n");
		sBuf.append("import com.att.myWireless.data.PageHelper;\n");
		sBuf.append("import com.att.myWireless.util.Util;\n");
		sBuf.append("public class "+className+" extends PageHelper {\n");
		createStatic(sBuf);

		for(String s: attributes){
			// The same prefix rule is applied to field declarations, constructor lines and getters.
			if(!s.substring(0,1).matches("[a-zA-Z_$]")) s = "_"+s;
			sBuf.append("private String "+s+";\n");
		}
		sBuf.append("public "+className+"() {\n");
		// The generated constructor passes the same request and pageId this builder was built
		// with.
		sBuf.append("super(\""+request+"\", \""+pageId+"\");\n");
		// Each construction line is matched to attributes by index, so a rewritten line targets
		// the prefixed field: "this.1xLabel = ..." becomes "this._1xLabel = ...".
		for(int i=0; i < construction.size(); i++){
			String s = construction.get(i);
			String attribute = attributes.get(i);
			if(!attribute.substring(0,1).matches("[a-zA-Z_$]")) s = "this._"+s.substring("this.".length());
			sBuf.append(s+"\n");
		}
		sBuf.append("}\n");
		// Getter names come from methods unchanged because they start with "get"; only the
		// returned field takes the prefix.
		for(int i=0; i < methods.size(); i++){
			String s = methods.get(i);
			String attribute = attributes.get(i);
			if(!attribute.substring(0,1).matches("[a-zA-Z_$]")) attribute = "_"+attribute;
			sBuf.append("public String "+s+"{\n");
			sBuf.append("return this."+attribute+";\n");
			sBuf.append("}\n");
		}
		sBuf.append("public String toString(){\nStringBuffer sBuf = new StringBuffer();\n");
		for(int i=0; i < stringlist.size(); i++){
			String s = stringlist.get(i);
			String attribute = attributes.get(i);
			sBuf.append(s+"\n");
		}
		sBuf.append("return sBuf.toString();\n");
		sBuf.append("}\n");
		sBuf.append("}\n");
		
		return sBuf.toString();
	}
}
