/*
 * Parses guide documents delivered as JsonReader streams into Node objects and keeps them by name
 * in insertion order. addToStore hands the reader to parseNodeJson, which walks a "form-controls"
 * object and builds one Control per entry. Each control's element properties go through
 * parseControlProps and parseProperties, which pick a props class by reflection from the control's
 * element name and fill it key by key, passing nested values to the parseItems, parseOptions,
 * parseEnabled, parseVisible and parseValidation helpers. All of these share one reader cursor, so
 * each must consume exactly the value it is given, and unknown keys go to skipValue. Lookups,
 * clearing and per-node resets then work on the map without reading JSON again.
 */
package com.ixnotec.guide.store;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.ixnotec.guide.event.GuideEvent;
import com.ixnotec.guide.store.Interface.Store;
import com.ixnotec.guide.store.nodestore.Control;
import com.ixnotec.guide.store.nodestore.Node;
import com.ixnotec.guide.store.nodestore.controls.AlertProps;
import com.ixnotec.guide.store.nodestore.controls.ButtonProps;
import com.ixnotec.guide.store.nodestore.controls.CheckboxProps;
import com.ixnotec.guide.store.nodestore.controls.HeadingProps;
import com.ixnotec.guide.store.nodestore.controls.InputProps;
import com.ixnotec.guide.store.nodestore.controls.ListProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.RadioProps;
import com.ixnotec.guide.store.nodestore.controls.SelectProps;
import com.ixnotec.guide.store.nodestore.controls.SubtitleProps;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.guide.store.nodestore.controls.utils.MaxLength;
import com.ixnotec.guide.store.nodestore.controls.utils.MinLength;
import com.ixnotec.guide.store.nodestore.controls.utils.Pattern;
import com.ixnotec.guide.store.nodestore.controls.utils.Required;
import com.ixnotec.guide.store.nodestore.controls.utils.Validation;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/*
 * NodeStore
 * Implements the Store Interface.
 * It receives its storage data in a JsonReader and converts it to store in a LinkedHashMap
 * Flattens the document so that lookups are by name rather than parsing.
 */
public class NodeStore implements Store {

    /**
     * Tag for the debug log written in parseControlProps.
     */
    private static String TAG = NodeStore.class.getSimpleName();
    // The LinkedHashMap that stores all of the flatted form-control descriptions from a guide document
    private LinkedHashMap<String, Node> nodes = new LinkedHashMap<>();

    @Override
    public void addToStore(String name, Object o) {
        // The reader must already be inside an object, just before the "form-controls" name; the
        // cast fails for any other argument type. A null parse result is stored as well. Adding an
        // existing name replaces its Node, but the LinkedHashMap keeps the name at its first
        // insertion position.
        nodes.put(name,parseNodeJson((JsonReader)o));
    }

    @Override
    public Object getFromStore(String name) {
        // Returns null both for a name never added and for a name whose parse produced null.
        return nodes.get(name);
    }

    /**
     * Builds one Node from the "form-controls" object, adding a Control for each member in
     * document order, and returns null if the next name is not "form-controls".
     */
    private Node parseNodeJson(JsonReader node) {
        Node newNode = null;
        try {

            // When the name differs, null is returned and the value after that name is left unread
            // in the reader.
            if (node.hasNext() && node.nextName().equals("form-controls")) {
                // A Node is an object that can contain a list of controls
                newNode = new Node();

                node.beginObject();
                while ( node.hasNext() ) {
                    // The member's own key is read only to advance the cursor; controls are
                    // identified by order, not by this key.
                    node.nextName();
                    node.beginObject();
                    Control control = new Control();
                    String element = "";
                    // Flatten the nested json into arrayLists and individual props
                    while (node.hasNext()) {
                        String eleName = node.nextName();
                        // "label" sets the control's text, each element key hands its value to
                        // parseControlProps, and any other key is skipped.
                        switch (eleName) {
                            case "label":
                                control.setLabel(node.nextString());
                                break;
                            case "input":
                            case "radio":
                            case "checkbox":
                            case "select":
                            case "button":
                            case "alert":
                            case "list":
                            case "subtitle":
                                element = eleName;
                                control.setElementName(element);
                                parseControlProps(node, control);
                                break;
                            case "heading":
                                element = eleName;
                                control.setElementName(element);
                                parseControlProps(node, control);
                                // The heading flag is set on the whole Node, not on the control,
                                // so one heading control anywhere marks the node.
                                newNode.setShowHeading(true);
                                break;
                            default:
                                // Skipping keeps the reader aligned on the next name; without it
                                // the next nextName call would meet a value and throw.
                                node.skipValue();
                                break;
                        }
                    }
                    node.endObject();
                    newNode.addControl(control);
                }
                node.endObject();
            }
        } catch (IOException e) {
            // On a read failure the trace is printed and whatever was built so far is returned:
            // null before "form-controls" matched, otherwise a partly filled Node.
            e.printStackTrace();
        }
        return newNode;
    }

