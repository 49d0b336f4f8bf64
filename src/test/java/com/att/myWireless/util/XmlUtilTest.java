package com.att.myWireless.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.att.myWireless.model.MessageStatus;

import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XmlUtilTest {

    private static final String CMS = "http://wireless.att.com/MyAccount/CMS";
    private static final String CDM = "http://wireless.att.com/MyAccount/services/CommonDataModel";

    @Test
    public void followsPathsBySectionAttributeAndText() throws Exception {
        Element root = XmlUtil.parse("<c:Page xmlns:c='" + CMS + "'>"
                + "<c:Section Id='A'><c:FieldLabel Type='Done'><c:Label>Done A</c:Label></c:FieldLabel></c:Section>"
                + "<c:Section Id='B'><c:Links><c:Link ActionType='Go' Type='ActionType'><c:Label>Next</c:Label>"
                + "<c:URL>/next</c:URL></c:Link></c:Links>"
                + "<c:FieldLabel Type='Done'><c:Label>Done B</c:Label></c:FieldLabel></c:Section></c:Page>")
                .getDocumentElement();
        PathElement[] doneInB = {
                new PathElement(CMS, "Section", null, new String[] {"Id"}, new String[] {"B"}),
                new PathElement(CMS, "FieldLabel", null, new String[] {"Type"}, new String[] {"Done"}),
                new PathElement(CMS, "Label", null, null, null)};
        assertEquals("Done B", XmlUtil.getElementText(root, doneInB, 0));
        assertNull(XmlUtil.getElementText(root, doneInB, 1));

        List<Element> links = XmlUtil.getParentElements(root, new PathElement[] {
                new PathElement(CMS, "Link", null, new String[] {"ActionType", "Type"}, new String[] {"Go", "ActionType"}),
                new PathElement(CMS, "Label", "Next", null, null)});
        assertEquals("/next", XmlUtil.getElementText(links.get(0), new PathElement(CMS, "URL", null, null, null), 0));
    }

    @Test
    public void directChildStepSkipsNestedElements() throws Exception {
        Element root = XmlUtil.parse("<r xmlns='" + CDM + "'><allCTNs>"
                + "<groupPlan><individualCTN><ctn>1</ctn></individualCTN></groupPlan>"
                + "<individualCTN><ctn>2</ctn></individualCTN></allCTNs></r>").getDocumentElement();
        PathElement allCtns = new PathElement(CDM, "allCTNs", null, null, null);
        assertEquals(2, XmlUtil.getElements(root, new PathElement[] {allCtns,
                new PathElement(CDM, "individualCTN", null, null, null)}).size());
        List<Element> direct = XmlUtil.getElements(root, new PathElement[] {allCtns,
                new PathElement(CDM, "individualCTN", null, null, null, false)});
        assertEquals(1, direct.size());
        assertEquals("2", XmlUtil.getText(direct.get(0)));
    }

    @Test
    public void readsAServiceReplyStatus() throws Exception {
        MessageStatus status = new MessageStatus(XmlUtil.parse("<r xmlns:m='" + CDM + "'>"
                + "<m:message status='SUCCESS'><m:title>Paid</m:title>"
                + "<m:description>Done&lt;button title='Go' url='/bill'/&gt;</m:description></m:message></r>"));
        assertEquals("Paid", status.getTitle());
        assertEquals("Done", status.getDescription());
        assertEquals("/bill", status.getButtonUrl());
    }
}
