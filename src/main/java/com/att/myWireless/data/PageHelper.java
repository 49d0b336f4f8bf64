/*
 * Reads text and elements from one CMS page, which is fetched once from the shared page cache when
 * the object is built and held as a DOM root. Each getter builds a path of PathElement steps in
 * the CMS namespace, where a step can require attribute values such as a Section Id or a Link
 * ActionType and Type, and hands it to XmlUtil to find text or elements. The link and graphic
 * getters first gather matching elements and then read a named child, such as Label, URL or Image,
 * from one of them by position. Getters that check root return null when the page could not be
 * loaded.
 */
package com.att.myWireless.data;

import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.List;

import org.w3c.dom.Element;

/**
 * This is a helper class for retrieving common content fields from a CMS page.
 */
public class PageHelper {
  /**
   * Stays null when no page was loaded; every getter that tests it then answers null instead of
   * reading.
   */
  protected Element root = null;
  
  /**
   * Leaves root null, so the text getters that test root all return null.
   */
  PageHelper() { 
  }
  
  /**
   * Exceptions from the cache lookup are logged and swallowed, so construction never fails and
   * root stays null, which callers see as null from every text getter.
   */
  protected PageHelper(String requestName, String pageId) {
    try {
    	/* Getting Pages*/
    	root = WirelessModel.getWirelessModel().getPageCache().getPageAsElement(requestName, pageId);
    	if(root == null) /* page could not be loaded, so allow the cache to be cleared */
    	{
    		WirelessModel.getWirelessModel().getPageCache().enableClearCache();
    	}
    } catch (Exception ex) {
      // getClass() reports the runtime class, so a subclass's name appears in the log entry.
      Logger.log(this.getClass().getName() + ".PageHelper", "failed",ex);
      ex.printStackTrace();
    }
  }

  /**
   * Reads the PageTitle element directly under the page root; getDefaultPageIntroText below does
   * the same for PageIntroText.
   */
  public String getDefaultPageTitle() {
    return root == null ? null
        : XmlUtil.getElementText(root, new PathElement[] {
        new PathElement("http://wireless.att.com/MyAccount/CMS", "PageTitle", null, null, null) }, 0);
  }