    private void parseControlProps(JsonReader node, Control control) throws IOException {
        // An element value may be one object or an array of objects. An array becomes a list
        // passed to setProperties, and a single object goes to setProperty. List entries are null
        // where no props class matched the element name.
        if ( JsonToken.BEGIN_ARRAY == node.peek() ) {
            Log.d(TAG, "array of name= " + node.toString());
            node.beginArray();
            ArrayList<PropsBase> propList = new ArrayList<>();
            while (node.hasNext()){
                PropsBase props = parseProperties(node,control);
                propList.add(props);
            }
            node.endArray();
            control.setProperties( propList);
        } else {
            PropsBase props = parseProperties(node,control);
            control.setProperty(props);
        }
    }

    private PropsBase parseProperties(JsonReader node, Control control) throws IOException {
        // The props type comes from the element name by reflection. For example "Button" loads
        // com.ixnotec.guide.store.nodestore.controls.ButtonProps.
        PropsBase props = instantiate(control.getElementName());
        // With no props class, the whole value is skipped so the reader stays aligned, and the
        // caller receives null.
        if (null== props ) {
            node.skipValue();
            return null;
        }
        node.beginObject();
        while ( node.hasNext() ) {
            String propName = node.nextName();
            // Element-specific keys are matched against the capitalised element name, such as
            // "Input". A key that does not apply to the element has its value skipped, so the next
            // name is read correctly.
            switch (propName) {
                case "id":
                    props.setId(node.nextString());
                    break;
                case "placeholder":
                    // Only InputProps takes a placeholder; other props types skip the value.
                    if ( props instanceof InputProps ) {
                        ((InputProps)props).setPlaceHolder(node.nextString());
                    } else {
                        node.skipValue();
                    }
                    break;
                case "type":
                    // "type" is kept only for Input, Button and Alert.
                    switch (control.getElementName()){
                        case "Input":
                            ((InputProps)props).setType(node.nextString());
                            break;
                        case "Button":
                            ((ButtonProps)props).setType(node.nextString());
                            break;
                        case "Alert":
                            ((AlertProps)props).setType(node.nextString());
                            break;
                        default:
                            node.skipValue();
                            break;
                    }
                    break;
                case "text":
                    // "text" is kept only for Button, Heading, Subtitle and Alert.
                    switch (control.getElementName()) {
                        case "Button":
                            ((ButtonProps)props).setText(node.nextString());
                            break;
                        case "Heading":
                            ((HeadingProps)props).setText(node.nextString());
                            break;
                        case "Subtitle":
                            ((SubtitleProps)props).setText(node.nextString());
                            break;
                        case "Alert":
                            ((AlertProps)props).setText(node.nextString());
                            break;
                        default:
                            node.skipValue();
                            break;
                    }
                    break;
                case "selected-index":
                    // Read as an integer, so "selected-index": 2 sets a default selection of 2 on
                    // Radio, Select or List.
                    switch (control.getElementName()) {
                        case "Radio":
                            ((RadioProps)props).setDefaultSelected(node.nextInt());
                            break;
                        case "Select":
                            ((SelectProps)props).setDefaultSelected(node.nextInt());
                            break;
                        case "List":
                            ((ListProps)props).setDefaultSelected(node.nextInt());
                            break;
                        default:
                            node.skipValue();
                            break;
                    }
                    break;
                case "options":
                // "options" and "items" are handled the same way, so either key fills the same
                // field.
                case "items":
                    // Checkbox options become Item objects rather than plain strings, so they use
                    // parseOptions.
                    if ( control.getElementName().equals("Checkbox")) {
                        parseOptions(node, (CheckboxProps) props);
                        break;
                    }
                    // The array is consumed before the switch, so for elements other than Radio,
                    // Select and List the strings are read and dropped, which keeps the reader
                    // aligned.
                    ArrayList<String> optionArray = parseItems(node);
                    switch ( control.getElementName() ) {
                        case "Radio":
                            ((RadioProps)props).setOptions(optionArray);
                            break;
                        case "Select":
                            ((SelectProps)props).setItems( optionArray );
                            break;
                        case "List":
                            ((ListProps)props).setItems( optionArray );
                            break;
                    }
                    break;
                case "enabled":
                    Enabled enabled = parseEnabled(node);
                    props.setEnabled(enabled);
                    break;
                case "visible":
                    Visible visible = parseVisible(node);
                    props.setVisible(visible);
                    break;
                case "default-error":
                    // A Validation is created here if none exists yet. A later "validation" key
                    // replaces it at the setValidation call below, so the default text survives
                    // only when "default-error" comes after "validation". For example,
                    // {"validation":{…},"default-error":"Bad"} keeps "Bad", and the reverse order
                    // loses it.
                    Validation validation = props.getValidation();
                    if ( null == validation ) {
                        validation = new Validation();
                        props.setValidation(validation);
                    }
                    validation.setDefaultErrorText(node.nextString());
                    break;
                case "validation":
                    validation = parseValidation(node);
                    props.setValidation(validation);
                    break;
                case "event":
                    // The event value must be an object. Only "name" and "when" are read, and the
                    // event is attached after its object is fully consumed.
                    node.beginObject();
                    GuideEvent event = new GuideEvent();
                    while ( node.hasNext() ) {
                        String key = node.nextName();
                        switch (key){
                            case "name":
                                event.setName(node.nextString());
                                break;
                            case "when":
                                event.setWhen(node.nextString());
                               break;
                            default:
                                node.skipValue();
                                break;
                        }
                    }
                    props.setEvent(event);
                    node.endObject();
                    break;
                default:
                    node.skipValue();
                    break;
            }
        }
        node.endObject();
        return props;
    }

    /**
     * Builds the class name as the controls package plus the element name plus "Props" and creates
     * an instance through its no-argument constructor.
     */
    private PropsBase instantiate(String className) {
        Object o = null;
        try {
            Class thisClass = Class.forName("com.ixnotec.guide.store.nodestore.controls."+className+"Props");
            o = thisClass.newInstance();
        } catch (ClassNotFoundException e) {
            Log.e("Nuance Guide", e.getMessage());
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return (PropsBase)o;
    }

    /**
     * Expects an array of strings and returns them in order; an empty array gives an empty list.
     * nextString also accepts JSON numbers and returns their text.
     */
    private ArrayList<String> parseItems(JsonReader node) throws IOException {
        ArrayList<String> optsArray = new ArrayList<>();
        node.beginArray();
        while ( node.hasNext() ) {
            optsArray.add(node.nextString());
        }
        node.endArray();
        return optsArray;
    }

    private void parseOptions(JsonReader node, CheckboxProps props) throws IOException {
        ArrayList<CheckboxProps.Item> optsArray = new ArrayList<>();
        node.beginArray();
        while ( node.hasNext() ) {
            // props.new binds each Item to this CheckboxProps instance, since Item is an inner
            // class.
            optsArray.add( props.new Item( node.nextString()) );
        }
        node.endArray();
        props.setItems(optsArray);
    }

    /**
     * Reads "trigger" and "guard" strings and skips other keys. An empty object still returns a
     * non-null Enabled with neither field set.
     */
    private Enabled parseEnabled(JsonReader node) throws IOException {
        node.beginObject();
        Enabled enabled = new Enabled();
        while ( node.hasNext() ) {
            String key = node.nextName();
            switch (key) {
                case "trigger":
                    enabled.setTrigger(node.nextString());
                    break;
                case "guard":
                    enabled.setGuard(node.nextString());
                    break;
                default:
                    node.skipValue();
                    break;
            }
        }
        node.endObject();
        return enabled;
    }

    /**
     * Same shape as parseEnabled, producing a Visible from "trigger" and "guard".
     */
    private Visible parseVisible(JsonReader node) throws IOException {
        node.beginObject();
        Visible visible = new Visible();
        while ( node.hasNext() ) {
            String key = node.nextName();
            switch (key) {
                case "trigger":
                    visible.setTrigger(node.nextString());
                    break;
                case "guard":
                    visible.setGuard(node.nextString());
                    break;
                default:
                    node.skipValue();
                    break;
            }
        }
        node.endObject();
        return visible;
    }

    /**
     * Each rule name must map to an object, because beginObject runs before the switch. For
     * example, {"required":{"value":true},"minlength":{"length":3,"error":"Too short"}} gives a
     * Required set to true and a MinLength of 3 with its error text.
     */
    private Validation parseValidation(JsonReader node) throws IOException {
        node.beginObject();
        Validation validation = new Validation();
        while ( node.hasNext() ) {
            String key = node.nextName();
            node.beginObject();
            switch (key) {
                case "required":
                    // The rule object is attached first so the getRequired calls below fill the
                    // instance just created.
                    validation.setRequired(new Required());
                    while ( node.hasNext() ) {
                        String name = node.nextName();
                        switch ( name ) {
                            case "value":
                                validation.getRequired().setRequired(node.nextBoolean());
                                break;
                            case "error":
                                validation.getRequired().setErrorText(node.nextString());
                                break;
                            default:
                                node.skipValue();
                                break;
                        }
                    }
                    break;
                case "minlength":
                    // "length" is read as an integer count; "error" sets the message.
                    validation.setMinLength(new MinLength());
                    while ( node.hasNext() ) {
                        String name = node.nextName();
                        switch ( name ) {
                            case "length":
                                validation.getMinLength().setCount( node.nextInt());
                                break;
                            case "error":
                                validation.getMinLength().setErrorText(node.nextString());
                                break;
                            default:
                                node.skipValue();
                                break;
                        }
                    }
                    break;
                case "maxlength":
                    // Parsed like minlength, into a MaxLength.
                    validation.setMaxLength(new MaxLength());
                    while ( node.hasNext() ) {
                        String name = node.nextName();
                        switch ( name ) {
                            case "length":
                                validation.getMaxLength().setCount( node.nextInt() );
                                break;
                            case "error":
                                validation.getMaxLength().setErrorText(node.nextString());
                                break;
                            default:
                                node.skipValue();
                                break;
                        }
                    }
                    break;
                case "pattern":
                    // "value" holds the pattern string stored on Pattern; "error" sets the
                    // message.
                    validation.setPattern(new Pattern());
                    while ( node.hasNext() ) {
                        String name = node.nextName();
                        switch ( name ) {
                            case "value":
                                validation.getPattern().setPattern(node.nextString());
                                break;
                            case "error":
                                validation.getPattern().setErrorText(node.nextString());
                                break;
                            default:
                                node.skipValue();
                                break;
                        }
                    }
                    break;
                default:
                    // An unknown rule's object is drained one pair at a time so the endObject call
                    // that follows matches its brace.
                    while ( node.hasNext() ) {
                        node.nextName();
                        node.skipValue();
                    }
                    break;
            }
            node.endObject();
        }
        node.endObject();
        return validation;
    }

    @Override
    public void clearValues() {
        // Removes every stored Node, so later lookups return null until documents are added again.
        nodes.clear();
    }

    /**
     * Calls reset on each control of the named node while leaving the node in the store. The name
     * must have been added with a non-null Node; otherwise get returns null and the loop throws.
     */
    public void clearNode(String currentNode) {
        for ( Control control : nodes.get(currentNode).getControls()) {
            control.reset();
        }
    }
}