  public String getDefaultPageIntroText() {
    return root == null? null : XmlUtil.getElementText(root, 
      new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "PageIntroText", null, null, null) }, 0);
  }
  
  /**
   * Matches the Section whose Id attribute equals sectionId, then reads its child named eleName,
   * for example Section Id="billing" then SectionTitle.
   */
  protected String getSectionInfo(String sectionId, String eleName) {
    return root == null? null : XmlUtil.getElementText(root, 
      new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }), 
        new PathElement("http://wireless.att.com/MyAccount/CMS", eleName, null, null, null)}, 0);
  }
  
  /**
   * Looks for a FieldLabel with the given Type directly under the root, outside any Section; the
   * two-argument overload below first narrows to the Section with that Id.
   */
  public String getFieldLabel(String fieldType) {
    return root == null? null : XmlUtil.getElementText(root, 
      new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "FieldLabel", null, 
                        new String[] { "Type" }, 
                        new String[] { fieldType }), 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Label", null, null, null) }, 0);
  }
  
  public String getFieldLabel(String sectionId, String fieldType) {
    return root == null? null : XmlUtil.getElementText(root, 
      new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }), 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "FieldLabel", null, 
                        new String[] { "Type" }, 
                        new String[] { fieldType }), 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Label", null, null, null) }, 0);
  }
  
  /**
   * Same FieldLabel match as getFieldLabel, but reads the Description child instead of Label.
   */
  public String getFieldDescription(String fieldType) {
    return root == null? null : XmlUtil.getElementText(root, 
      new PathElement[] { 
          new PathElement("http://wireless.att.com/MyAccount/CMS", "FieldLabel", null, 
                        new String[] { "Type" }, 
                        new String[] { fieldType }), 
          new PathElement("http://wireless.att.com/MyAccount/CMS", "Description", null, null, null) }, 0);
  }
  
  public String getFieldDescription(String sectionId, String fieldType) {
    return root == null? null : XmlUtil.getElementText(root, 
      new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }), 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "FieldLabel", null, 
            new String[] { "Type" }, 
                        new String[] { fieldType }), 
          new PathElement("http://wireless.att.com/MyAccount/CMS", "Description", null, null, null) }, 0);
  }
  
  /**
   * Notes sit one level deeper than field labels: Section Id, then Notes, then Note with the given
   * Type, then Description.
   */
  public String getNoteDescription(String sectionId, String fieldType) {
    return root == null? null : XmlUtil.getElementText(root, 
      new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }), 
          new PathElement("http://wireless.att.com/MyAccount/CMS", "Notes", null, null, null),
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Note", null, 
                        new String[] { "Type" }, 
                        new String[] { fieldType }), 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Description", null, null, null) }, 0);
  }
  
  /**
   * Both section getters go through getSectionInfo and differ only in the child element they read.
   */
  public String getSectionTitle(String sectionId) {
    return this.getSectionInfo(sectionId, "SectionTitle");
  }
  
  public String getSectionIntroText(String sectionId) {
    return this.getSectionInfo(sectionId, "SectionIntroText");
  }
    
  /**
   * These public four-argument link getters pass position 0, so they read from the first matching
   * link only.
   */
  public String getLinkLabel(String sectionId, String linkActionType, String linkType, String linkLabel) {
    return this.getLinkLabel(sectionId, linkActionType, linkType, linkLabel, 0);
  }

  public String getLinkURL(String sectionId, String linkActionType, String linkType, String linkLabel) {
    return this.getLinkURL(sectionId, linkActionType, linkType, linkLabel, 0);
  }
  
  public String getLinkImage(String sectionId, String linkActionType, String linkType, String linkLabel) {
    return this.getLinkImage(sectionId, linkActionType, linkType, linkLabel, 0);
  }
  
  public String getLinkDescription(String sectionId, String linkActionType, String linkType, String linkLabel) {
    return this.getLinkDescription(sectionId, linkActionType, linkType, linkLabel, 0);
  }
  
  /**
   * Each positional getter differs only in the child name it hands to getLinkInfo: Label, URL,
   * Image or Description.
   */
  protected String getLinkLabel(String sectionId, String linkActionType, String linkType, 
      String linkLabel, int position) {
    
    return this.getLinkInfo(sectionId, linkActionType, linkType, linkLabel, position, "Label");
  }

  protected String getLinkURL(String sectionId, String linkActionType, String linkType, 
      String linkLabel, int position) {
    
    return this.getLinkInfo(sectionId, linkActionType, linkType, linkLabel, position, "URL");
  }
  
  protected String getLinkImage(String sectionId, String linkActionType, String linkType, 
      String linkLabel, int position) {
    
    return this.getLinkInfo(sectionId, linkActionType, linkType, linkLabel, position, "Image");
  }
  
  protected String getLinkDescription(String sectionId, String linkActionType, String linkType, 
      String linkLabel, int position) {
    
    return this.getLinkInfo(sectionId, linkActionType, linkType, linkLabel, position, "Description");
  }
  
  /**
   * Returns the link at that index among the matches from getLinks, or null when there are too
   * few; with two matches, position 1 gives the second link and position 2 gives null.
   */
  public Element getLink(String sectionId, String linkActionType, String linkType, 
      String linkLabel, int position) {
      List<Element> elements = getLinks(sectionId, linkActionType, linkType, linkLabel);
      return elements.size() > position? elements.get(position) : null;
  }
  
  public String getLinkLabel(Element link) {
    return getLinkInfo(link, "Label");    
  }
  
  public String getLinkURL(Element link) {
    return getLinkInfo(link, "URL");    
  }
  
  public String getLinkImage(Element link) {
    return getLinkInfo(link, "Image");
  }
  
  /**
   * By the DOM rules, getAttribute gives an empty string rather than null when the attribute is
   * absent.
   */
  public String getLinkType(Element link) {
    return link.getAttribute("Type");
  }
 
  public String getLinkActionType(Element link) {
    return link.getAttribute("ActionType");
  }
  
  /**
   * Reads the named child straight from the given link element, with no root check, so it works on
   * elements already obtained from getLinks or getLink.
   */
  public String getLinkInfo(Element link, String elName) {
    return XmlUtil.getElementText(link, 
      new PathElement[] {
        new PathElement("http://wireless.att.com/MyAccount/CMS", elName, null, null, null) },0);   
  }
  
  /**
   * Gathers the matching links each time it is called, then reads elName from the one at position;
   * with position 0 and one match it reads that match, and with no matches it returns null without
   * reading.
   */
  protected String getLinkInfo(String sectionId, String linkActionType, String linkType, 
      String linkLabel, int position, String elName) {
    List<Element> elements = this.getLinks(sectionId, linkActionType, linkType, linkLabel);
    return elements.size() > position ? XmlUtil.getElementText(
  		  elements.get(position), new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/CMS", elName, null, null, null) },0)
  		: null;
  }
  
  public String getGraphicImage(Element graphic) {
    return getGraphicInfo(graphic, "Image");    
  }
 
  /**
   * Reads the first matching Graphic; when no Graphic matches this returns null like the other
   * getters.
   */
  public String getGraphicImage(String sectionId, String graphicType) {
  	// Only the first matching Graphic is read, so any later Graphic with the same Type is ignored.
  	List<Element> elements = this.getGraphics(sectionId, graphicType);
  	return elements.size() > 0 ? getGraphicInfo(elements.get(0), "Image") : null;    
  }
  
  public String getGraphicInfo(Element graphic, String elName) {
    return XmlUtil.getElementText(graphic, new PathElement[] { 
            new PathElement("http://wireless.att.com/MyAccount/CMS", elName, null, null, null) },0); 
  }
  
  
  /**
   * Returns section nodes.
   */
  public List<Element> getSections() {
    // Matches Section elements directly under the root, whatever their Id.
    return XmlUtil.getElements(root, new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, null, null) });
  }
  /**
   * Returns FieldLabel nodes.
   */
  public List<Element> getFieldLabels(String sectionId) {
    // Here field labels are searched inside a FieldLabels wrapper under the Section, whereas
    // getFieldLabel matches a FieldLabel directly under the Section.
    return XmlUtil.getElements(root, new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }),
    		new PathElement("http://wireless.att.com/MyAccount/CMS", "FieldLabels", null, null, null),
    		new PathElement("http://wireless.att.com/MyAccount/CMS", "FieldLabel", null, null, null) }); 
  }
  
  /**
   * Returns Link nodes.
   */
  public List<Element> getLinks(String sectionId, String linkActionType, String linkType, 
      String linkLabel) {
    
    // A null linkLabel returns every Link in the section's Links with the given ActionType and
    // Type. Otherwise the path adds a Label step carrying linkLabel as its third argument, and
    // getParentElements is used so the list holds the elements above the matched Label. Callers
    // then read Label, URL and Image from those elements as links.
    if (linkLabel == null) {
      // linkLabel is null. Return the link elements of the target section matching action type and type
      return XmlUtil.getElements(root, new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }),
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Links", null, null, null),
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Link", null,
            new String[] { "ActionType", "Type" }, 
            new String[] { linkActionType, linkType }) });

    } else {
      // get parent nodes
      return XmlUtil.getParentElements(root, new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }),
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Links", null, null, null),
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Link", null,
            new String[] { "ActionType", "Type" }, 
            new String[] { linkActionType, linkType }),
            new PathElement("http://wireless.att.com/MyAccount/CMS", "Label", linkLabel, null, null) });
    }
  }
  
  /**
   * Returns Graphic nodes.
   */
  public List<Element> getGraphics(String sectionId, String graphicType) {
    // Path is Section with the given Id, then Graphics, then each Graphic whose Type attribute
    // equals graphicType.
    return XmlUtil.getElements(root, new PathElement[] { 
        new PathElement("http://wireless.att.com/MyAccount/CMS", "Section", null, 
                        new String[] { "Id" }, new String[] { sectionId }),
    		new PathElement("http://wireless.att.com/MyAccount/CMS", "Graphics", null, null, null),
    		new PathElement("http://wireless.att.com/MyAccount/CMS", "Graphic", null,
    				new String[] { "Type" }, 
    				new String[] { graphicType }) }); 
  }
}
